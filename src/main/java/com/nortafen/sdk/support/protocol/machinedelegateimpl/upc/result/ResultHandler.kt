package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result

import com.nortafen.sdk.support.protocol.model.certificate.LockStatusCertificate

/**
 * When results are prepared to return, they propagate throughout this chain of responsibility.
 * Each handler reads the result certificate and the connection state, and broadcasts the
 * necessary callbacks.
 *
 * This interface defines the exposed API for those handlers.
 */
internal interface ResultHandler {
    // Sets the next handler in the chain
    fun setSuccessor(successor: ResultHandler)

    // Called as a result propagates through the chain of responsibilty
    fun handleResult(resultCertificate: LockStatusCertificate)
}
