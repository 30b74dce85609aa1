/*
 * Builds BrowsePresenter objects: get() pulls one value from each of the five provider fields, in
 * the order interactor, util, handler, service, shared preferences, and newInstance passes them to
 * the constructor in that same order.
 */
package brinomex.com.brinomex.ui.browseclubs;

import brinomex.com.brinomex.network.ExceptionHandler;
import brinomex.com.brinomex.util.CcActivityUtil;
import brinomex.com.brinomex.util.SharedPreferencesUtil;
import brinomex.com.brinomex.util.analytics.AnalyticsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrowsePresenter_Factory implements Factory<BrowsePresenter> {
  public Provider<BrowseInteractor> interactorProvider;

  public Provider<CcActivityUtil> utilProvider;

  public Provider<ExceptionHandler> handlerProvider;

  public Provider<AnalyticsService> serviceProvider;

  /**
   * Unlike BillingPresenter_Factory, this factory also supplies a SharedPreferencesUtil, as the
   * fifth and last constructor argument.
   */
  public Provider<SharedPreferencesUtil> sharedPrefsUtilProvider;

  @Override
  public BrowsePresenter get() {
    return newInstance(interactorProvider.get(), utilProvider.get(), handlerProvider.get(), serviceProvider.get(), sharedPrefsUtilProvider.get());
  }

  /**
   * Every parameter has a distinct type, so an argument order that differs from the constructor
   * fails to build; each call yields a new presenter.
   */
  public static BrowsePresenter newInstance(BrowseInteractor interactor, CcActivityUtil util,
      ExceptionHandler handler, AnalyticsService service, SharedPreferencesUtil sharedPrefsUtil) {
    return new BrowsePresenter(interactor, util, handler, service, sharedPrefsUtil);
  }
}
