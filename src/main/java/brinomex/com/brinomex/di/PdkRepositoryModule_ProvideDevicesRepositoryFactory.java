/*
 * Builds a DevicesRepository from an IPDKLibrary: get() obtains the library through
 * libraryProvider, and provideDevicesRepository delegates to the module INSTANCE and rejects null.
 */
package brinomex.com.brinomex.di;

import brinomex.com.pdkdomain.IPDKLibrary;
import brinomex.com.pdkdomain.repository.devices.DevicesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PdkRepositoryModule_ProvideDevicesRepositoryFactory implements Factory<DevicesRepository> {
  /**
   * If this is unassigned, get() throws NullPointerException before the module is called.
   */
  public Provider<IPDKLibrary> libraryProvider;

  @Override
  public DevicesRepository get() {
    return provideDevicesRepository(libraryProvider.get());
  }

  /**
   * Static, so the repository can be built from a library already in hand.
   */
  public static DevicesRepository provideDevicesRepository(IPDKLibrary library) {
    return Preconditions.checkNotNullFromProvides(PdkRepositoryModule.INSTANCE.provideDevicesRepository(library));
  }
}
