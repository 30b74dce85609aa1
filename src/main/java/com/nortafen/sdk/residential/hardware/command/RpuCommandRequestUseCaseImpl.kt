package com.nortafen.sdk.residential.hardware.command

import android.content.Context
import com.squareup.moshi.JsonAdapter
import com.nortafen.sdk.common.DeviceSetting
import com.nortafen.sdk.residential.network.legacy.NetworkManager
import com.nortafen.sdk.residential.network.legacy.request.RPUCommandRequest
import com.nortafen.sdk.residential.network.rpu.RpuCommand
import java.util.UUID
import javax.inject.Inject

/**
 * Sends gateway commands to an RPU, which then passes them on to the lock.
 */
class RpuCommandRequestUseCaseImpl @Inject constructor(
    private val context: Context,
    private val rpuCommandJsonAdapter: JsonAdapter<RpuCommand>
) : RpuCommandRequestUseCase {

    /**
     * Sends an RPU command request for the given lock.
     *
     * @param lockId The id of the target lock.
     * @param commandType The type of the command you want to send to the rpu.
     * @param settings Optional device settings sent with the command.
     */
    override fun sendGatewayCommand(
        lockId: UUID,
        commandType: GatewayCommandType,
        settings: List<DeviceSetting>?
    ) {
        // The lock id goes out in its string form and the command as the enum's numeric
        // commandValue, not its name; null settings pass through unchanged. This returns nothing,
        // so callers get no result here.
        NetworkManager.sendRequest(
                context,
                RPUCommandRequest(
                    lockId = lockId.toString(),
                    commandType = commandType.commandValue,
                    settings = settings,
                    rpuCommandJsonAdapter = rpuCommandJsonAdapter
                )
        )
    }
}
