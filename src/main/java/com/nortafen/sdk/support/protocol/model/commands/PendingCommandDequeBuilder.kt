/*
 * Keeps two replaceable command lists in one shared instance. On build, it copies whichever list
 * useTargetCommands selects into a new PendingCommandsDequeue. Because build copies, later calls
 * to setCommands or setTargetCommands do not change a deque that was already built. The builder's
 * methods lock on the builder, so a copy never sees a half-replaced list.
 */
package com.nortafen.sdk.support.protocol.model.commands

import com.nortafen.sdk.support.logging.UnikeyLogTags
import com.nortafen.sdk.support.logging.Unilog
import java.util.Deque
import java.util.LinkedList
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PendingCommandDequeBuilder @Inject constructor() : PendingCommandsBuilder {
    private val commands: Deque<Command> = LinkedList()
    private val targetCommands: Deque<Command> = LinkedList()
    
    @get:Synchronized
    @set:Synchronized
    override var useTargetCommands: Boolean = false

    @Synchronized
    override fun build(): PendingCommands {
        return if (useTargetCommands) {
            Unilog.i(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Creating instance of target commands")

            PendingCommandsDequeue(commandQueue = targetCommands)
        } else {
            Unilog.i(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Creating instance of default commands")

            PendingCommandsDequeue(commandQueue = commands)
        }
    }

    @Synchronized
    override fun setCommands(vararg commands: Command) {
        Unilog.i(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Setting commands to: ${commands.toCommandsString()}")
        this.commands.clear()
        commands.forEach {
            this.commands.add(it)
        }
    }

    @Synchronized
    override fun setTargetCommands(vararg commands: Command) {
        Unilog.i(UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE, "Setting target commands to: ${commands.toCommandsString()}")
        targetCommands.clear()
        commands.forEach {
            targetCommands.add(it)
        }
    }

    /**
     * Shows each type as unsigned hex for logging, so -80 prints as 0xB0.
     */
    private fun Array<out Command>.toCommandsString(): String {
        return joinToString(", ") {
            String.format("0x%02X", it.type.toUByte().toInt())
        }
    }

    class PendingCommandsDequeue(commandQueue: Deque<Command>) : PendingCommands {
        private val pendingCommands: Deque<Command> = LinkedList()

        init {
            if (commandQueue.isNotEmpty()) {
                pendingCommands.addAll(commandQueue)
            } else {
                // Never leave the queue empty; fall back to a command of type 0.
                pendingCommands.add(CommandValue(0))
            }
        }

        /**
         * This never fails here, since init always leaves at least one command.
         */
        override val first: Command
            @Synchronized get() = pendingCommands.first

        /**
         * Returns a fresh copy without the head, so repeated calls neither consume commands nor
         * expose the internal deque. With a single command, the result is empty.
         */
        override val rest: Deque<Command>
            @Synchronized get() {
                val list = LinkedList(pendingCommands)
                list.poll()
                return list
            }
    }
}
