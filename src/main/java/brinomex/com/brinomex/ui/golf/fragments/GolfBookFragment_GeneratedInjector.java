/*
 * Declares the Hilt entry point through which FragmentComponent injects a GolfBookFragment, using
 * its single method.
 */
package brinomex.com.brinomex.ui.golf.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GolfBookFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface GolfBookFragment_GeneratedInjector {
  void injectGolfBookFragment(GolfBookFragment golfBookFragment);
}
