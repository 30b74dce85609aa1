/*
 * Builds DiningNetworkPresenter objects from five providers: Context, DiningNetworkInteractor,
 * CcActivityUtil, ExceptionHandler and AnalyticsService. Each get() resolves all five and passes
 * them on through newInstance. This means that getting a presenter can also build an interactor
 * through whatever provider fills that slot. create() wraps the providers, and newInstance()
 * builds a presenter straight from resolved values.
 */
package brinomex.com.brinomex.ui.dining.network;

import android.content.Context;

import brinomex.com.brinomex.network.ExceptionHandler;
import brinomex.com.brinomex.util.CcActivityUtil;
import brinomex.com.brinomex.util.analytics.AnalyticsService;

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
public final class DiningNetworkPresenter_Factory implements Factory<DiningNetworkPresenter> {
  private final Provider<Context> contextProvider;

  // The interactor comes through a provider like the other values, so the presenter's dependency
  // on the interactor is only resolved when get() runs.
  private final Provider<DiningNetworkInteractor> interactorProvider;

  private final Provider<CcActivityUtil> activityUtilProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public DiningNetworkPresenter_Factory(Provider<Context> contextProvider,
      Provider<DiningNetworkInteractor> interactorProvider,
      Provider<CcActivityUtil> activityUtilProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    // The constructor only stores the providers; none is called until get().
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
    this.activityUtilProvider = activityUtilProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public DiningNetworkPresenter get() {
    // Each call returns a new presenter with no caching. The five providers are queried in
    // constructor order, so an interactor (and anything it needs) is resolved after the context
    // and before the activity util.
    return newInstance(contextProvider.get(), interactorProvider.get(), activityUtilProvider.get(), exceptionHandlerProvider.get(), analyticsServiceProvider.get());
  }

  public static DiningNetworkPresenter_Factory create(Provider<Context> contextProvider,
      Provider<DiningNetworkInteractor> interactorProvider,
      Provider<CcActivityUtil> activityUtilProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    // Static equivalent of the constructor, taking the same five providers in the same order.
    return new DiningNetworkPresenter_Factory(contextProvider, interactorProvider, activityUtilProvider, exceptionHandlerProvider, analyticsServiceProvider);
  }

  public static DiningNetworkPresenter newInstance(Context context,
      DiningNetworkInteractor interactor, CcActivityUtil activityUtil,
      ExceptionHandler exceptionHandler, AnalyticsService analyticsService) {
    // Passes the arguments straight to the presenter's constructor with no checks, so nulls go
    // through unchanged.
    return new DiningNetworkPresenter(context, interactor, activityUtil, exceptionHandler, analyticsService);
  }
}
