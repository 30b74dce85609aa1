/*
 * Holds two Hilt modules for NotificationCheckInViewModel: BindsModule, installed in
 * ViewModelComponent, and KeyModule, installed in SingletonComponent.
 */
package brinomex.com.brinomex.ui.checkin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = NotificationCheckInViewModel.class
)
public final class NotificationCheckInViewModel_HiltModules {
  /**
   * Declares no members here, so it adds no bindings of its own.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; it takes no input.
     */
    public static boolean provide() {
      return true;
    }
  }
}
