/*
 * Declares a Hilt entry point installed in FragmentComponent, whose single method receives a
 * GolfLotteryFragment so the component can inject its fields.
 */
package brinomex.com.brinomex.ui.golf.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GolfLotteryFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface GolfLotteryFragment_GeneratedInjector {
  void injectGolfLotteryFragment(GolfLotteryFragment golfLotteryFragment);
}
