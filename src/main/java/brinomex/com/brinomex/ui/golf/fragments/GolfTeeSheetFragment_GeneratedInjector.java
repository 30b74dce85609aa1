/*
 * Declares the Hilt entry point by which FragmentComponent injects a GolfTeeSheetFragment, through
 * the single method the component implements.
 */
package brinomex.com.brinomex.ui.golf.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GolfTeeSheetFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface GolfTeeSheetFragment_GeneratedInjector {
  void injectGolfTeeSheetFragment(GolfTeeSheetFragment golfTeeSheetFragment);
}
