/*
 * Persists a single TokenInfo as JSON under one SharedPreferences key through a Moshi adapter; get
 * reads and parses it on each subscription, and store overwrites it.
 */
package com.nortafen.sdk.core.auth

import android.content.SharedPreferences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.nortafen.sdk.common.sync.DataStore

import io.reactivex.Completable
import io.reactivex.Maybe

import javax.inject.Inject

class SharedPrefsTokenStore @Inject constructor(
    private val prefs: SharedPreferences,
    moshi: Moshi
): DataStore<TokenInfo> {
    private val adapter: JsonAdapter<TokenInfo> = moshi.adapter(TokenInfo::class.java)

    override fun get(): Maybe<TokenInfo> {
        // If fromJson throws while parsing, Maybe.create delivers that exception to the subscriber
        // as an error.
        return Maybe.create({
            val json: String = prefs.getString(ACCESS_TOKEN_KEY, "") ?: ""
            val deserialized = adapter.fromJson(json)
            if (deserialized != null) {
                it.onSuccess(deserialized)
            }
        })
    }

    override fun store(t: TokenInfo): Completable {
        // apply writes to disk in the background, so the Completable finishes before the value is
        // persisted.
        prefs.edit()
                .putString(ACCESS_TOKEN_KEY, adapter.toJson(t))
                .apply()
        return Completable.complete()
    }

    companion object {
        private const val ACCESS_TOKEN_KEY = "com.nortafen.android.ACCESS_TOKEN_KEY"
    }
}
