/*
 * Builds DashboardInteractor objects from four repositories: user, messages, club and status.
 * get() asks each provider field in turn and hands the results to newInstance, which passes them
 * to the constructor in that same order.
 */
package brinomex.com.brinomex.ui.dashboard;

import brinomex.com.brinomex.network.repos.ClubRepository;
import brinomex.com.brinomex.network.repos.MessagesRepository;
import brinomex.com.brinomex.network.repos.StatusRepository;
import brinomex.com.brinomex.network.repos.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardInteractor_Factory implements Factory<DashboardInteractor> {
  public Provider<UserRepository> userRepositoryProvider;

  public Provider<MessagesRepository> messagesRepositoryProvider;

  public Provider<ClubRepository> clubRepositoryProvider;

  public Provider<StatusRepository> statusRepositoryProvider;

  @Override
  public DashboardInteractor get() {
    return newInstance(userRepositoryProvider.get(), messagesRepositoryProvider.get(), clubRepositoryProvider.get(), statusRepositoryProvider.get());
  }

  /**
   * Argument order must match the DashboardInteractor constructor; all four parameter types
   * differ, so a mismatch fails to compile rather than silently swapping repositories.
   */
  public static DashboardInteractor newInstance(UserRepository userRepository,
      MessagesRepository messagesRepository, ClubRepository clubRepository,
      StatusRepository statusRepository) {
    return new DashboardInteractor(userRepository, messagesRepository, clubRepository, statusRepository);
  }
}
