/*
 * Holds ProfileEditViewModel's fully qualified class name as a string key. It must match that
 * class's real package and name exactly.
 */
package brinomex.com.brinomex.ui.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ProfileEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String viewModelClassName = "brinomex.com.brinomex.ui.profile.ProfileEditViewModel";
}
