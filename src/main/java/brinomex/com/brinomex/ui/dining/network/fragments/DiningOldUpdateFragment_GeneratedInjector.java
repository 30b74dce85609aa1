/*
 * Declares a Hilt entry point, installed in the fragment component, for injecting a
 * DiningOldUpdateFragment.
 */
package brinomex.com.brinomex.ui.dining.network.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DiningOldUpdateFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface DiningOldUpdateFragment_GeneratedInjector {
  void injectDiningOldUpdateFragment(DiningOldUpdateFragment diningOldUpdateFragment);
}
