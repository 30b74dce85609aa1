/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which that component
 * injects a LoginCreateFragment's dependencies.
 */
package brinomex.com.brinomex.ui.login.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginCreateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginCreateFragment_GeneratedInjector {
  void injectLoginCreateFragment(LoginCreateFragment loginCreateFragment);
}
