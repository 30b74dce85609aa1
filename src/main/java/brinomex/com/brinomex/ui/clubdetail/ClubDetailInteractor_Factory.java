/*
 * Builds ClubDetailInteractor objects from a ClubRepository and a StatusRepository: get() pulls
 * one value from each provider field and passes both to newInstance, which calls the interactor's
 * constructor.
 */
package brinomex.com.brinomex.ui.clubdetail;

import brinomex.com.brinomex.network.repos.ClubRepository;
import brinomex.com.brinomex.network.repos.StatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata

@DaggerGenerated
public final class ClubDetailInteractor_Factory implements Factory<ClubDetailInteractor> {
  /**
   * Must be assigned before get() is called, since it is read on every call.
   */
  public Provider<ClubRepository> clubRepositoryProvider;

  public Provider<StatusRepository> statusRepositoryProvider;

  @Override
  public ClubDetailInteractor get() {
    return newInstance(clubRepositoryProvider.get(), statusRepositoryProvider.get());
  }

  public static ClubDetailInteractor newInstance(ClubRepository clubRepository,
      StatusRepository statusRepository) {
    return new ClubDetailInteractor(clubRepository, statusRepository);
  }
}
