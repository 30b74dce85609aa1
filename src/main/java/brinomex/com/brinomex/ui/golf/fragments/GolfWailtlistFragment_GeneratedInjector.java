/*
 * Declares a Hilt entry point installed in FragmentComponent, whose single inject method lets that
 * component fill the dependencies of a GolfWailtlistFragment.
 */
package brinomex.com.brinomex.ui.golf.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GolfWailtlistFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface GolfWailtlistFragment_GeneratedInjector {
  void inject(GolfWailtlistFragment golfWailtlistFragment);
}
