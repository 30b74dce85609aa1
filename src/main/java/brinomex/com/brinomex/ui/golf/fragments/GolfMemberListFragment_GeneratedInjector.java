/*
 * Declares the Hilt entry point that FragmentComponent implements to inject a
 * GolfMemberListFragment, which is passed to its single method.
 */
package brinomex.com.brinomex.ui.golf.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GolfMemberListFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface GolfMemberListFragment_GeneratedInjector {
  void injectGolfMemberListFragment(GolfMemberListFragment golfMemberListFragment);
}
