/*
 * Holds a suspend block and lets callers run it later with invoke syntax, passing its result back
 * unchanged.
 */
package io.pdk.pdkmobilesdkandroid.ble

internal class UnikeyAfterSetUpRunner<T>(
    private val doAfter: suspend () -> T,
    ) {
        /**
         * Runs doAfter directly and returns its value; nothing else happens here.
         */
        suspend operator fun invoke(): T {
            return doAfter()
        }
    }
