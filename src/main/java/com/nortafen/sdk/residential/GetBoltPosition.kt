/*
 * Command of type 18 whose cancellation check uses the supplied callback when one is given,
 * otherwise the default Command check.
 */
package com.nortafen.sdk.residential

import com.nortafen.sdk.support.protocol.model.ConnectionInfo
import com.nortafen.sdk.support.protocol.model.commands.Command

internal class GetBoltPosition(private val shouldCancel: (() -> Boolean)? = null) : Command {
    override val type: Byte
        get() = 18

    override fun shouldCancel(connectionInfo: ConnectionInfo): Boolean = shouldCancel?.invoke() ?: super.shouldCancel(connectionInfo)
}
