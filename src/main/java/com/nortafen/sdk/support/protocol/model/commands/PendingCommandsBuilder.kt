/*
 * Stores default and target command lists and builds a PendingCommands from the list that
 * useTargetCommands selects.
 */
package com.nortafen.sdk.support.protocol.model.commands

interface PendingCommandsBuilder {
    fun build(): PendingCommands

    fun setCommands(vararg commands: Command)
    fun setTargetCommands(vararg commands: Command)

    var useTargetCommands: Boolean
}
