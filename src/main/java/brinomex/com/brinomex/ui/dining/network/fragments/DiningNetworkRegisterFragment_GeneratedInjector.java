/*
 * Declares a Hilt entry point, installed in the fragment component, for injecting a
 * DiningNetworkRegisterFragment.
 */
package brinomex.com.brinomex.ui.dining.network.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiningNetworkRegisterFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DiningNetworkRegisterFragment_GeneratedInjector {
  void injectDiningNetworkRegisterFragment(DiningNetworkRegisterFragment diningNetworkRegisterFragment);
}
