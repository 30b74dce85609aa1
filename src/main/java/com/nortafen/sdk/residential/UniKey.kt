/*
 * Process-wide entry point for the residential SDK. initializeServices registers a Bluetooth state
 * receiver, builds the Dagger component from the configuration and stores the resulting Services
 * in a singleton property. Reading services before that call throws
 * UninitializedPropertyAccessException. Calling initializeServices again replaces the stored graph
 * and registers one more receiver.
 */
package com.nortafen.sdk.residential

import android.bluetooth.BluetoothAdapter
import android.content.IntentFilter
import com.nortafen.sdk.Configuration
import com.nortafen.sdk.common.persistence.Database
import com.nortafen.sdk.common.persistence.UniKeyDatabase
import com.nortafen.sdk.residential.auth.AuthenticationService
import com.nortafen.sdk.residential.hardware.HardwareService
import com.nortafen.sdk.residential.hardware.RemoteLockService
import com.nortafen.sdk.residential.key.KeyService
import com.nortafen.sdk.residential.legacy.AccountManager
import com.nortafen.sdk.residential.legacy.DataDelegateImpl
import com.nortafen.sdk.residential.model.UniKeyMobileDevice
import com.nortafen.sdk.residential.persistence.LockManager
import com.nortafen.sdk.residential.persistence.impl.LockAndPermissionStore
import com.nortafen.sdk.service.CompatibilityService
import com.nortafen.sdk.support.bluetooth.service.BluetoothServiceBroadcastReceiver
import com.nortafen.sdk.support.bluetooth.service.IBluetoothServiceClient
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager
import com.nortafen.sdk.support.protocol.model.commands.PendingCommandsBuilder
import javax.inject.Inject
import javax.inject.Named

object UniKey {
    /**
     * Only initializeServices assigns this, because the setter is private.
     */
    lateinit var services: Services
        private set

    /**
     * Dagger fills this holder through ResidentialSdkComponent.services(). The internal
     * constructor keeps callers outside the module from building it, while its properties stay
     * public. LOCAL and REMOTE select the two UniKeyMobileDevice bindings.
     */
    class Services @Inject internal constructor(
        val authenticationService: AuthenticationService,
        val hardwareService: HardwareService,
        val keyService: KeyService,
        val dataDelegate: DataDelegateImpl,
        val bluetoothClient: IBluetoothServiceClient,
        val pendingCommandsBuilder: PendingCommandsBuilder,
        val callbackManager: UniKeyProtocolCallbackManager,
        @Named("LOCAL") val unikeyMobileDevice: UniKeyMobileDevice,
        @Named("REMOTE") val remoteUnikeyMobileDevice: UniKeyMobileDevice,
        val lockManager: LockManager,
        val lockAndPermissionStore: LockAndPermissionStore,
        val accountManager: AccountManager,
        val uniKeyDatabase: UniKeyDatabase,
        val database: Database,
        val compatibilityService: CompatibilityService,
        val remoteLockService: RemoteLockService
    )

    @JvmStatic
    fun initializeServices(configuration: Configuration) {
        /**
         * The application context is used for both the receiver and the graph, so neither keeps a
         * shorter-lived context from the configuration alive.
         */
        val context = configuration.context.applicationContext
        /**
         * The receiver listens only for BluetoothAdapter.ACTION_STATE_CHANGED, and each call
         * registers a new instance.
         */
        context.registerReceiver(
            BluetoothServiceBroadcastReceiver(), IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )

        val applicationInfo = configuration.applicationInfo
        /**
         * All six builder inputs are set before build(). The salt generator gets the application
         * context, and the base URL and GATT UUIDs come from applicationInfo.
         */
        val component: ResidentialSdkComponent.Builder = DaggerResidentialSdkComponent.builder()
        services = component
            .saltGenerator(makeSaltGenerator(context))
            .configuration(configuration)
            .context(context)
            .baseUrl(applicationInfo.baseUrl)
            .uuid(applicationInfo.gattServiceUUIDs)
            .applicationInfo(applicationInfo = applicationInfo)
            .build()
            .services()
    }
}
