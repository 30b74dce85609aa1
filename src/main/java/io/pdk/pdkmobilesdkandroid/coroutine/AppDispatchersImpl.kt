/*
 * Binds each dispatcher to the matching kotlinx Dispatchers singleton; main works only where an
 * Android main dispatcher is available.
 */
package io.pdk.pdkmobilesdkandroid.coroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class AppDispatchersImpl : AppDispatchers {
    override val main: CoroutineDispatcher = Dispatchers.Main
    override val io: CoroutineDispatcher = Dispatchers.IO
    override val default: CoroutineDispatcher = Dispatchers.Default
}
