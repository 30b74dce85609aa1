/*
 * Declares a Hilt entry point installed in FragmentComponent. Its one method takes a
 * GolfScheduleFragment so the component can set that fragment's injected fields.
 */
package brinomex.com.brinomex.ui.golf.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GolfScheduleFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface GolfScheduleFragment_GeneratedInjector {
  void injectGolfScheduleFragment(GolfScheduleFragment golfScheduleFragment);
}
