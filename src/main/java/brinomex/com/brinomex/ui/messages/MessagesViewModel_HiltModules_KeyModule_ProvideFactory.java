/*
 * Supplies the Boolean from MessagesViewModel_HiltModules.KeyModule.provide(). get() boxes the
 * result of the static provide(), which delegates there, so every call yields true.
 */
package brinomex.com.brinomex.ui.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return MessagesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared factory, created when InstanceHolder is first loaded. The factory keeps no
   * state, so a single instance serves every caller.
   */
  public static final class InstanceHolder {
    public static final MessagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
