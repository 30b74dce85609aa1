/*
 * Adapts KeyModule.provide to Factory<Boolean>. get calls the static provide, which forwards to
 * the module, and the returned true is autoboxed to Boolean.
 */
package brinomex.com.brinomex.ui.refercontact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferMemberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return ReferMemberViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM creates this single shared instance when the holder is first accessed. Sharing works
  // because the factory holds no state.
  public static final class InstanceHolder {
    public static final ReferMemberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferMemberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
