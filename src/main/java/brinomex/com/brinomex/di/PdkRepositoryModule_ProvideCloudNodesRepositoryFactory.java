/*
 * Builds a CloudNodesRepository on top of an IPDKLibrary: get() reads the library from
 * libraryProvider, and provideCloudNodesRepository passes it to the module INSTANCE and throws
 * NullPointerException on a null result.
 */
package brinomex.com.brinomex.di;

import brinomex.com.pdkdomain.IPDKLibrary;
import brinomex.com.pdkdomain.repository.cloudnodes.CloudNodesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PdkRepositoryModule_ProvideCloudNodesRepositoryFactory implements Factory<CloudNodesRepository> {
  /**
   * Must be set before get(); it is queried again on every call.
   */
  public Provider<IPDKLibrary> libraryProvider;

  @Override
  public CloudNodesRepository get() {
    return provideCloudNodesRepository(libraryProvider.get());
  }

  public static CloudNodesRepository provideCloudNodesRepository(IPDKLibrary library) {
    return Preconditions.checkNotNullFromProvides(PdkRepositoryModule.INSTANCE.provideCloudNodesRepository(library));
  }
}
