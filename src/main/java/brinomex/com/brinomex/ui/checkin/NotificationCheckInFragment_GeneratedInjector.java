/*
 * Declares the Hilt entry point through which the fragment component fills the injected fields of
 * a NotificationCheckInFragment; it is installed in FragmentComponent and tied to that fragment by
 * @OriginatingElement.
 */
package brinomex.com.brinomex.ui.checkin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationCheckInFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationCheckInFragment_GeneratedInjector {
  /**
   * Installed in FragmentComponent: the fragment component (FragmentC) implements it.
   */
  void inject(NotificationCheckInFragment notificationCheckInFragment);
}
