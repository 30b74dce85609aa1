/*
 * Stores ContactEventViewModel's fully qualified name as a string key. It must stay equal to the
 * class's actual package and name.
 */
package brinomex.com.brinomex.ui.refercontact;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ContactEventViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelClassName = "brinomex.com.brinomex.ui.refercontact.ContactEventViewModel";
}
