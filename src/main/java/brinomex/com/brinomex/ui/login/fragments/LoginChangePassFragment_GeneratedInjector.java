/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which that component
 * injects the dependencies of a LoginChangePassFragment.
 */
package brinomex.com.brinomex.ui.login.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginChangePassFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginChangePassFragment_GeneratedInjector {
  void injectLoginChangePassFragment(LoginChangePassFragment loginChangePassFragment);
}
