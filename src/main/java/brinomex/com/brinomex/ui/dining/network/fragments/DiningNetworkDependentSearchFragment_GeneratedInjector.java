/*
 * Declares a Hilt entry point in the fragment component that injects a
 * DiningNetworkDependentSearchFragment, whose fields are set by the matching static setters.
 */
package brinomex.com.brinomex.ui.dining.network.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiningNetworkDependentSearchFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DiningNetworkDependentSearchFragment_GeneratedInjector {
  void injectDiningNetworkDependentSearchFragment(DiningNetworkDependentSearchFragment diningNetworkDependentSearchFragment);
}
