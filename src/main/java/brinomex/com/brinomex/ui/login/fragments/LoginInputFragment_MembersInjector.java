package brinomex.com.brinomex.ui.login.fragments;

import brinomex.com.brinomex.ui.login.LoginPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LoginInputFragment_MembersInjector implements MembersInjector<LoginInputFragment> {
  /**
   * Plain assignment with no check; the fragment's field must remain accessible from here.
   */
  public static void injectLoginPresenter(LoginInputFragment instance,
      LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }
}
