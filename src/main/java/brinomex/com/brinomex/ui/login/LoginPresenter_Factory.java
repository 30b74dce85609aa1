/*
 * Builds LoginPresenter objects. get() asks each of its four providers for a value (interactor,
 * util, handler and analytics service) and passes them in that order to newInstance, which calls
 * the LoginPresenter constructor.
 */
package brinomex.com.brinomex.ui.login;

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
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Each provider field is public and assigned from outside. get() reads all four on every call,
   * so an unset one fails there with a NullPointerException.
   */
  public Provider<LoginInteractor> interactorProvider;

  public Provider<CcActivityUtil> utilProvider;

  public Provider<ExceptionHandler> handlerProvider;

  public Provider<AnalyticsService> serviceProvider;

  @Override
  public LoginPresenter get() {
    return newInstance(interactorProvider.get(), utilProvider.get(), handlerProvider.get(), serviceProvider.get());
  }

  /**
   * Lets a caller that already holds the four dependencies build a presenter without any
   * providers.
   */
  public static LoginPresenter newInstance(LoginInteractor interactor, CcActivityUtil util,
      ExceptionHandler handler, AnalyticsService service) {
    return new LoginPresenter(interactor, util, handler, service);
  }
}
