/*
 * Builds ProfileEditViewModel instances for the dependency graph. get pulls one repository from
 * repositoryProvider and passes it to newInstance, which calls the view model constructor.
 */
package brinomex.com.brinomex.ui.profile;

import brinomex.com.brinomex.network.repos.interfaces.IUserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileEditViewModel_Factory implements Factory<ProfileEditViewModel> {
  // No constructor sets this field, so it must be assigned before get runs; otherwise get throws a
  // NullPointerException.
  public Provider<IUserRepository> repositoryProvider;

  @Override
  public ProfileEditViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ProfileEditViewModel newInstance(IUserRepository repository) {
    return new ProfileEditViewModel(repository);
  }
}
