/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which that component
 * injects a LoginInputFragment's dependencies.
 */
package brinomex.com.brinomex.ui.login.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginInputFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginInputFragment_GeneratedInjector {
  void injectLoginInputFragment(LoginInputFragment loginInputFragment);
}
