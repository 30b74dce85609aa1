package com.nortafen.sdk.support.protocol.callback.model

/**
 * An error result the lock reported for a command. commandType is null when the command is not
 * known; resultCode is the lock's result code, or 300 when no secret could be made for the command.
 */
class UPCErrorResult(
    val commandType: Byte?,
    val resultCode: Int
)
