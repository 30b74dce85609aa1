/*
 * Builds LoginInteractor objects from three repository providers. get() pulls one LoginRepository,
 * one UserRepository and one ClubRepository from its providers and hands them to the static
 * newInstance, which passes them to the constructor in that same order.
 */
package brinomex.com.brinomex.ui.login;

import brinomex.com.brinomex.network.repos.ClubRepository;
import brinomex.com.brinomex.network.repos.LoginRepository;
import brinomex.com.brinomex.network.repos.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginInteractor_Factory implements Factory<LoginInteractor> {
  /**
   * The three provider fields are public and never set by this class, so they must be assigned
   * before get() runs; otherwise the dereference there throws a NullPointerException.
   */
  public Provider<LoginRepository> loginRepositoryProvider;

  public Provider<UserRepository> userRepositoryProvider;

  public Provider<ClubRepository> clubRepositoryProvider;

  @Override
  public LoginInteractor get() {
    return newInstance(loginRepositoryProvider.get(), userRepositoryProvider.get(), clubRepositoryProvider.get());
  }

  public static LoginInteractor newInstance(LoginRepository loginRepository,
      UserRepository userRepository, ClubRepository clubRepository) {
    return new LoginInteractor(loginRepository, userRepository, clubRepository);
  }
}
