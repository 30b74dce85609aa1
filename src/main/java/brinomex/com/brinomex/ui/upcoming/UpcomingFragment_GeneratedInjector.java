/*
 * Declares the Hilt entry point in the fragment component that lets it inject dependencies into an
 * UpcomingFragment instance.
 */
package brinomex.com.brinomex.ui.upcoming;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = UpcomingFragment.class
)
public interface UpcomingFragment_GeneratedInjector {
  void injectUpcomingFragment(UpcomingFragment upcomingFragment);
}
