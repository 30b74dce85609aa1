/*
 * Sends a lock history cert result to the server and turns the reply into a Maybe. update wraps
 * requestLockHistory in Maybe.create, so the request is sent only when something subscribes. The
 * handleResponse override of the anonymous request is the only place the Maybe finishes. An HTTP
 * 200 reply is parsed into LockHistoryResponse and emitted as success. A null reply or any other
 * status completes empty, without an error.
 */
package com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.remote

import android.content.Context

import com.google.gson.Gson
import com.nortafen.sdk.common.sync.DataUpdater
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.remote.request.PostLockHistoryRequest
import com.nortafen.sdk.residential.legacy.serverlocksync.lockhistory.data.remote.response.LockHistoryResponse
import com.nortafen.sdk.residential.network.legacy.NetworkManager
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse
import com.nortafen.sdk.support.logging.Unilog
import com.nortafen.sdk.support.protocol.callback.model.LockHistoryCertResult

import io.reactivex.Maybe
import io.reactivex.MaybeEmitter

import java.net.HttpURLConnection

import javax.inject.Inject
import javax.inject.Singleton

import org.json.JSONObject

@Singleton
class LockHistoryRemoteDataUpdater @Inject constructor (private val appContext: Context) : DataUpdater<LockHistoryCertResult, LockHistoryResponse> {
    override fun update(result: LockHistoryCertResult): Maybe<LockHistoryResponse> {
        // Each subscription runs the lambda again, so subscribing twice sends two posts.
        return Maybe.create { requestLockHistory(result, it) }
    }

    private fun requestLockHistory(certResult: LockHistoryCertResult, emitter: MaybeEmitter<LockHistoryResponse>) {
        NetworkManager.sendRequest(appContext, object : PostLockHistoryRequest(certResult) {
            override fun handleResponse(context: Context, response: KevoResponse<JSONObject>?) {
                Unilog.v("Server responded with ${response?.statusCode} on a lock history post")
                // The null check comes before the status check, so a null reply takes the
                // empty-completion branch.
                if (response != null && response.statusCode == HttpURLConnection.HTTP_OK) {
                    // The JSON payload is converted back to a string so that Gson can map it onto
                    // the response model.
                    val lockHistoryResponse = Gson().fromJson(response.payload.toString(), LockHistoryResponse::class.java)
                    emitter.onSuccess(lockHistoryResponse)
                } else {
                    // An empty completion lets callers tell a rejected post apart from a parsed
                    // reply.
                    emitter.onComplete()
                }
            }
        })
    }

}
