/*
 * Holds navigation actions that several screens share. Two of them book dining or a tee time
 * through the NavController, but only when the config enables that feature. One opens golf GPS
 * screens through GLPlayManager, and one shows a dialog when a feature is not available. The
 * booking methods return false only when the feature is off or a required input is null.
 */
package brinomex.com.brinomex.ui.navigation

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import brinomex.com.brinomex.R
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.models.configs.ConfigModel
import brinomex.com.brinomex.ui.dining.home.search.fragments.DiningSearchFormFragment
import brinomex.com.brinomex.ui.golf.fragments.GolfScheduleFragment
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.dynamitcore.extensions.webViewIntent
import com.galtavel.golflogix.GLPlayManager

/**
 * ## Navigation Helper
 */
object NavigationHelper {
    fun navigateToBookDining(
        nav: NavController,
        menuConfig: ConfigModel,
        myClub: ClubModel?
    ) : Boolean {
        // Both the dining flag and a club are needed; if either is missing, nothing is navigated
        // and false is returned.
        return if (menuConfig.features.dining.enabled && myClub != null) {
            // The club reaches the destination as the arguments that newInstance builds from it.
            nav.navigate(NavType.DINING.action, DiningSearchFormFragment.newInstance(myClub))
            true
        } else {
            false
        }
    }

    fun navigateToBookTeeTime(
        activity: Activity?,
        navController: NavController,
        menuConfig: ConfigModel,
        myClub: ClubModel?
    ) : Boolean {
        // The activity is needed both to read preferences and to launch the web view.
        return if (menuConfig.features.golf.enabled && activity != null) {
            val util = SharedPreferencesUtil(activity)
            val thirdPartyNav = util.getThirdPartyNav()
            // A non-empty third-party address comes first: booking opens in a web view and skips
            // the in-app golf screen, even for cluster members.
            if (thirdPartyNav.isNotEmpty()) {
                activity.webViewIntent(thirdPartyNav)
            } else if (util.isClusterMember()) {
                // Cluster members open the golf screen with no arguments, so myClub is not needed
                // here.
                navController.navigate(NavType.GOLF.action)
            } else if (myClub != null) {
                navController.navigate(
                    NavType.GOLF.action,
                    GolfScheduleFragment.newInstanceNormal(myClub)
                )
            }
            // True is returned whenever golf is enabled and an activity exists. This holds even
            // when no branch navigates, as with an empty address, no cluster membership and a null
            // myClub.
            true
        } else {
            false
        }
    }

    /**
     * With a null manager, both branches do nothing.
     */
    fun navigateToGolfWithGps(isPlayGolf: Boolean, glPlayManager: GLPlayManager?) {
        if (isPlayGolf) {
            glPlayManager?.showPlayGolfScreen()
        } else {
            glPlayManager?.showRounds()
        }
    }

    fun showUnavailableFeatureDialog(
        activity: Activity?,
        message: String?
    ) {
        // Without an activity no dialog can be built, so the call returns quietly.
        activity ?: return
        // A null message falls back to the default string, and the only button dismisses the
        // dialog.
        AlertDialog.Builder(activity)
            .setTitle(R.string.S5)
            .setMessage(message ?: activity.getString(R.string.R5))
            .setNegativeButton(R.string.q6) { di, _ ->
                di.dismiss()
            }.show()
    }
}

/**
 * Lets any fragment, even a null one, call the helper; a null fragment, or one with no activity,
 * passes null and no dialog is shown.
 */
fun Fragment?.showUnavailableFeatureDialog(message: String?) {
    NavigationHelper.showUnavailableFeatureDialog(this?.activity, message)
}
