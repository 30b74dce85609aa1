/*
 * Holds a bare command type with an optional cancel check. shouldCancel defers to that check and
 * returns false when none was given.
 */
package com.nortafen.sdk.support.protocol.model.commands

import com.nortafen.sdk.support.protocol.model.ConnectionInfo

class CommandValue @JvmOverloads constructor(
    override val type: Byte,
    private val cancelCondition: CommandShouldCancelCondition? = null) : Command {

    interface CommandShouldCancelCondition {
        fun shouldCancel(connectionInfo: ConnectionInfo): Boolean
    }

    override fun shouldCancel(connectionInfo: ConnectionInfo): Boolean {
        return cancelCondition?.shouldCancel(connectionInfo) ?: false
    }
}
