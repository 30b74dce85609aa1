/*
 * Fills the loginPresenter field of a LoginInputFragment. injectMembers takes a presenter from
 * loginPresenterProvider and hands it to the static injectLoginPresenter, which assigns the field
 * directly.
 */
package brinomex.com.brinomex.ui.login.fragments;

import brinomex.com.brinomex.ui.login.LoginPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LoginInputFragment_MembersInjector implements MembersInjector<LoginInputFragment> {
  /**
   * Must be set before injectMembers is called, since it is dereferenced there.
   */
  public Provider<LoginPresenter> loginPresenterProvider;

  @Override
  public void injectMembers(LoginInputFragment instance) {
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  public static void injectLoginPresenter(LoginInputFragment instance,
      LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }
}
