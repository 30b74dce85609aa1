/*
 * Builds navigation actions for the golf lottery screen by forwarding every call to the matching
 * factory in MainGraphDirections, so each returned NavDirections carries the action id and
 * arguments defined for the main graph. The functions hold no state and can be called in any
 * order. Each call yields a fresh object that the caller hands to a NavController to navigate.
 * Having one entry point per global action lets this screen reach those actions through its own
 * directions type, while the graph-level definitions stay the single place their ids come from.
 */
package brinomex.com.brinomex.ui.golf.fragments

import androidx.navigation.NavDirections
import brinomex.com.brinomex.MainGraphDirections

/**
 * The private constructor prevents instances, so callers use the companion functions through the
 * class name, as in GolfLotteryFragmentDirections.actionGlobalDashboardFragment().
 */
class GolfLotteryFragmentDirections private constructor() {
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
     * When notificationId is omitted the default -1 is forwarded, so callers without a
     * notification still supply a complete argument set. clubId and checkInMethod are passed
     * through unchanged and in the order MainGraphDirections expects.
     */
    fun actionGlobalNotificationCheckInFragment(clubId: String, checkInMethod: String,
        notificationId: Int = -1): NavDirections =
        MainGraphDirections.actionGlobalNotificationCheckInFragment(clubId, checkInMethod,
        notificationId)

    /**
     * Both arguments are Strings forwarded by position, so swapping clubId and clubName at a call
     * site still compiles but sends the wrong values to the destination.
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

    /**
     * Like the other no-argument entries, this only relays the main graph's action, so any change
     * to that action's id or arguments is made in MainGraphDirections rather than here.
     */
    fun actionGlobalClubDetailFragment(): NavDirections =
        MainGraphDirections.actionGlobalClubDetailFragment()
  }
}
