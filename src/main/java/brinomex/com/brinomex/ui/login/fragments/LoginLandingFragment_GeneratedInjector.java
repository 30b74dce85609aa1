package brinomex.com.brinomex.ui.login.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginLandingFragment.class
)
@GeneratedEntryPoint
@InstallIn
public interface LoginLandingFragment_GeneratedInjector {
  /**
   * Hilt calls this to inject fields of the landing fragment.
   */
  void inject(LoginLandingFragment loginLandingFragment);
}
