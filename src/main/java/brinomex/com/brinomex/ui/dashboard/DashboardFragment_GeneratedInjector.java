/*
 * Hilt entry point installed in the fragment component; the component calls
 * injectDashboardFragment to fill a DashboardFragment's injected fields.
 */
package brinomex.com.brinomex.ui.dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
  topLevelClass = DashboardFragment.class
)
@GeneratedEntryPoint
public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
