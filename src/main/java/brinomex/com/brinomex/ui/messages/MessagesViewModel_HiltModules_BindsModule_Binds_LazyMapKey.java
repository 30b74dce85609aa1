package brinomex.com.brinomex.ui.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * This string must change if the view model class is renamed or moved.
 */
@DaggerGenerated
@IdentifierNameString
public final class MessagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Class name of the view model this map key stands for.
  public static String className = "brinomex.com.brinomex.ui.messages.MessagesViewModel";
}
