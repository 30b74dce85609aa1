/*
 * Builds SavedClubsInteractor objects: get() obtains a ClubRepository from the provider field and
 * passes it to newInstance, which calls the constructor.
 */
package brinomex.com.brinomex.ui.clubdetail.saved;

import brinomex.com.brinomex.network.repos.ClubRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedClubsInteractor_Factory implements Factory<SavedClubsInteractor> {
  public Provider<ClubRepository> repositoryProvider;

  @Override
  public SavedClubsInteractor get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Being static, this can build an interactor from a repository the caller already holds, without
   * repositoryProvider being set.
   */
  public static SavedClubsInteractor newInstance(ClubRepository repository) {
    return new SavedClubsInteractor(repository);
  }
}
