/*
 * Builds DiningSearchPresenter objects from five dependencies held as public provider fields.
 * get() asks each provider once and passes the five values to newInstance, which calls the
 * presenter constructor in the same parameter order. newInstance can be called directly when the
 * dependencies are already at hand. All five provider fields must be assigned before get() is
 * called.
 */
package brinomex.com.brinomex.ui.dining.home.search;

import android.content.Context;

import brinomex.com.brinomex.network.ExceptionHandler;
import brinomex.com.brinomex.util.CcActivityUtil;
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
public final class DiningSearchPresenter_Factory implements Factory<DiningSearchPresenter> {
  public Provider<Context> contextProvider;

  // Supplies the interactor that each new presenter receives along with the context and helper
  // services.
  public Provider<DiningSearchInteractor> interactorProvider;

  public Provider<CcActivityUtil> activityUtilProvider;

  public Provider<ExceptionHandler> exceptionHandlerProvider;

  public Provider<AnalyticsService> analyticsServiceProvider;

  @Override
  public DiningSearchPresenter get() {
    // Arguments are read left to right, so providers are asked in field order, and each call
    // yields a new presenter.
    return newInstance(contextProvider.get(), interactorProvider.get(), activityUtilProvider.get(), exceptionHandlerProvider.get(), analyticsServiceProvider.get());
  }

  public static DiningSearchPresenter newInstance(Context context,
      DiningSearchInteractor interactor, CcActivityUtil activityUtil,
      ExceptionHandler exceptionHandler, AnalyticsService analyticsService) {
    // Argument order must stay aligned with the constructor's parameters; swapping two parameters
    // of different types would stop this from compiling.
    return new DiningSearchPresenter(context, interactor, activityUtil, exceptionHandler, analyticsService);
  }
}
