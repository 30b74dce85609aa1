/*
 * Declares a possibly empty set of BaseCallback handlers, so injecting that set works even with no
 * contributors.
 */
package com.nortafen.sdk.commercial.dagger.modules

import com.nortafen.sdk.support.protocol.callback.BaseCallback

import dagger.Module
import dagger.multibindings.Multibinds

@Module
interface ProtocolCallbackHandlerModule {
    @Multibinds
    fun multibindsBaseCallback(): Set<@JvmSuppressWildcards BaseCallback<*>>
}
