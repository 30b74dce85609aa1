/*
 * Exposes the main, IO and default coroutine dispatchers behind one replaceable interface.
 */
package io.pdk.pdkmobilesdkandroid.coroutine

import kotlinx.coroutines.CoroutineDispatcher

interface AppDispatchers {
    val main: CoroutineDispatcher
    val io: CoroutineDispatcher
    val default: CoroutineDispatcher
}
