/*
 * Maps a single-byte protocol result code onto callbacks. Listed error codes fire an error
 * callback naming the current command type. Code 4 fires a timeout callback, and code -16 first
 * clears the stored shared secret for the client ID. Other codes fire nothing.
 */
package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc

import com.nortafen.sdk.residential.persistence.SdkDataStore
import com.nortafen.sdk.support.protocol.callback.CommandTimeoutCallback
import com.nortafen.sdk.support.protocol.callback.UPCErrorResultCallback
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager
import com.nortafen.sdk.support.protocol.callback.model.UPCErrorResult
import com.nortafen.sdk.support.protocol.model.ConnectionInfo

private fun fireErrorCallback(
  callbackManager: UniKeyProtocolCallbackManager,
  command: Byte?,
  resultCode: Byte
) {
  callbackManager.fireCallback(UPCErrorResultCallback::class.java, UPCErrorResult(command, resultCode.toInt()))
}

/**
 * Returns true if an error callback was fired for the given result code
 */
fun handleResultCode(
  connectionInfo: ConnectionInfo,
  sdkDataStore: SdkDataStore,
  callbackManager: UniKeyProtocolCallbackManager,
  resultCode: Byte
): Boolean {
  // Example: byte -3 matches the first branch, fires the error callback and returns true; byte 1
  // matches no branch and returns false.
  when (resultCode.toInt()) {
    -13, -11, -8, -3, -6, -10, -12, -5, -1, -15, -7, 3, -14, -4, -9, 0 -> {
      fireErrorCallback(callbackManager, connectionInfo.singleByteCommand.type, resultCode)
      return true
    }
    4 -> {
      callbackManager.fireCallback(CommandTimeoutCallback::class.java, Unit)
      // The timeout fires its own callback but returns false, because no error callback was fired.
      return false
    }
    -16 -> {
      // The client ID is no longer valid; clear the stored shared secret for it.
      sdkDataStore.getClearSharedSecretBetweenLockAndMobileDeviceSingle(connectionInfo.clientId).subscribe()
      fireErrorCallback(callbackManager, connectionInfo.singleByteCommand.type, resultCode)
      return true
    }
    else -> {} /* no-op */
  }

  return false
}
