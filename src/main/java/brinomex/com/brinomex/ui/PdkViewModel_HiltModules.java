/*
 * Holds the two Dagger modules linked to PdkViewModel: an empty BindsModule in the view-model
 * component, and a KeyModule in the activity-retained component whose provide() returns the
 * constant true.
 */
package brinomex.com.brinomex.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PdkViewModel.class
)
public final class PdkViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
