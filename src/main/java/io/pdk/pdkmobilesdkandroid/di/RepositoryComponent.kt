/*
 * Builds the SDK's data repositories on demand from three shared sources: the network component's
 * services, the DAOs of one AppDatabase, and the coroutine dispatchers. Each repository is a lazy
 * property, so nothing is constructed until a caller first reads it, and later reads return that
 * same instance. The network and database objects are passed in rather than made here, so every
 * repository from one component uses the same services and the same database. Only the HTTP call
 * repository also gets the server configuration.
 */
package io.pdk.pdkmobilesdkandroid.di

import io.pdk.pdkmobilesdkandroid.coroutine.AppDispatchers
import io.pdk.pdkmobilesdkandroid.db.AppDatabase
import io.pdk.pdkmobilesdkandroid.internal.data.repository.LocationRepositoryImpl
import io.pdk.pdkmobilesdkandroid.internal.data.repository.MetricRepositoryImpl
import io.pdk.pdkmobilesdkandroid.internal.domain.repository.LocationRepository
import io.pdk.pdkmobilesdkandroid.internal.domain.repository.MetricRepository
import io.pdk.pdkmobilesdkandroid.repository.CloudNodeRepository
import io.pdk.pdkmobilesdkandroid.repository.CredentialsRepository
import io.pdk.pdkmobilesdkandroid.repository.DeviceRepository
import io.pdk.pdkmobilesdkandroid.repository.HttpCallRepository
import io.pdk.pdkmobilesdkandroid.repository.IdentityProviderRepository
import io.pdk.pdkmobilesdkandroid.repository.OrganizationRepository
import io.pdk.pdkmobilesdkandroid.repository.ReaderRepository
import io.pdk.pdkmobilesdkandroid.repository.WavelynxRepository

/**
 * Keeps no state besides the injected collaborators, so a second RepositoryComponent over the same
 * arguments would build a second, separate set of repositories.
 */
internal class RepositoryComponent(
    private val networkComponent: NetworkComponent,
    private val database: AppDatabase,
    private val dispatchers: AppDispatchers,
    private val serverConfiguration: ServerConfiguration
) {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still create a single
     * instance; the same holds for every property below.
     */
    val identityProviderRepository: IdentityProviderRepository by lazy {
        IdentityProviderRepository(networkComponent.identityProviderService)
    }

    val organizationRepository: OrganizationRepository by lazy {
        // Receives two DAOs and also the database object they come from, all from the one
        // AppDatabase passed to this component.
        OrganizationRepository(
            organizationDao = database.organizationDao(),
            credentialsDao = database.credentialsDao(),
            appDatabase = database,
            dispatchers = dispatchers
        )
    }

    val cloudNodeRepository: CloudNodeRepository by lazy {
        CloudNodeRepository(
            identityProviderService = networkComponent.identityProviderService,
            systemCloudNodeService = networkComponent.systemCloudNodeService,
            dynamicHttpService = networkComponent.dynamicHttpService,
            cloudNodesDao = database.cloudNodeDao(),
            dispatchers = dispatchers
        )
    }

    val credentialsRepository: CredentialsRepository by lazy {
        CredentialsRepository(
            identityProviderService = networkComponent.identityProviderService,
            credentialsDao = database.credentialsDao(),
            dispatchers = dispatchers
        )
    }

    val deviceRepository: DeviceRepository by lazy {
        DeviceRepository(
            cloudNodesService = networkComponent.cloudNodesService,
            systemCloudNodeService = networkComponent.systemCloudNodeService,
            deviceDao = database.deviceDao(),
            dispatchers = dispatchers
        )
    }

    val wavelynxRepository: WavelynxRepository by lazy {
        WavelynxRepository(database.wavelynxDao())
    }

    val readerRepository: ReaderRepository by lazy {
        ReaderRepository(
            readerDao = database.readerDao(),
            identityProviderService = networkComponent.identityProviderService
        )
    }

    /**
     * Typed as the MetricRepository interface while built as MetricRepositoryImpl, so callers see
     * only the interface; locationRepository below follows the same split.
     */
    val metricRepository: MetricRepository by lazy {
        MetricRepositoryImpl(
            identityProviderService = networkComponent.identityProviderService,
            metricDao = database.metricDao(),
            dispatchers = dispatchers
        )
    }

    /**
     * The only repository handed serverConfiguration, the same object this component was
     * constructed with.
     */
    val httpCallRepository: HttpCallRepository by lazy {
        HttpCallRepository(
            httpCallService = networkComponent.httpCallService,
            configuration = serverConfiguration
        )
    }

    val locationRepository: LocationRepository by lazy {
        LocationRepositoryImpl(
            locationDao = database.locationDao(),
            organizationDao = database.organizationDao(),
            dispatchers = dispatchers
        )
    }
}
