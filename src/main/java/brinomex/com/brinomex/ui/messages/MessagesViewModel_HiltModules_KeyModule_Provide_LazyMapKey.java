package brinomex.com.brinomex.ui.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Holds the same class name as the binds-side key; keep both strings in step.
 */
@DaggerGenerated
@IdentifierNameString
public final class MessagesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Class name of the view model this map key stands for.
  public static String className = "brinomex.com.brinomex.ui.messages.MessagesViewModel";
}
