/*
 * Declares the Hilt entry point, installed in FragmentComponent, whose one method lets the
 * component inject fields into a GolfTeeSheetNetworkFragment passed to it.
 */
package brinomex.com.brinomex.ui.golf.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GolfTeeSheetNetworkFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface GolfTeeSheetNetworkFragment_GeneratedInjector {
  void injectGolfTeeSheetNetworkFragment(GolfTeeSheetNetworkFragment golfTeeSheetNetworkFragment);
}
