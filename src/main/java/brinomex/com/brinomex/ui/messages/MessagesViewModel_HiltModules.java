/*
 * Holds two Hilt modules tied to MessagesViewModel: an empty abstract BindsModule installed in
 * ActivityRetainedComponent, and a KeyModule installed in SingletonComponent.
 */
package brinomex.com.brinomex.ui.messages;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = MessagesViewModel.class
)
public final class MessagesViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; MessagesViewModel_HiltModules_KeyModule_ProvideFactory delegates to
     * this method.
     */
    public static boolean provide() {
      return true;
    }
  }
}
