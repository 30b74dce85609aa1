/*
 * Lists the shared objects of the SDK's dependency graph as read-only properties, so callers get
 * the same interactors, services and helpers from one place instead of building their own. The
 * inject overloads fill in dependencies on objects whose instances are created elsewhere, such as
 * by the Android framework, so such an object must be injected before it uses those members.
 */
package io.pdk.pdkmobilesdkandroid.di

import io.pdk.pdkmobilesdkandroid.ble.ReaderProvider
import io.pdk.pdkmobilesdkandroid.ble.WavelynxService
import io.pdk.pdkmobilesdkandroid.interactor.CloudNodeInteractor
import io.pdk.pdkmobilesdkandroid.interactor.CredentialInteractor
import io.pdk.pdkmobilesdkandroid.interactor.DeviceInteractor
import io.pdk.pdkmobilesdkandroid.interactor.HttpCallInteractor
import io.pdk.pdkmobilesdkandroid.interactor.IdentityProviderInteractor
import io.pdk.pdkmobilesdkandroid.interactor.LocationInteractor
import io.pdk.pdkmobilesdkandroid.interactor.OrganizationInteractor
import io.pdk.pdkmobilesdkandroid.internal.preferences.AppSharedPreferences
import io.pdk.pdkmobilesdkandroid.internal.receivers.FCMBroadcastReceiver
import io.pdk.pdkmobilesdkandroid.internal.useCases.DeleteCredentialUseCase
import io.pdk.pdkmobilesdkandroid.internal.workers.DeleteCredentialWorker
import io.pdk.pdkmobilesdkandroid.internal.workers.SendMetricsWorker
import io.pdk.pdkmobilesdkandroid.service.DeviceService
import io.pdk.pdkmobilesdkandroid.service.InitializerService
import io.pdk.pdkmobilesdkandroid.service.ReaderService
import io.pdk.pdkmobilesdkandroid.utils.credentials.CredentialsHelper

/**
 * Internal, so the graph stays inside this module and host apps cannot reach these objects through
 * it.
 */
internal interface AppComponent {
    val preferences: AppSharedPreferences
    val credentialInteractor: CredentialInteractor
    val httpCallInteractor: HttpCallInteractor
    val initializerService: InitializerService
    val deviceInteractor: DeviceInteractor
    val organizationInteractor: OrganizationInteractor
    val identityProviderInteractor: IdentityProviderInteractor
    val cloudNodesInteractor: CloudNodeInteractor
    val deviceService: DeviceService
    val readerService: ReaderService
    val deleteCredentialUseCase: DeleteCredentialUseCase
    val locationInteractor: LocationInteractor
    val credentialsHelper: CredentialsHelper
    /**
     * A list rather than one instance, so any number of ReaderProvider implementations, including
     * none, can be offered together.
     */
    val bleProviders: List<ReaderProvider>

    fun inject(service: WavelynxService)
    fun inject(worker: DeleteCredentialWorker)
    fun inject(worker: SendMetricsWorker)
    fun inject(fcmBroadcastReceiver: FCMBroadcastReceiver)
}
