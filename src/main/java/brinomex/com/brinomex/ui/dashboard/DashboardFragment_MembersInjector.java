/*
 * Fills three fields of a DashboardFragment: the presenter, the SharedPreferencesUtil and the
 * UserAccessState. injectMembers draws one object from each provider field and passes it to a
 * matching static setter that assigns the fragment field directly.
 */
package brinomex.com.brinomex.ui.dashboard;

import brinomex.com.brinomex.util.SharedPreferencesUtil;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  public Provider<DashboardPresenter> dashboardPresenterProvider;

  public Provider<SharedPreferencesUtil> prefsProvider;

  public Provider<UserAccessState> userStateProvider;

  /**
   * Fields are set in the order presenter, prefs, user state; if one provider throws, the fields
   * after it stay unset.
   */
  @Override
  public void injectMembers(DashboardFragment instance) {
    injectDashboardPresenter(instance, dashboardPresenterProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectUserState(instance, userStateProvider.get());
  }

  public static void injectDashboardPresenter(DashboardFragment instance,
      DashboardPresenter dashboardPresenter) {
    instance.dashboardPresenter = dashboardPresenter;
  }

  public static void injectPrefs(DashboardFragment instance, SharedPreferencesUtil prefs) {
    instance.prefs = prefs;
  }

  public static void injectUserState(DashboardFragment instance, UserAccessState userState) {
    instance.userState = userState;
  }
}
