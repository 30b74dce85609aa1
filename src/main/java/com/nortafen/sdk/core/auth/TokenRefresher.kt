/*
 * Exchanges a refresh token for new credentials and saves them: refresh builds the token Call, and
 * enqueueRefresh runs it synchronously on subscription, converts the body to TokenInfo and writes
 * it to the store.
 */
package com.nortafen.sdk.core.auth

import com.nortafen.sdk.common.sync.DataStore

import io.reactivex.Completable

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

class TokenRefresher @Inject constructor(
    private val api: TokenApi,
    private val store: DataStore<TokenInfo>
) {

    fun refresh(refreshToken: String): Completable {
        return enqueueRefresh(api.requestToken("refresh_token", refreshToken))
    }

    private fun enqueueRefresh(call: Call<TokenJson>): Completable {
        return Completable.create({
            val response: Response<TokenJson> = call.execute()
            if (!response.isSuccessful) {
                // A non-2xx response becomes an error carrying the raw error body text; a failed
                // write to the store is passed on the same way.
                it.onError(Throwable(response.errorBody()!!.string()))
            } else {
                val error: Throwable? = store.store(TokenInfo.Factory.fromTokenJson(
                        response.body()!!)).blockingGet()

                if (error != null) {
                    it.onError(error)
                } else {
                    it.onComplete()
                }
            }
        })
    }
}
