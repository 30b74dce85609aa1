/*
 * Builds a CredentialsRepository from an IPDKLibrary: get() fetches the library from
 * libraryProvider, and provideCredentialsRepository hands it to the module INSTANCE, which must
 * not return null.
 */
package brinomex.com.brinomex.di;

import brinomex.com.pdkdomain.IPDKLibrary;
import brinomex.com.pdkdomain.repository.credentials.CredentialsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PdkRepositoryModule_ProvideCredentialsRepositoryFactory implements Factory<CredentialsRepository> {
  public Provider<IPDKLibrary> libraryProvider;

  @Override
  public CredentialsRepository get() {
    return provideCredentialsRepository(libraryProvider.get());
  }

  public static CredentialsRepository provideCredentialsRepository(IPDKLibrary library) {
    // Fails fast with NullPointerException if the module returns null, so the error surfaces at
    // this binding rather than at a later use.
    return Preconditions.checkNotNullFromProvides(PdkRepositoryModule.INSTANCE.provideCredentialsRepository(library));
  }
}
