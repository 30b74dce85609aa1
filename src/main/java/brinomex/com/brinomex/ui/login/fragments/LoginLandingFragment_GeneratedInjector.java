/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which that component
 * injects a LoginLandingFragment's dependencies.
 */
package brinomex.com.brinomex.ui.login.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginLandingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginLandingFragment_GeneratedInjector {
  void inject(LoginLandingFragment loginLandingFragment);
}
