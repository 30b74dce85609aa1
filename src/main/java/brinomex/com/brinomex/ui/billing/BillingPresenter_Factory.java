/*
 * Builds BillingPresenter objects: get() asks each of the four provider fields for one value, in
 * the order interactor, util, handler, service, and passes them to newInstance, which calls the
 * constructor with the same argument order.
 */
package brinomex.com.brinomex.ui.billing;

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
public final class BillingPresenter_Factory implements Factory<BillingPresenter> {
  public Provider<BillingInteractor> interactorProvider;

  public Provider<CcActivityUtil> utilProvider;

  public Provider<ExceptionHandler> handlerProvider;

  public Provider<AnalyticsService> serviceProvider;

  @Override
  public BillingPresenter get() {
    return newInstance(interactorProvider.get(), utilProvider.get(), handlerProvider.get(), serviceProvider.get());
  }

  /**
   * The four parameters all have different types, so an order that differs from the
   * BillingPresenter constructor fails to build rather than wiring the wrong dependency.
   */
  public static BillingPresenter newInstance(BillingInteractor interactor, CcActivityUtil util,
      ExceptionHandler handler, AnalyticsService service) {
    return new BillingPresenter(interactor, util, handler, service);
  }
}
