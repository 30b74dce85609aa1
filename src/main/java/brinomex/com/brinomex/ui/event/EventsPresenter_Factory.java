/*
 * Creates an EventsPresenter from an EventsInteractor, an activity utility, an exception handler
 * and an analytics service. Each one is fetched from a provider field on every get call.
 */
package brinomex.com.brinomex.ui.event;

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
public final class EventsPresenter_Factory implements Factory<EventsPresenter> {
  // All four providers start null and are set only from outside, so each must be assigned before
  // get runs.
  public Provider<EventsInteractor> eventsInteractorProvider;

  public Provider<CcActivityUtil> ccActivityUtilProvider;

  public Provider<ExceptionHandler> exceptionHandlerProvider;

  public Provider<AnalyticsService> analyticsServiceProvider;

  @Override
  public EventsPresenter get() {
    // Argument order matches the constructor: interactor, activity utility, exception handler,
    // analytics service. Reordering here would need the same change in newInstance.
    return newInstance(eventsInteractorProvider.get(), ccActivityUtilProvider.get(), exceptionHandlerProvider.get(), analyticsServiceProvider.get());
  }

  // Each call constructs a new presenter, with no caching.
  public static EventsPresenter newInstance(EventsInteractor eventsInteractor,
      CcActivityUtil ccActivityUtil, ExceptionHandler exceptionHandler,
      AnalyticsService analyticsService) {
    return new EventsPresenter(eventsInteractor, ccActivityUtil, exceptionHandler, analyticsService);
  }
}
