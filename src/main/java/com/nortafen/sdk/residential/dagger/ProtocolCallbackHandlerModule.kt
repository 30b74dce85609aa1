/*
 * Gives Dagger a set of protocol callbacks and the device vibrator. The set of BaseCallback is
 * declared with @Multibinds. Three @Binds @IntoSet methods each add one element: the Bluetooth
 * service client, the lock-action-success handler and the legacy-event handler. Injecting
 * Set<BaseCallback<*>> therefore yields all three.
 */
package com.nortafen.sdk.residential.dagger

import android.content.Context
import android.os.Vibrator
import com.nortafen.sdk.residential.protocol.handler.LockActionSuccessCallbackHandler
import com.nortafen.sdk.residential.protocol.handler.PostLegacyEventCallbackHandler
import com.nortafen.sdk.support.bluetooth.service.BluetoothServiceClient
import com.nortafen.sdk.support.protocol.callback.BaseCallback
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds
import kotlin.jvm.JvmStatic

@Module
internal abstract class ProtocolCallbackHandlerModule {
    @Module
    companion object {
        /**
         * Nullable because getSystemService can return null when the service is unavailable, so
         * consumers must handle a missing vibrator.
         */
        @Provides
        @JvmStatic
        fun providesVibrationService(context: Context): Vibrator? =
            context.getSystemService(Vibrator::class.java)
    }

    /**
     * Declaring the multibinding lets the set be injected even if no element were contributed.
     */
    @Multibinds
    abstract fun multibindsBaseCallback(): Set<BaseCallback<*>>

    @Binds
    @IntoSet
    abstract fun bindsBluetoothServiceClient(impl: BluetoothServiceClient): BaseCallback<*>

    @Binds
    @IntoSet
    abstract fun bindsLockActionSuccessCallbackHandler(
        impl: LockActionSuccessCallbackHandler,
    ): BaseCallback<*>

    @Binds
    @IntoSet
    abstract fun bindsPostLegacyEventCallbackHandler(
        impl: PostLegacyEventCallbackHandler,
    ): BaseCallback<*>
}
