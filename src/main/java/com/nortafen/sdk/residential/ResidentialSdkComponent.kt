/*
 * Dagger singleton component that assembles the residential SDK graph and hands back
 * UniKey.Services. The builder takes six runtime inputs, the module binds interfaces to their
 * implementations, and the companion provides the session-authentication store and Moshi adapters.
 * The session store is offered under two types, ClearableDataStore and plain DataStore, and both
 * delegate to the same SdkDataStore binding.
 */
package com.nortafen.sdk.residential

import android.content.Context
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.nortafen.sdk.ApplicationInfo
import com.nortafen.sdk.Configuration
import com.nortafen.sdk.common.sync.ClearableDataStore
import com.nortafen.sdk.common.sync.DataStore
import com.nortafen.sdk.residential.auth.SessionAuthentication
import com.nortafen.sdk.residential.hardware.RemoteLockService
import com.nortafen.sdk.residential.hardware.command.RpuCommandRequestUseCase
import com.nortafen.sdk.residential.hardware.command.RpuCommandRequestUseCaseImpl
import com.nortafen.sdk.residential.hardware.impl.RemoteLockServiceInteractor
import com.nortafen.sdk.residential.key.network.MultiLock
import com.nortafen.sdk.residential.legacy.DataDelegateImpl
import com.nortafen.sdk.residential.legacy.RemoteResidentialUniKeyMobileDevice
import com.nortafen.sdk.residential.legacy.ResidentialSdkDataStore
import com.nortafen.sdk.residential.legacy.ResidentialUniKeyMobileDevice
import com.nortafen.sdk.residential.model.UniKeyMobileDevice
import com.nortafen.sdk.residential.network.rpu.RpuCommand
import com.nortafen.sdk.residential.persistence.LockManager
import com.nortafen.sdk.residential.persistence.LockManagerImpl
import com.nortafen.sdk.residential.persistence.SdkDataStore
import com.nortafen.sdk.support.bluetooth.service.BluetoothServiceClient
import com.nortafen.sdk.support.bluetooth.service.IBluetoothServiceClient
import com.nortafen.sdk.support.protocol.delegate.DataDelegate
import dagger.Binds
import dagger.BindsInstance
import dagger.Component
import dagger.Provides
import dagger.Reusable
import io.reactivex.Completable
import io.reactivex.Maybe
import java.util.UUID
import javax.inject.Named
import javax.inject.Singleton

@Singleton
@Component(modules = [ResidentialSdkComponent.Module::class])
internal interface ResidentialSdkComponent {
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun saltGenerator(generator: (() -> String)): Builder

        @BindsInstance
        fun baseUrl(@Named("BaseUrl") baseUrl: String): Builder

        @BindsInstance
        fun uuid(gattServiceUUID: List<UUID>): Builder

        @BindsInstance
        fun context(context: Context): Builder

        @BindsInstance
        fun configuration(configuration: Configuration): Builder

        @BindsInstance
        fun applicationInfo(applicationInfo: ApplicationInfo): Builder

        fun build(): ResidentialSdkComponent
    }

    fun services(): UniKey.Services

    @dagger.Module
    abstract class Module {

        /**
         * Unscoped, so each injection gets a new instance unless the implementation class declares
         * its own scope.
         */
        @Binds
        internal abstract fun bindsRpuCommandRequestUseCase(impl: RpuCommandRequestUseCaseImpl): RpuCommandRequestUseCase

        @Binds
        @Singleton
        abstract fun bindsBluetoothServiceClient(impl: BluetoothServiceClient): IBluetoothServiceClient

        /**
         * Both device bindings share the UniKeyMobileDevice type and differ only by the LOCAL and
         * REMOTE qualifiers, so an unqualified request for that type has no binding.
         */
        @Binds
        @Singleton
        @Named("LOCAL")
        internal abstract fun bindsUniKeyMobileDevice(impl: ResidentialUniKeyMobileDevice): UniKeyMobileDevice

        @Binds
        @Singleton
        @Named("REMOTE")
        internal abstract fun bindsRemoteUniKeyMobileDevice(impl: RemoteResidentialUniKeyMobileDevice): UniKeyMobileDevice

        @Binds
        @Singleton
        internal abstract fun bindsLockManager(impl: LockManagerImpl): LockManager

        @Binds
        abstract fun bindsSdkDatastore(residentialSdkDataStore: ResidentialSdkDataStore): SdkDataStore

        @Binds
        abstract fun bindsDataDelegate(impl: DataDelegateImpl): DataDelegate

        @Singleton
        @Binds
        internal abstract fun bindsRemoteLockService(impl: RemoteLockServiceInteractor): RemoteLockService

        @dagger.Module
        companion object {
            @Reusable
            @Provides
            @JvmStatic
            fun provideSessionAuthenticationDataStore(dataStore: SdkDataStore): ClearableDataStore<SessionAuthentication> {
                // The anonymous adapter holds no state of its own: store, clear and get each
                // forward to the injected SdkDataStore.
                return object : ClearableDataStore<SessionAuthentication> {
                    override fun store(t: SessionAuthentication): Completable {
                        return dataStore.getStoreSessionAuthenticationCompletable(t)
                    }

                    override fun clear() {
                        dataStore.clearSessionAuthentication()
                    }

                    override fun get(): Maybe<SessionAuthentication> {
                        return dataStore.getSessionAuthentication()
                    }

                }
            }

            @Reusable
            @Provides
            @JvmStatic
            fun provideSessionAuthenticationData(sessionAuthDataStore: ClearableDataStore<SessionAuthentication>): DataStore<SessionAuthentication> {
                return sessionAuthDataStore
            }

            @Reusable
            @Provides
            @JvmStatic
            fun provideRpuCommandJsonAdapter(moshi: Moshi): JsonAdapter<RpuCommand> {
                return moshi.adapter(RpuCommand::class.java)
            }

            @Reusable
            @Provides
            @JvmStatic
            fun provideMultiLockJsonAdapter(moshi: Moshi): JsonAdapter<MultiLock> {
                return moshi.adapter(MultiLock::class.java)
            }
        }
    }
}
