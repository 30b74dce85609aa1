/*
 * Declares the single entry point through which lock commands reach an RPU.
 */
package com.nortafen.sdk.residential.hardware.command

import com.nortafen.sdk.common.DeviceSetting
import java.util.UUID

/**
 * Sends gateway commands to an RPU.
 */
interface RpuCommandRequestUseCase {
    /**
     * Settings defaults to null, so callers may pass just a lock id and type.
     */
    fun sendGatewayCommand(
        lockId: UUID,
        commandType: GatewayCommandType,
        settings: List<DeviceSetting>? = null
    )
}
