/*
 * Fills the loginPresenter field of a LoginForgotPassFragment. injectMembers obtains a presenter
 * from loginPresenterProvider and passes it to the static injectLoginPresenter, which assigns the
 * field directly.
 */
package brinomex.com.brinomex.ui.login.fragments;

import brinomex.com.brinomex.ui.login.LoginPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LoginForgotPassFragment_MembersInjector implements MembersInjector<LoginForgotPassFragment> {
  /**
   * Must be assigned before injectMembers runs, because it is dereferenced there on every call.
   */
  public Provider<LoginPresenter> loginPresenterProvider;

  @Override
  public void injectMembers(LoginForgotPassFragment instance) {
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  public static void injectLoginPresenter(LoginForgotPassFragment instance,
      LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }
}
