package com.nortafen.sdk.support.protocol.machinedelegateimpl.upc.result

/**
 * Every successor must be set before a result arrives, because reading an unset lateinit successor
 * throws.
 */
internal abstract class AbstractResultHandler: ResultHandler {
    // The setter is renamed on the JVM so it does not clash with ResultHandler.setSuccessor
    @set:JvmName("updateSuccessor")
    lateinit var successor: ResultHandler

    override fun setSuccessor(successor: ResultHandler) {
        this.successor = successor
    }
}
