/*
 * Builds an OrganizationsRepository from an IPDKLibrary: get() reads the library through
 * libraryProvider, and provideOrganizationsRepository hands it to the module INSTANCE and rejects
 * a null return with NullPointerException.
 */
package brinomex.com.brinomex.di;

import brinomex.com.pdkdomain.IPDKLibrary;
import brinomex.com.pdkdomain.repository.organizations.OrganizationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PdkRepositoryModule_ProvideOrganizationsRepositoryFactory implements Factory<OrganizationsRepository> {
  /**
   * Must be set before get(); it supplies the only input this factory forwards.
   */
  public Provider<IPDKLibrary> libraryProvider;

  @Override
  public OrganizationsRepository get() {
    return provideOrganizationsRepository(libraryProvider.get());
  }

  public static OrganizationsRepository provideOrganizationsRepository(IPDKLibrary library) {
    return Preconditions.checkNotNullFromProvides(PdkRepositoryModule.INSTANCE.provideOrganizationsRepository(library));
  }
}
