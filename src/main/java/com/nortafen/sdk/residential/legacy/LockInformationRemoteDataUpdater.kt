/*
 * Sends a Lock Information Cert to the server and turns the reply into an RxJava Maybe. update
 * wraps the request so NetworkManager sends it on subscription, and the anonymous
 * PutLockInformationCertRequest resolves the emitter from handleResponse. Only a 200 reply
 * carrying a serverTimingInformationCertificate string emits a value. A null reply, another status
 * or a bad payload completes empty, and handleResponse never signals an error.
 */
package com.nortafen.sdk.residential.legacy

import android.content.Context
import com.nortafen.sdk.common.sync.DataUpdater
import com.nortafen.sdk.residential.network.legacy.NetworkManager
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse
import com.nortafen.sdk.support.logging.Unilog
import com.nortafen.sdk.support.protocol.callback.model.LockInformationCertResult
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONException
import org.json.JSONObject

/**
 * LockInformationRemoteDataUpdater sends a LIC to the server and emits the server timing information certificate it returns.
 */
@Singleton
class LockInformationRemoteDataUpdater @Inject constructor(private val appContext: Context)
    : DataUpdater<LockInformationCertResult, String> {

    override fun update(result: LockInformationCertResult): Maybe<String> {
        // Nothing is sent until subscription, and each subscription sends a fresh request, so the
        // repository's retry(1) can send the LIC twice.
        return Maybe.create({ emitter -> sendPutLicRequest(result, emitter) })
    }

    private fun sendPutLicRequest(lic: LockInformationCertResult,
                                  emitter: MaybeEmitter<String>) = NetworkManager.sendRequest(appContext,
            object : PutLockInformationCertRequest(lic) {

                override fun handleResponse(context: Context, response: KevoResponse<JSONObject>?) {
                    // a missing response (e.g. no reply) completes without a value.
                    if (response == null) {
                        emitter.onComplete()
                        return
                    }
                    Unilog.v("Server responded with a status code of ${response.statusCode} while attempting to put a new LIC")

                    val payload = response.payload
                    if (response.statusCode == 200) {
                        try {
                            // A missing key throws JSONException, which is caught below and ends
                            // in onComplete.
                            val responseLicValue = payload.getString("serverTimingInformationCertificate")
                            // getString returns the text "null" for a JSON null value, so that
                            // case also completes without a value.
                            if (responseLicValue != "null") {
                                emitter.onSuccess(responseLicValue)
                            } else {
                                emitter.onComplete()
                            }
                            // Returning here keeps the final onComplete from running after this
                            // branch has already resolved the emitter.
                            return
                        } catch (ex: JSONException) {
                             // fall through
                        }
                    }

                    // the response code or payload was not as expected, so complete without a value
                    emitter.onComplete()
                }
            })
}
