/*
 * Builds a GolfPresenter from six inputs: a Context, a GolfInteractor, an activity utility, an
 * exception handler, an analytics service and a shared preferences utility. get reads each
 * provider field once and passes the values to newInstance, which invokes the constructor.
 */
package brinomex.com.brinomex.ui.golf;

import android.content.Context;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GolfPresenter_Factory implements Factory<GolfPresenter> {
  // Field order mirrors the constructor parameters, with Context first. All six must be set before
  // get, or it throws NullPointerException.
  public Provider<Context> contextProvider;

  public Provider<GolfInteractor> golfInteractorProvider;

  public Provider<CcActivityUtil> ccActivityUtilProvider;

  public Provider<ExceptionHandler> exceptionHandlerProvider;

  public Provider<AnalyticsService> analyticsServiceProvider;

  public Provider<SharedPreferencesUtil> sharedPreferencesUtilProvider;

  @Override
  public GolfPresenter get() {
    // Makes six provider calls per get with no caching, so each call returns a distinct presenter.
    return newInstance(contextProvider.get(), golfInteractorProvider.get(), ccActivityUtilProvider.get(), exceptionHandlerProvider.get(), analyticsServiceProvider.get(), sharedPreferencesUtilProvider.get());
  }

  public static GolfPresenter newInstance(Context context, GolfInteractor golfInteractor,
      CcActivityUtil ccActivityUtil, ExceptionHandler exceptionHandler,
      AnalyticsService analyticsService, SharedPreferencesUtil sharedPreferencesUtil) {
    return new GolfPresenter(context, golfInteractor, ccActivityUtil, exceptionHandler, analyticsService, sharedPreferencesUtil);
  }
}
