/*
 * Keeps a single DeviceInfoResult as a JSON string in SharedPreferences, converting it through a
 * Moshi-backed adapter. store() serializes only when its Completable is subscribed and completes
 * after an asynchronous apply. get() reads and parses at call time on the calling thread, not on
 * subscribe, and maps the outcome to a Maybe. No saved string gives an empty Maybe, and so does
 * JSON that no longer fits the current shape, after it is logged. Any other failure gives an
 * error.
 */
package com.nortafen.sdk.common.compatibility.persistence

import android.content.SharedPreferences

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.nortafen.sdk.common.compatibility.network.DeviceInfoResult
import com.nortafen.sdk.common.compatibility.network.DeviceInfoResultJsonAdapter
import com.nortafen.sdk.common.sync.ClearableDataStore
import com.nortafen.sdk.support.logging.UnikeyLogTags
import com.nortafen.sdk.support.logging.Unilog

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Maybe

import javax.inject.Inject

private const val DEVICE_INFO_KEY = "deviceInfoKey"

class DeviceInfoStore @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val moshi: Moshi
) : ClearableDataStore<DeviceInfoResult> {

    /**
     * Built lazily, so the adapter is created only when the store first serializes or parses.
     */
    private val adapter: DeviceInfoResultJsonAdapter by lazy {
        DeviceInfoResultJsonAdapter(
            moshi
        )
    }

    override fun store(value: DeviceInfoResult?): Completable {
        return Completable.create(saveDeviceInfo(value))
    }

    private fun saveDeviceInfo(value: DeviceInfoResult?): (CompletableEmitter) -> Unit {
        // The returned lambda is the Completable's subscribe body, so nothing is written until the
        // Completable is subscribed.
        return {
            val editor = sharedPreferences.edit()
            val json = adapter.toJson(value)
            editor.putString(DEVICE_INFO_KEY, json)
            editor.apply()
            it.onComplete()
        }
    }

    override fun clear() {
        val editor = sharedPreferences.edit()
        editor.remove(DEVICE_INFO_KEY)
        editor.apply()
    }

    override fun get(): Maybe<DeviceInfoResult> {
        val maybeDeviceInfo = sharedPreferences.getString(DEVICE_INFO_KEY, null)
        return maybeDeviceInfo?.let {
            try {
                // If the parse returns null, the !! throws, and the general catch below turns that
                // into an error rather than an empty Maybe.
                Maybe.just(adapter.fromJson(it)!!)
            } catch (jsonEx: JsonDataException) {
                Unilog.e(
                    UnikeyLogTags.DATA_FAILURE,
                    "Failed to retrieve DeviceInfo due to migration",
                    jsonEx
                )
                // Stored data no longer matches the current structure, so report no value
                Maybe.empty()
            } catch (ex: Exception) {
                Unilog.e(
                    UnikeyLogTags.DATA_FAILURE,
                    "Unknown error when retrieving DeviceInfo",
                    ex
                )
                // Unlike the data-shape case, this error reaches the subscriber, so callers must
                // handle onError.
                Maybe.error(ex)
            }
        } ?: Maybe.empty()
    }
}
