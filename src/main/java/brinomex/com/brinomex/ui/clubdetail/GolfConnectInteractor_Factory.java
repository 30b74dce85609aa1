/*
 * Builds GolfConnectInteractor objects: get() takes a ClubRepository from the provider field and
 * passes it to newInstance, which calls the interactor's constructor.
 */
package brinomex.com.brinomex.ui.clubdetail;

import brinomex.com.brinomex.network.repos.ClubRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata

@DaggerGenerated
public final class GolfConnectInteractor_Factory implements Factory<GolfConnectInteractor> {
  /**
   * Read on each get() call, so it must be set beforehand.
   */
  public Provider<ClubRepository> clubRepositoryProvider;

  @Override
  public GolfConnectInteractor get() {
    return newInstance(clubRepositoryProvider.get());
  }

  public static GolfConnectInteractor newInstance(ClubRepository clubRepository) {
    return new GolfConnectInteractor(clubRepository);
  }
}
