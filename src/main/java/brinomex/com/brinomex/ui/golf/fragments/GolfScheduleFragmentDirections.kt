/*
 * Provides the navigation actions reachable from the golf schedule screen: the global actions,
 * obtained by delegating to MainGraphDirections, plus two actions local to this screen that lead
 * toward tee sheet destinations. Every function is stateless and returns a new NavDirections for
 * the caller to pass to a NavController. The global entries mirror the main graph so this screen
 * can use them without referring to MainGraphDirections directly. The two local entries are built
 * here from their own resource ids.
 */
package brinomex.com.brinomex.ui.golf.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import brinomex.com.brinomex.MainGraphDirections
import brinomex.com.brinomex.R

/**
 * Only the companion functions are usable, because the private constructor stops anyone from
 * creating an instance.
 */
class GolfScheduleFragmentDirections private constructor() {
  companion object {
    fun actionGlobalMessageFragment(): NavDirections =
        MainGraphDirections.actionGlobalMessageFragment()

    fun actionGlobalProfileFragment(): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment()

    fun actionGlobalProfileFragmentNav(): NavDirections =
        MainGraphDirections.actionGlobalProfileFragmentNav()

    fun actionGlobalMemberPerksFragment(): NavDirections =
        MainGraphDirections.actionGlobalMemberPerksFragment()

    fun actionGlobalDashboardFragment(): NavDirections =
        MainGraphDirections.actionGlobalDashboardFragment()

    fun actionGlobalBrowseFragment(): NavDirections =
        MainGraphDirections.actionGlobalBrowseFragment()

    fun actionGlobalBrowseFragmentNavMenu(): NavDirections =
        MainGraphDirections.actionGlobalBrowseFragmentNavMenu()

    fun actionGlobalEventsListFragment(): NavDirections =
        MainGraphDirections.actionGlobalEventsListFragment()

    fun actionGlobalClubFragment(): NavDirections =
        MainGraphDirections.actionGlobalClubFragment()

    fun actionGlobalOrderFoodFragment(): NavDirections =
        MainGraphDirections.actionGlobalOrderFoodFragment()

    fun actionGlobalGolfScheduleFragment(): NavDirections =
        MainGraphDirections.actionGlobalGolfScheduleFragment()

    fun actionGlobalGolfDetailFragment(): NavDirections =
        MainGraphDirections.actionGlobalGolfDetailFragment()

    fun actionGlobalGolfConnectFragment(): NavDirections =
        MainGraphDirections.actionGlobalGolfConnectFragment()

    /**
     * The notificationId default of -1 applies only when the caller leaves it out. clubId and
     * checkInMethod go through unchanged and in the same order.
     */
    fun actionGlobalNotificationCheckInFragment(clubId: String, checkInMethod: String,
        notificationId: Int = -1): NavDirections =
        MainGraphDirections.actionGlobalNotificationCheckInFragment(clubId, checkInMethod,
        notificationId)

    /**
     * clubId and clubName share the String type, so the compiler does not catch them being passed
     * in swapped order.
     */
    fun actionGlobalNotificationChooseCheckInFragment(clubId: String, clubName: String): NavDirections
        = MainGraphDirections.actionGlobalNotificationChooseCheckInFragment(clubId, clubName)

    fun actionGlobalDiningSearchFormFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningSearchFormFragment()

    fun actionGlobalDiningNetworkRegisterFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningNetworkRegisterFragment()

    fun actionGlobalDiningCreateFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningCreateFragment()

    fun actionGlobalDiningConfirmationFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningConfirmationFragment()

    fun actionGlobalDiningDetailFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningDetailFragment()

    fun actionGlobalReferContactCompleteFragment(): NavDirections =
        MainGraphDirections.actionGlobalReferContactCompleteFragment()

    fun actionGlobalReferMemberFragment(): NavDirections =
        MainGraphDirections.actionGlobalReferMemberFragment()

    fun actionGlobalTrustedMembersFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersFragment()

    fun actionGlobalTrustedMembersAddCompleteFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersAddCompleteFragment()

    fun actionGlobalTrustedMembersAddMemberFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersAddMemberFragment()

    fun actionGlobalContactEventFragment(): NavDirections =
        MainGraphDirections.actionGlobalContactEventFragment()

    fun actionGlobalBillingFragment(): NavDirections =
        MainGraphDirections.actionGlobalBillingFragment()

    fun actionGlobalDirectoryFragment(): NavDirections =
        MainGraphDirections.actionGlobalDirectoryFragment()

    fun actionGlobalClubDetailFragment(): NavDirections =
        MainGraphDirections.actionGlobalClubDetailFragment()

    /**
     * Unlike the functions above, this action is not delegated. ActionOnlyNavDirections wraps the
     * action id R.id.d0 with an empty arguments Bundle, so the target destination receives nothing
     * from this call.
     */
    fun actionGolfScheduleFragmentToGolfTeeSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.d0)

    /**
     * Built the same way with R.id.e0. If the target destination requires arguments, an
     * action-only object cannot supply them, and this function would need a directions type that
     * carries a Bundle.
     */
    fun actionGolfScheduleFragmentToGolfTeeSheetNetworkFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.e0)
  }
}
