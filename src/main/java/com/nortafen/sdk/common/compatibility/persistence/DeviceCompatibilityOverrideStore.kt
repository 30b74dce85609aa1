/*
 * Persists one optional Boolean override in SharedPreferences under a single key and exposes it
 * through RxJava. get() reads on the io scheduler and emits the stored value, or completes empty
 * when nothing has been stored or after clear(). store() commits on the io scheduler. Both deliver
 * their results on the Android main thread, while clear() removes the key at once with an
 * asynchronous apply.
 */
package com.nortafen.sdk.common.compatibility.persistence

import android.content.SharedPreferences

import com.nortafen.sdk.common.sync.ClearableDataStore

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

private const val COMPATIBILITY_OVERRIDE_KEY = "COMPATIBILITY_OVERRIDE_KEY"

class DeviceCompatibilityOverrideStore @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : ClearableDataStore<Boolean> {

    private fun fetchOverride(emitter: MaybeEmitter<Boolean>) {
        // Checking contains first keeps "no override" (an empty Maybe) apart from a stored false;
        // otherwise getBoolean's default would look like a real value.
        if (sharedPreferences.contains(COMPATIBILITY_OVERRIDE_KEY)) {
            emitter.onSuccess(
                sharedPreferences.getBoolean(COMPATIBILITY_OVERRIDE_KEY, false)
            )
        } else {
            emitter.onComplete()
        }
    }

    private fun saveOverride(value: Boolean, emitter: CompletableEmitter) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(COMPATIBILITY_OVERRIDE_KEY, value)
        // commit writes synchronously, so onComplete fires only after the write has finished; this
        // runs on the io scheduler set in store().
        editor.commit()
        emitter.onComplete()
    }

    override fun store(value: Boolean): Completable {
        return Completable.create { saveOverride(value, it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun clear() {
        val editor = sharedPreferences.edit()
        editor.remove(COMPATIBILITY_OVERRIDE_KEY)
        editor.apply()
    }

    override fun get(): Maybe<Boolean> {
        return Maybe.create<Boolean> { fetchOverride(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
