/*
 * Builds the top layer of the PDK chain: each interactor wraps one or more singleton repositories,
 * which in turn share the single IPDKLibrary. All five interactors are singletons, so any state
 * they hold lives as long as the singleton component. Repositories are passed by shared instance
 * across interactors rather than created per interactor.
 */
package brinomex.com.brinomex.di

import brinomex.com.pdkdomain.interactor.CloudNodesInteractor
import brinomex.com.pdkdomain.interactor.CredentialsInteractor
import brinomex.com.pdkdomain.interactor.DevicesInteractor
import brinomex.com.pdkdomain.interactor.LibraryInteractor
import brinomex.com.pdkdomain.interactor.OrganizationsInteractor
import brinomex.com.pdkdomain.repository.cloudnodes.CloudNodesRepository
import brinomex.com.pdkdomain.repository.credentials.CredentialsRepository
import brinomex.com.pdkdomain.repository.devices.DevicesRepository
import brinomex.com.pdkdomain.repository.library.LibraryRepository
import brinomex.com.pdkdomain.repository.organizations.OrganizationsRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PdkDomainModule {

    @Provides
    @Singleton
    fun provideCloudNodesInteractor(
        cloudNodesRepository: CloudNodesRepository,
        organizationsRepository: OrganizationsRepository
    ): CloudNodesInteractor {
        // Shares OrganizationsRepository with the devices and organizations interactors, and
        // CloudNodesRepository with DevicesInteractor, since Dagger hands out one instance of
        // each.
        return CloudNodesInteractor(cloudNodesRepository, organizationsRepository)
    }

    @Provides
    @Singleton
    fun provideCredentialsInteractor(credentialsRepository: CredentialsRepository): CredentialsInteractor {
        // Takes only CredentialsRepository, so it shares no repository with the other interactors.
        return CredentialsInteractor(credentialsRepository)
    }
    @Provides
    @Singleton
    fun provideDevicesInteractor(
        devicesRepository: DevicesRepository,
        cloudNodesRepository: CloudNodesRepository,
        organizationsRepository: OrganizationsRepository
    ): DevicesInteractor {
        return DevicesInteractor(devicesRepository, cloudNodesRepository, organizationsRepository)
    }
    @Provides
    @Singleton
    fun provideLibraryInteractor(libraryRepository: LibraryRepository): LibraryInteractor {
        // LibraryRepository likewise feeds only this interactor.
        return LibraryInteractor(libraryRepository)
    }
    @Provides
    @Singleton
    fun provideOrganizationInteractor(organizationsRepository: OrganizationsRepository): OrganizationsInteractor {
        // Returns the same instance wherever requested; its repository is the one
        // CloudNodesInteractor and DevicesInteractor also use.
        return OrganizationsInteractor(organizationsRepository)
    }
}
