/*
 * Exposes a command sequence as its head command and the commands that follow it.
 */
package com.nortafen.sdk.support.protocol.model.commands

import java.util.Deque

interface PendingCommands {
    val first: Command
    val rest: Deque<Command>
}
