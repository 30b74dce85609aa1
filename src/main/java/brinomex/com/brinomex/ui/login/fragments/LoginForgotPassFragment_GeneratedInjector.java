package brinomex.com.brinomex.ui.login.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginForgotPassFragment.class
)
@GeneratedEntryPoint
@InstallIn
public interface LoginForgotPassFragment_GeneratedInjector {
  /**
   * Hilt calls this to inject the forgot-password fragment's fields.
   */
  void inject(LoginForgotPassFragment loginForgotPassFragment);
}
