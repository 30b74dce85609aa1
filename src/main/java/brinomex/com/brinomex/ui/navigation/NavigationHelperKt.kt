package brinomex.com.brinomex.ui.navigation

import androidx.fragment.app.Fragment

/**
 * Safe on a null or detached fragment: the activity is then null and no dialog appears.
 */
fun Fragment?.showUnavailableFeatureDialog(message: String?) {
    NavigationHelper.showUnavailableFeatureDialog(this?.activity, message)
}
