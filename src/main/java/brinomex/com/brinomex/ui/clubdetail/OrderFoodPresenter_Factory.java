/*
 * Builds OrderFoodPresenter objects: get() asks the three provider fields for an
 * OrderFoodInteractor, a CcActivityUtil and an ExceptionHandler, in that order, and newInstance
 * passes them unchanged to the presenter's constructor.
 */
package brinomex.com.brinomex.ui.clubdetail;

import brinomex.com.brinomex.network.ExceptionHandler;
import brinomex.com.brinomex.util.CcActivityUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata

@DaggerGenerated
public final class OrderFoodPresenter_Factory implements Factory<OrderFoodPresenter> {
  public Provider<OrderFoodInteractor> interactorProvider;

  public Provider<CcActivityUtil> activityUtilProvider;

  public Provider<ExceptionHandler> exceptionHandlerProvider;

  @Override
  public OrderFoodPresenter get() {
    return newInstance(interactorProvider.get(), activityUtilProvider.get(), exceptionHandlerProvider.get());
  }

  /**
   * Can be called directly with ready instances when no providers are at hand.
   */
  public static OrderFoodPresenter newInstance(OrderFoodInteractor interactor,
      CcActivityUtil activityUtil, ExceptionHandler exceptionHandler) {
    return new OrderFoodPresenter(interactor, activityUtil, exceptionHandler);
  }
}
