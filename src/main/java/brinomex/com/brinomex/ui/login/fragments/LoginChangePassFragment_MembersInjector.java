/*
 * Fills the loginPresenter field of a LoginChangePassFragment. injectMembers fetches a presenter
 * from loginPresenterProvider and hands it to the static injectLoginPresenter, which writes the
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
public final class LoginChangePassFragment_MembersInjector implements MembersInjector<LoginChangePassFragment> {
  /**
   * Must be assigned before injectMembers runs, because it is dereferenced there on every call.
   */
  public Provider<LoginPresenter> loginPresenterProvider;

  @Override
  public void injectMembers(LoginChangePassFragment instance) {
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  public static void injectLoginPresenter(LoginChangePassFragment instance,
      LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }
}
