/*
 * Declares a Hilt entry point in the fragment component for injecting a DiningNetworkFindFragment.
 */
package brinomex.com.brinomex.ui.dining.network.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiningNetworkFindFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DiningNetworkFindFragment_GeneratedInjector {
  void injectDiningNetworkFindFragment(DiningNetworkFindFragment diningNetworkFindFragment);
}
