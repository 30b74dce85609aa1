/*
 * For one interaction, onInteractionStart comes first, followed by exactly one of the finish or
 * error callbacks.
 */
package com.nortafen.sdk.residential.hardware

/**
 * Follows one interaction with a lock from start to its result or error.
 */
interface InteractionListener<T> {
    fun onInteractionStart()

    fun onInteractionFinish(result: T)

    fun onUnknownInteractionError()

    fun onNotAuthorizedInteractionError()

    fun onNetworkUnavailableInteractionError()
}
