/*
 * Requests an authorization code for the signed-in account by posting the configured client id,
 * then reports the outcome as a local broadcast. createConnection requires an account from
 * requestConfig and builds an authenticated UniKeyConnection with a JSON body holding client_id.
 * handleResponse sends exactly one broadcast per call: the success name carrying the code, or the
 * failure name otherwise.
 */
package com.nortafen.sdk.residential.network.legacy.request

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.nortafen.sdk.residential.network.legacy.UniKeyConnection
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse
import com.nortafen.sdk.support.logging.Unilog
import org.json.JSONException
import org.json.JSONObject

class UserGetCirrusTokenRequest : UniKeyRequest<JSONObject>() {
    @Throws(JSONException::class)
    override fun createConnection(context: Context): UniKeyConnection {
        // When no account is present, this throws IllegalStateException before any request is
        // built.
        checkNotNull(requestConfig.getAccount(context))
        val endpoint = "/cirrus/oauth/authorize"
        val data = JSONObject()
        data.put("client_id", requestConfig.cirrusOauthClientId)
        val headerProvider = AuthenticatedHeaderProvider(requestConfig, context)

        return UniKeyConnection(
            context,
            endpoint,
            data.toString(),
            1,
            headerProvider,
            requestConfig
        )
    }

    /**
     * Parse valid response.
     */
    override fun handleResponse(context: Context, response: KevoResponse<JSONObject>?) {
        var intent: Intent
        if (response != null && response.success) {
            val json: JSONObject? = response.payload
            // A payload without a code field throws JSONException and turns the result into the
            // failure broadcast; a null payload still counts as success, with a null token extra.
            try {
                val webAuthToken: String? = json?.getString("code")
                intent = Intent(SUCCESS_BROADCAST)
                intent.putExtra("com.nortafen.kevo.USER_WEBTOKEN_KEY", webAuthToken)
            } catch (unhandled: Exception) {
                Unilog.wtf(message = "Unable to parse response!", throwable = unhandled)
                intent = Intent(FAILURE_BROADCAST)
            }
        } else {
            intent = Intent(FAILURE_BROADCAST)
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    companion object {
        /**
         * Both broadcast names are derived from this one name.
         */
        const val NAME: String = "UserGetCirrusTokenRequest"

        /**
         * The name of the broadcast that is fired if an exception is thrown.
         */
        val FAILURE_BROADCAST: String = UniKeyRequest.createFailureBroadcastString(NAME)

        /**
         * The name of the broadcast that is fired when the request successfully returns.
         */
        val SUCCESS_BROADCAST: String = UniKeyRequest.createSuccessBroadcastString(NAME)
    }
}
