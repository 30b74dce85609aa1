/*
 * Builds a GolfInteractor from golf and club repositories, a shared preferences utility and a
 * Context. get pulls one value from each provider field and hands them to newInstance.
 */
package brinomex.com.brinomex.ui.golf;

import android.content.Context;

import brinomex.com.brinomex.network.repos.ClubRepository;
import brinomex.com.brinomex.network.repos.GolfRepository;
import brinomex.com.brinomex.util.SharedPreferencesUtil;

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
public final class GolfInteractor_Factory implements Factory<GolfInteractor> {
  // None of the four providers is set here, so every one must be assigned before get is called, or
  // get throws NullPointerException.
  public Provider<GolfRepository> golfRepositoryProvider;

  public Provider<ClubRepository> clubRepositoryProvider;

  public Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  public Provider<Context> contextProvider;

  @Override
  public GolfInteractor get() {
    // Providers are called in constructor order, golf repository first and Context last, once each
    // per get.
    return newInstance(golfRepositoryProvider.get(), clubRepositoryProvider.get(), sharedPreferencesUtilProvider.get(), contextProvider.get());
  }

  // Calls the constructor on every invocation, so every get yields a separate interactor.
  public static GolfInteractor newInstance(GolfRepository golfRepository,
      ClubRepository clubRepository, SharedPreferencesUtil sharedPreferencesUtil, Context context) {
    return new GolfInteractor(golfRepository, clubRepository, sharedPreferencesUtil, context);
  }
}
