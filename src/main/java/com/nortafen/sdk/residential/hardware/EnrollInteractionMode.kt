package com.nortafen.sdk.residential.hardware

import com.nortafen.sdk.residential.key.Key
import com.nortafen.sdk.support.protocol.model.commands.Command
import com.nortafen.sdk.support.protocol.model.commands.CommandValue
import java.util.UUID

/**
 * This data class holds all values and parameters needed to listen for enroll interaction.
 */
data class EnrollInteractionMode(
    // User name
    val name: String,

    // Brand name
    val brand: String,

    val zipcode: String = "",

    /**
     * Enroll interaction listener
     */
    val listener: EnrollInteractionListener

) {

    /**
     * Extends InteractionListener with Key as its type and adds two enrollment-specific callbacks.
     */
    interface EnrollInteractionListener : InteractionListener<Key> {

        fun onRpuEnrollmentFailure()

        /**
         * Called on a duplicate enrollment error.
         *
         * @param lockId The id of the lock.
         */
        fun onDuplicateError(lockId: UUID)
    }

    /**
     * Builds a new CommandValue on each call; the enroll byte is fixed and only the cancel
     * condition changes per caller.
     */
    fun command(shouldCancelCondition: CommandValue.CommandShouldCancelCondition) : Command {
        // 21 is the enroll command value
        return CommandValue(21.toByte(), shouldCancelCondition)
    }
}
