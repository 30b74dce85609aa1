/*
 * Holds one Dagger provider for each dependency of BrinoMexActivity. On injectMembers, it asks
 * each provider for a value and hands that value to a static setter that writes the matching
 * field. The constructor only stores the providers, so nothing is resolved until injectMembers
 * runs. The static setters can also be called alone to set a single field.
 */
package brinomex.com.brinomex.ui;

import brinomex.com.brinomex.network.ExceptionHandler;
import brinomex.com.brinomex.network.repos.GeoFenceRepository;
import brinomex.com.brinomex.network.repos.LoginRepository;
import brinomex.com.brinomex.network.repos.PdkRepository;
import brinomex.com.brinomex.network.repos.StatusRepository;
import brinomex.com.brinomex.ui.dashboard.UserAccessState;
import brinomex.com.brinomex.ui.navigation.NavigationDrawer;
import brinomex.com.brinomex.util.SharedPreferencesUtil;
import brinomex.com.brinomex.util.analytics.AnalyticsService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Fills the nine fields of BrinoMexActivity from their providers. Each field is written directly
 * from this class, so none of them may be private.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrinoMexActivity_MembersInjector implements MembersInjector<BrinoMexActivity> {
  // Providers are kept rather than values, so each injectMembers call asks every provider again;
  // whether that yields a new object or a shared one is up to the provider.
  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<StatusRepository> statusRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<PdkRepository> pdkRepositoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<SharedPreferencesUtil> sharedPrefsProvider;

  private final Provider<UserAccessState> userStateProvider;

  private final Provider<NavigationDrawer> navigationDrawerProvider;

  private final Provider<GeoFenceRepository> geoFenceRepositoryProvider;

  // Stores the nine providers as given, in the same order as the fields they feed; no argument is
  // checked, so a null provider only fails later, inside injectMembers.
  public BrinoMexActivity_MembersInjector(
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<StatusRepository> statusRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PdkRepository> pdkRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<SharedPreferencesUtil> sharedPrefsProvider,
      Provider<UserAccessState> userStateProvider,
      Provider<NavigationDrawer> navigationDrawerProvider,
      Provider<GeoFenceRepository> geoFenceRepositoryProvider) {
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.statusRepositoryProvider = statusRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.pdkRepositoryProvider = pdkRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.userStateProvider = userStateProvider;
    this.navigationDrawerProvider = navigationDrawerProvider;
    this.geoFenceRepositoryProvider = geoFenceRepositoryProvider;
  }

  // Sets the fields in a fixed order, calling each provider's get() just before its setter. If a
  // provider throws, the fields before it are already set and the ones after it stay unset;
  // calling this method again writes every field anew from the first one.
  @Override
  public void injectMembers(BrinoMexActivity instance) {
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectStatusRepository(instance, statusRepositoryProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectPdkRepository(instance, pdkRepositoryProvider.get());
    injectAnalyticsService(instance, analyticsServiceProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectUserState(instance, userStateProvider.get());
    injectNavigationDrawer(instance, navigationDrawerProvider.get());
    injectGeoFenceRepository(instance, geoFenceRepositoryProvider.get());
  }

  // Each static setter writes its value straight into the instance field with no check; a null
  // value is stored as is, and a null instance throws NullPointerException.
  public static void injectExceptionHandler(BrinoMexActivity instance,
      ExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  public static void injectStatusRepository(BrinoMexActivity instance,
      StatusRepository statusRepository) {
    instance.statusRepository = statusRepository;
  }

  public static void injectLoginRepository(BrinoMexActivity instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  public static void injectPdkRepository(BrinoMexActivity instance, PdkRepository pdkRepository) {
    instance.pdkRepository = pdkRepository;
  }

  public static void injectAnalyticsService(BrinoMexActivity instance,
      AnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void injectSharedPrefs(BrinoMexActivity instance, SharedPreferencesUtil sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectUserState(BrinoMexActivity instance, UserAccessState userState) {
    instance.userState = userState;
  }

  public static void injectNavigationDrawer(BrinoMexActivity instance,
      NavigationDrawer navigationDrawer) {
    instance.navigationDrawer = navigationDrawer;
  }

  // Last field written, so code that needs every field set must wait until this setter has
  // returned.
  public static void injectGeoFenceRepository(BrinoMexActivity instance,
      GeoFenceRepository geoFenceRepository) {
    instance.geoFenceRepository = geoFenceRepository;
  }
}
