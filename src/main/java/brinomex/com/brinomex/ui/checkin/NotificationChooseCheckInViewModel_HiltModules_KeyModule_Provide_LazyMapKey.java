/*
 * Keeps the fully qualified class name of NotificationChooseCheckInViewModel as a string, which
 * must follow any move or rename of that class.
 */
package brinomex.com.brinomex.ui.checkin;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NotificationChooseCheckInViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String viewModelName = "brinomex.com.brinomex.ui.checkin.NotificationChooseCheckInViewModel";
}
