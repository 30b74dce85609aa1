/*
 * Creates an UpcomingPresenter by fetching an interactor, analytics service, activity helper and
 * exception handler from four public providers and passing them straight to the constructor, with
 * no field injection afterwards.
 */
package brinomex.com.brinomex.ui.upcoming;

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
public final class UpcomingPresenter_Factory implements Factory<UpcomingPresenter> {
  public Provider<UpcomingInteractor> interactorProvider;

  public Provider<AnalyticsService> analyticsServiceProvider;

  public Provider<CcActivityUtil> ccActivityUtilProvider;

  public Provider<ExceptionHandler> exceptionHandlerProvider;

  @Override
  public UpcomingPresenter get() {
    // Each call constructs a new presenter; the providers are read in constructor order and must
    // all be set first.
    return newInstance(interactorProvider.get(), analyticsServiceProvider.get(), ccActivityUtilProvider.get(), exceptionHandlerProvider.get());
  }

  /**
   * Lets a caller supply the dependencies directly, without providers.
   */
  public static UpcomingPresenter newInstance(UpcomingInteractor interactor,
      AnalyticsService analyticsService, CcActivityUtil ccActivityUtil,
      ExceptionHandler exceptionHandler) {
    return new UpcomingPresenter(interactor, analyticsService, ccActivityUtil, exceptionHandler);
  }
}
