/*
 * Declares a Hilt entry point installed in FragmentComponent. Its sole method passes a
 * GolfTeeSheetListFragment to the component for field injection.
 */
package brinomex.com.brinomex.ui.golf.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GolfTeeSheetListFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface GolfTeeSheetListFragment_GeneratedInjector {
  void injectGolfTeeSheetListFragment(GolfTeeSheetListFragment golfTeeSheetListFragment);
}
