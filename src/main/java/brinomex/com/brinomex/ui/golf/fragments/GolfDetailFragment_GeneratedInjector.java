/*
 * Lets FragmentComponent inject a GolfDetailFragment through this Hilt entry point, whose single
 * method the component implements.
 */
package brinomex.com.brinomex.ui.golf.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GolfDetailFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface GolfDetailFragment_GeneratedInjector {
  void injectGolfDetailFragment(GolfDetailFragment golfDetailFragment);
}
