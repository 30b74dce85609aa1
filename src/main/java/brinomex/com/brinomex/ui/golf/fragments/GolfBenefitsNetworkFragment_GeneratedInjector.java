/*
 * Declares a Hilt entry point installed in FragmentComponent. The component implements its one
 * method to inject a GolfBenefitsNetworkFragment's fields, such as the presenter set by its
 * members injector.
 */
package brinomex.com.brinomex.ui.golf.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GolfBenefitsNetworkFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface GolfBenefitsNetworkFragment_GeneratedInjector {
  void injectGolfBenefitsNetworkFragment(GolfBenefitsNetworkFragment golfBenefitsNetworkFragment);
}
