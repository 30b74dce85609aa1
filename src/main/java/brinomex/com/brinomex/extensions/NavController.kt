/*
 * Holds the guarded navigation call the screens use in place of a plain navigate.
 */
package brinomex.com.brinomex.extensions

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Navigates only when the current destination (or one of its graphs) knows the action, so a
 * second tap or a late deep link does not throw "action is unknown to this NavController".
 */
fun NavController.safeNavigate(directions: NavDirections) {
    // A null current destination, or one without the action id, makes the call do nothing and
    // report nothing.
    currentDestination?.getAction(directions.actionId)?.let { navigate(directions) }
}
