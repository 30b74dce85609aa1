/*
 * Middle layer of the PDK chain: turns the single IPDKLibrary into five singleton repositories,
 * each wrapping that same library instance, and PdkDomainModule passes them on to the interactors.
 */
package brinomex.com.brinomex.di

import brinomex.com.pdkdomain.IPDKLibrary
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
object PdkRepositoryModule {

    @Provides
    @Singleton
    fun provideCloudNodesRepository(pdkLibrary: IPDKLibrary): CloudNodesRepository {
        // Used by both CloudNodesInteractor and DevicesInteractor, so both see the same repository
        // object.
        return CloudNodesRepository(pdkLibrary)
    }

    @Provides
    @Singleton
    fun provideCredentialsRepository(pdkLibrary: IPDKLibrary): CredentialsRepository {
        // In PdkDomainModule, the credentials and library repositories each feed exactly one
        // interactor.
        return CredentialsRepository(pdkLibrary)
    }

    @Provides
    @Singleton
    fun provideDevicesRepository(pdkLibrary: IPDKLibrary): DevicesRepository {
        // In PdkDomainModule, only DevicesInteractor takes this repository.
        return DevicesRepository(pdkLibrary)
    }

    @Provides
    @Singleton
    fun provideLibraryRepository(pdkLibrary: IPDKLibrary): LibraryRepository {
        return LibraryRepository(pdkLibrary)
    }

    @Provides
    @Singleton
    fun provideOrganizationsRepository(pdkLibrary: IPDKLibrary): OrganizationsRepository {
        // Three interactors receive this one instance: cloud nodes, devices and organizations.
        return OrganizationsRepository(pdkLibrary)
    }
}
