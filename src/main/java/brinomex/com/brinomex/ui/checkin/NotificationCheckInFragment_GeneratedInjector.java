package brinomex.com.brinomex.ui.checkin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationCheckInFragment.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationCheckInFragment_GeneratedInjector {
  /**
   * Installed in ActivityComponent, so injection uses the hosting activity's component, not a
   * fragment-level one.
   */
  void inject(NotificationCheckInFragment notificationCheckInFragment);
}
