package brinomex.com.brinomex.ui.messages;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MessagesViewModel.class
)
public final class MessagesViewModel_HiltModules {
  @Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
    /**
     * Returns the constant true; nothing here depends on the view model's state or inputs.
     */
    public static boolean provide() {
      return true;
    }
  }
}
