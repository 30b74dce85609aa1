/*
 * Holds a log tag set to the full class name of the object passed in; loggingEnabled is shared by
 * every instance.
 */
package com.galvavel.leafble.utilities

internal class Tree(parent: Any) {
    private var tag: String = ""


    companion object {
        var loggingEnabled: Boolean = true
    }

    init {
        tag = parent.javaClass.name
    }

    internal fun e(message: String) {
    }

    internal fun i(message: String) {
    }
}
