/*
 * Builds DiningConfirmationPresenter objects: get() takes the confirmation interactor, a
 * CcActivityUtil and an ExceptionHandler from its provider fields and newInstance forwards them to
 * the constructor in that order.
 */
package brinomex.com.brinomex.ui.dining.home.confirmation;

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
public final class DiningConfirmationPresenter_Factory implements Factory<DiningConfirmationPresenter> {
  public Provider<DiningConfirmationInteractor> interactorProvider;

  public Provider<CcActivityUtil> utilProvider;

  public Provider<ExceptionHandler> handlerProvider;

  @Override
  public DiningConfirmationPresenter get() {
    return newInstance(interactorProvider.get(), utilProvider.get(), handlerProvider.get());
  }

  /**
   * Callable directly with ready-made dependencies, bypassing the provider fields entirely;
   * nothing here checks the arguments for null.
   */
  public static DiningConfirmationPresenter newInstance(DiningConfirmationInteractor interactor,
      CcActivityUtil util, ExceptionHandler handler) {
    return new DiningConfirmationPresenter(interactor, util, handler);
  }
}
