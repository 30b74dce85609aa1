/*
 * Supplies the KeyModule value as a Factory: get() boxes the boolean from the static provide(),
 * which forwards to KeyModule.provide() and therefore always yields true.
 */
package brinomex.com.brinomex.ui.checkin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationChooseCheckInViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return NotificationChooseCheckInViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared factory instance; since the factory has no fields, reusing it behaves exactly
   * like creating a new one.
   */
  public static final class InstanceHolder {
    public static final NotificationChooseCheckInViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationChooseCheckInViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
