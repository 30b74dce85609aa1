/*
 * Builds DiningRegisterInteractor objects: get() obtains a DiningRepository from the provider
 * field and newInstance hands it to the constructor.
 */
package brinomex.com.brinomex.ui.dining.home.register;

import brinomex.com.brinomex.network.repos.DiningRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiningRegisterInteractor_Factory implements Factory<DiningRegisterInteractor> {
  public Provider<DiningRepository> diningRepositoryProvider;

  /**
   * diningRepositoryProvider must be assigned first; each call queries it again, so whether
   * interactors share a repository depends on that provider.
   */
  @Override
  public DiningRegisterInteractor get() {
    return newInstance(diningRepositoryProvider.get());
  }

  public static DiningRegisterInteractor newInstance(DiningRepository diningRepository) {
    return new DiningRegisterInteractor(diningRepository);
  }
}
