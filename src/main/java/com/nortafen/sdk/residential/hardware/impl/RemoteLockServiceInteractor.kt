/*
 * Implements RemoteLockService by turning lock and unlock calls into gateway commands for the
 * injected RpuCommandRequestUseCase, sending no device settings.
 */
package com.nortafen.sdk.residential.hardware.impl

import com.nortafen.sdk.residential.hardware.RemoteLockService
import com.nortafen.sdk.residential.hardware.command.GatewayCommandType
import com.nortafen.sdk.residential.hardware.command.RpuCommandRequestUseCase
import java.util.UUID
import javax.inject.Inject

/**
 * A representation of basic calls that can be sent to a lock.
 */
class RemoteLockServiceInteractor @Inject constructor(
  private val rpuCommandRequestUseCase: RpuCommandRequestUseCase
) : RemoteLockService {

    override fun lockDevice(lockId: UUID) {
        // Sends LOCK (0x01), leaving settings at the interface default of null.
        rpuCommandRequestUseCase.sendGatewayCommand(lockId, GatewayCommandType.LOCK)
    }

    override fun unlockDevice(lockId: UUID) {
        // Sends UNLOCK (0x02); the call returns nothing, so no result reaches the caller here.
        rpuCommandRequestUseCase.sendGatewayCommand(lockId, GatewayCommandType.UNLOCK)
    }

}
