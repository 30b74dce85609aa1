/*
 * Fills the loginPresenter field of a LoginCreateFragment. injectMembers takes a presenter from
 * loginPresenterProvider and passes it to the static injectLoginPresenter, which assigns the field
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
public final class LoginCreateFragment_MembersInjector implements MembersInjector<LoginCreateFragment> {
  /**
   * Must be set before injectMembers is called, since it is dereferenced there.
   */
  public Provider<LoginPresenter> loginPresenterProvider;

  @Override
  public void injectMembers(LoginCreateFragment instance) {
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  public static void injectLoginPresenter(LoginCreateFragment instance,
      LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }
}
