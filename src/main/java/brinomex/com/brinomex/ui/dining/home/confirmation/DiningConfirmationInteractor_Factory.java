/*
 * Builds DiningConfirmationInteractor objects from a DiningRepository and a ClubRepository; get()
 * reads both provider fields and newInstance passes them, dining first, to the constructor.
 */
package brinomex.com.brinomex.ui.dining.home.confirmation;

import brinomex.com.brinomex.network.repos.ClubRepository;
import brinomex.com.brinomex.network.repos.DiningRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiningConfirmationInteractor_Factory implements Factory<DiningConfirmationInteractor> {
  public Provider<DiningRepository> diningRepositoryProvider;

  public Provider<ClubRepository> clubRepositoryProvider;

  /**
   * Both provider fields must be set beforehand; the dining provider is queried before the club
   * provider.
   */
  @Override
  public DiningConfirmationInteractor get() {
    return newInstance(diningRepositoryProvider.get(), clubRepositoryProvider.get());
  }

  public static DiningConfirmationInteractor newInstance(DiningRepository diningRepository,
      ClubRepository clubRepository) {
    return new DiningConfirmationInteractor(diningRepository, clubRepository);
  }
}
