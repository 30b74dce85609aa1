/*
 * Builds Retrofit implementations of the device credential, notification, registration and admin
 * API interfaces from named Retrofit instances, each marked Reusable so Dagger may cache them.
 */
package com.nortafen.sdk.commercial.dagger.swapablemodules

import com.nortafen.sdk.commercial.network.admin.AdminClient
import com.nortafen.sdk.commercial.network.wallet.DeviceCredentialClient
import com.nortafen.sdk.commercial.network.wallet.DeviceNotificationsClient
import com.nortafen.sdk.commercial.network.wallet.DeviceRegistrationClient

import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Named

import retrofit2.Retrofit

@Module
class ApiClientModule {

    /**
     * Retrofit.create returns a proxy that turns the interface's method calls into HTTP requests.
     */
    @Provides
    @Reusable
    fun provideDeviceCredentialClient(@Named("commQualifier") retrofit: Retrofit): DeviceCredentialClient =
        retrofit.create(DeviceCredentialClient::class.java)

    @Provides
    @Reusable
    fun provideDeviceNotificationsClient(@Named("commQualifier") retrofit: Retrofit): DeviceNotificationsClient =
        retrofit.create(DeviceNotificationsClient::class.java)

    /**
     * Registration takes the Retrofit qualified as unauth, unlike the other three clients, which
     * take commQualifier.
     */
    @Provides
    @Reusable
    fun provideDeviceRegistrationClient(@Named("unauth") retrofit: Retrofit): DeviceRegistrationClient =
        retrofit.create(DeviceRegistrationClient::class.java)

    @Provides
    @Reusable
    fun provideOrganizationClient(@Named("commQualifier") retrofit: Retrofit): AdminClient =
        retrofit.create(AdminClient::class.java)
}
