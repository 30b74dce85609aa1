/*
 * Builds BrowseInteractor objects: get() takes one ClubRepository and one GolfRepository from the
 * provider fields and hands them to newInstance, so both fields must be set before get() runs.
 */
package brinomex.com.brinomex.ui.browseclubs;

import brinomex.com.brinomex.network.repos.ClubRepository;
import brinomex.com.brinomex.network.repos.GolfRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowseInteractor_Factory implements Factory<BrowseInteractor> {
  public Provider<ClubRepository> clubRepositoryProvider;

  public Provider<GolfRepository> golfRepositoryProvider;

  @Override
  public BrowseInteractor get() {
    return newInstance(clubRepositoryProvider.get(), golfRepositoryProvider.get());
  }

  /**
   * Each call runs the constructor, so two calls never return the same object, even when the
   * repositories passed in are shared.
   */
  public static BrowseInteractor newInstance(ClubRepository clubRepository,
      GolfRepository golfRepository) {
    return new BrowseInteractor(clubRepository, golfRepository);
  }
}
