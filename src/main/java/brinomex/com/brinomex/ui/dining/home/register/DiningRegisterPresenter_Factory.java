/*
 * Builds DiningRegisterPresenter objects with the same three-part shape as the confirmation
 * presenter factory: the register interactor, a CcActivityUtil and an ExceptionHandler, drawn from
 * provider fields in that order and passed through newInstance to the constructor.
 */
package brinomex.com.brinomex.ui.dining.home.register;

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
public final class DiningRegisterPresenter_Factory implements Factory<DiningRegisterPresenter> {
  public Provider<DiningRegisterInteractor> interactorProvider;

  public Provider<CcActivityUtil> utilProvider;

  public Provider<ExceptionHandler> handlerProvider;

  /**
   * Needs all three provider fields set; a null one makes this throw NullPointerException.
   */
  @Override
  public DiningRegisterPresenter get() {
    return newInstance(interactorProvider.get(), utilProvider.get(), handlerProvider.get());
  }

  public static DiningRegisterPresenter newInstance(DiningRegisterInteractor interactor,
      CcActivityUtil util, ExceptionHandler handler) {
    return new DiningRegisterPresenter(interactor, util, handler);
  }
}
