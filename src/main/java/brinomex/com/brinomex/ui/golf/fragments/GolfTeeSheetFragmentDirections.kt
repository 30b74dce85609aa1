/*
 * Collects the navigation actions reachable from the tee sheet screen as companion functions that
 * return NavDirections. Three local actions open the waitlist, booking and lottery destinations by
 * ID with no arguments. Every other function forwards to the matching MainGraphDirections global
 * action, so calling it here or on the main graph gives the same directions. Callers pass the
 * result to NavController.navigate, and any arguments an action takes are passed through
 * unchanged.
 */
package brinomex.com.brinomex.ui.golf.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import brinomex.com.brinomex.MainGraphDirections
import brinomex.com.brinomex.R

@Suppress("unused")
public class GolfTeeSheetFragmentDirections private constructor() {
  public companion object {
    /**
     * ActionOnlyNavDirections carries just an ID with an empty argument bundle; here the ID is a
     * destination ID, which navigate also accepts.
     */
    public fun actionGolfTeeSheetFragmentToGolfWaitlistFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.golf_waitlist_fragment)

    public fun actionGolfTeeSheetFragmentToGolfBookFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.golf_book_fragment)

    public fun actionGolfTeeSheetFragmentToGolfLotteryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.golf_lottery_fragment)

    /**
     * From here on, each function delegates to MainGraphDirections, so argument handling for
     * global actions lives in one place.
     */
    public fun actionGlobalTrustedMembersAddCompleteFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersAddCompleteFragment()

    public fun actionGlobalReferContactCompleteFragment(): NavDirections =
        MainGraphDirections.actionGlobalReferContactCompleteFragment()

    public fun actionGlobalGolfScheduleFragment(): NavDirections =
        MainGraphDirections.actionGlobalGolfScheduleFragment()

    public fun actionGlobalGolfConnectFragment(): NavDirections =
        MainGraphDirections.actionGlobalGolfConnectFragment()

    public fun actionGlobalBrowseFragment(): NavDirections =
        MainGraphDirections.actionGlobalBrowseFragment()

    public fun actionGlobalContactEventFragment(): NavDirections =
        MainGraphDirections.actionGlobalContactEventFragment()

    public fun actionGlobalEventsListFragment(): NavDirections =
        MainGraphDirections.actionGlobalEventsListFragment()

    public fun actionGlobalOrderFoodFragment(): NavDirections =
        MainGraphDirections.actionGlobalOrderFoodFragment()

    public fun actionGlobalReferMemberFragment(): NavDirections =
        MainGraphDirections.actionGlobalReferMemberFragment()

    public fun actionGlobalClubDetailFragment(): NavDirections =
        MainGraphDirections.actionGlobalClubDetailFragment()

    public fun actionGlobalTrustedMembersAddMemberFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersAddMemberFragment()

    public fun actionGlobalTrustedMembersFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersFragment()

    public fun actionGlobalDiningConfirmationFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningConfirmationFragment()

    /**
     * clubId and clubName are forwarded in the same order the global action declares them.
     */
    public fun actionGlobalNotificationChooseCheckInFragment(clubId: String, clubName: String):
        NavDirections = MainGraphDirections.actionGlobalNotificationChooseCheckInFragment(clubId,
        clubName)

    public fun actionGlobalDiningDetailFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningDetailFragment()

    public fun actionGlobalDiningSearchFormFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningSearchFormFragment()

    public fun actionGlobalDiningNetworkRegisterFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningNetworkRegisterFragment()

    public fun actionGlobalBrowseFragmentNavMenu(): NavDirections =
        MainGraphDirections.actionGlobalBrowseFragmentNavMenu()

    public fun actionGlobalDirectoryFragment(): NavDirections =
        MainGraphDirections.actionGlobalDirectoryFragment()

    public fun actionGlobalMessageFragment(): NavDirections =
        MainGraphDirections.actionGlobalMessageFragment()

    public fun actionGlobalProfileFragmentNav(): NavDirections =
        MainGraphDirections.actionGlobalProfileFragmentNav()

    /**
     * notificationId defaults to -1 when the caller has no notification to pass, and that value is
     * forwarded unchanged.
     */
    public fun actionGlobalNotificationCheckInFragment(
        clubId: String,
        checkInMethod: String,
        notificationId: Int = -1
    ): NavDirections = MainGraphDirections.actionGlobalNotificationCheckInFragment(clubId,
        checkInMethod, notificationId)

    /**
     * Like its neighbours, this function takes no arguments and only wraps the global action.
     */
    public fun actionGlobalDiningCreateFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningCreateFragment()

    public fun actionGlobalGolfDetailFragment(): NavDirections =
        MainGraphDirections.actionGlobalGolfDetailFragment()

    public fun actionGlobalDashboardFragment(): NavDirections =
        MainGraphDirections.actionGlobalDashboardFragment()

    public fun actionGlobalClubFragment(): NavDirections =
        MainGraphDirections.actionGlobalClubFragment()

    public fun actionGlobalBillingFragment(): NavDirections =
        MainGraphDirections.actionGlobalBillingFragment()

    public fun actionGlobalProfileFragment(): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment()

    /**
     * The last global action, delegating like the others.
     */
    public fun actionGlobalMemberPerksFragment(): NavDirections =
        MainGraphDirections.actionGlobalMemberPerksFragment()
  }
}
