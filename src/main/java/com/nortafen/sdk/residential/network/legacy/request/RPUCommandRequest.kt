/*
 * Builds an authenticated request that posts a command for one lock and, on a successful reply,
 * announces the command's id and status through a local broadcast. createConnection turns the
 * command type and optional device settings into an RpuCommand, serializes it with the injected
 * adapter and hands that JSON to a UniKeyConnection. handleResponse later reads the reply's
 * payload and fires the status broadcast. The companion holds broadcast names derived from the
 * class name.
 */
package com.nortafen.sdk.residential.network.legacy.request

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.squareup.moshi.JsonAdapter
import com.nortafen.sdk.common.DeviceSetting
import com.nortafen.sdk.residential.network.common.model.DeviceState
import com.nortafen.sdk.residential.network.legacy.UniKeyConnection
import com.nortafen.sdk.residential.network.legacy.header.AuthenticatedHeaderProvider
import com.nortafen.sdk.residential.network.legacy.response.KevoResponse
import com.nortafen.sdk.residential.network.rpu.RpuCommand
import com.nortafen.sdk.support.logging.Unilog
import org.json.JSONObject
import java.util.Base64
import java.util.UUID

class RPUCommandRequest(
    private val lockId: String,
    private val commandType: Int,
    private val settings: List<DeviceSetting>? = null,
    private val rpuCommandJsonAdapter: JsonAdapter<RpuCommand>
) : UniKeyRequest<JSONObject>() {

    /**
     * Each setting's raw bytes become a Base64 string paired with its type; for example, data
     * bytes 1, 2, 3 encode to "AQID".
     */
    private fun toDeviceStates(deviceSettings: List<DeviceSetting>) = deviceSettings.map {
        DeviceState(
            type = it.settingType,
            value = Base64.getEncoder().encodeToString(it.data)
        )
    }

    override fun createConnection(context: Context) : UniKeyConnection {

        try {
            // With user id 42 and lock id abc, this yields /Users/42/Locks/abc/Commands.
            val endpoint = "/Users/" + getUserId(context) + "/Locks/" + lockId + "/Commands"
            // A null settings list stays null rather than becoming an empty list.
            val data = RpuCommand(
                command = commandType,
                deviceStates = settings?.let(::toDeviceStates)
            )

            val jsonString = rpuCommandJsonAdapter.toJson(data)
            val headerProvider = AuthenticatedHeaderProvider(requestConfig, context)

            return UniKeyConnection(
                context,
                endpoint,
                jsonString,
                1,
                headerProvider,
                requestConfig
            )
        } catch (ex: Exception) {
            // The exception is logged and then rethrown, so callers still see the failure.
            Unilog.wtf("Failed to create a connection",ex)
            throw ex
        }
    }

    /**
     * Parse valid response.
     */
    override fun handleResponse(context: Context, response: KevoResponse<JSONObject>?) {
        // A null or unsuccessful response ends here and sends no broadcast.
        if (response == null) {
            return
        }
        if (!response.success) {
            return
        }

        // A payload missing id or status, or a lock id not in UUID form, throws inside this block
        // and is only logged, so no broadcast is sent; a null payload instead gives null id and
        // status extras.
        try {
            val json: JSONObject? = response.payload
            val intent = Intent("com.nortafen.kevo.RPU_COMMAND_STATUS_UPDATE_BROADCAST").apply {
                putExtras(
                    bundleOf(
                        "com.nortafen.kevo.RPU_COMMAND_ID_KEY" to json?.getString("id"),
                        "com.nortafen.kevo.RPU_STATUS_KEY" to json?.getInt("status"),
                        "com.nortafen.kevo.LOCK_ID_KEY" to UUID.fromString(lockId)
                    )
                )
            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        } catch (unhandled: Exception) {
            Unilog.wtf(message = "Unable to parse create RPU command response!", throwable = unhandled)
        }
    }

    companion object {
        private val FAILURE_BROADCAST = UniKeyRequest.createFailureBroadcastString("RPUCommandRequest")!!
        private val SUCCESS_BROADCAST = UniKeyRequest.createSuccessBroadcastString("RPUCommandRequest")!!

        // The name of the broadcast that is fired if an exception is thrown.
        fun getFAILURE_BROADCAST(): String {
            return FAILURE_BROADCAST
        }

        // The name of the broadcast that is fired when the request successfully returns.
        fun getSUCCESS_BROADCAST(): String {
            return SUCCESS_BROADCAST
        }
    }
}
