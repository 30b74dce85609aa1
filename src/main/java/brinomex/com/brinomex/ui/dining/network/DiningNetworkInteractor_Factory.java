/*
 * Builds DiningNetworkInteractor objects from four dependency providers: a dining network
 * repository, a club repository, a Context and a SharedPreferencesUtil. The providers are kept as
 * fields, and each get() asks all four for a value and passes them on through newInstance.
 * create() is the static way to build this factory. newInstance() skips providers for callers that
 * already hold the four values.
 */
package brinomex.com.brinomex.ui.dining.network;

import android.content.Context;

import brinomex.com.brinomex.network.repos.ClubRepository;
import brinomex.com.brinomex.network.repos.DiningNetworkRepository;
import brinomex.com.brinomex.util.SharedPreferencesUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiningNetworkInteractor_Factory implements Factory<DiningNetworkInteractor> {
  // Providers are stored instead of resolved values, so nothing is created until get() runs, and
  // each get() asks again.
  private final Provider<DiningNetworkRepository> diningNetworkRepositoryProvider;

  private final Provider<ClubRepository> clubRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public DiningNetworkInteractor_Factory(
      Provider<DiningNetworkRepository> diningNetworkRepositoryProvider,
      Provider<ClubRepository> clubRepositoryProvider, Provider<Context> contextProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    // The constructor only stores the providers and calls none of them, so building the factory
    // has no side effects on the dependency graph.
    this.diningNetworkRepositoryProvider = diningNetworkRepositoryProvider;
    this.clubRepositoryProvider = clubRepositoryProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public DiningNetworkInteractor get() {
    // No caching happens here: every call constructs a new interactor. Whether the four arguments
    // are shared or fresh between calls is up to the providers passed in. The arguments are
    // resolved left to right in the order newInstance expects them.
    return newInstance(diningNetworkRepositoryProvider.get(), clubRepositoryProvider.get(), contextProvider.get(), sharedPreferencesUtilProvider.get());
  }

  public static DiningNetworkInteractor_Factory create(
      Provider<DiningNetworkRepository> diningNetworkRepositoryProvider,
      Provider<ClubRepository> clubRepositoryProvider, Provider<Context> contextProvider,
      Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider) {
    // Same as calling the constructor; it exists so callers can use a static creation method.
    return new DiningNetworkInteractor_Factory(diningNetworkRepositoryProvider, clubRepositoryProvider, contextProvider, sharedPreferencesUtilProvider);
  }

  public static DiningNetworkInteractor newInstance(
      DiningNetworkRepository diningNetworkRepository, ClubRepository clubRepository,
      Context context, SharedPreferencesUtil sharedPreferencesUtil) {
    // The values are passed through unchanged with no null checks, so a null dependency reaches
    // the interactor's constructor as is.
    return new DiningNetworkInteractor(diningNetworkRepository, clubRepository, context, sharedPreferencesUtil);
  }
}
