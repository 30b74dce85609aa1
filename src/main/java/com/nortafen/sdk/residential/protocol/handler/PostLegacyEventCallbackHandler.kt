/*
 * Implements PostLegacyEventCallback so injection can supply a handler for HardwareInfo results,
 * taking an AccountManager through its constructor.
 */
package com.nortafen.sdk.residential.protocol.handler

import com.nortafen.sdk.residential.legacy.AccountManager
import com.nortafen.sdk.support.protocol.callback.PostLegacyEventCallback
import com.nortafen.sdk.support.protocol.model.HardwareInfo
import javax.inject.Inject

class PostLegacyEventCallbackHandler @Inject constructor(
    private val accountManager: AccountManager
) : PostLegacyEventCallback {
    override fun onResult(result: HardwareInfo) {
    }
}
