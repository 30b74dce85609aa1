/*
 * Builds navigation actions for the club screens. Three actions belong to this destination and
 * wrap fixed action ids in ActionOnlyNavDirections, which carry no arguments. Every other function
 * forwards to the function of the same name in MainGraphDirections, so callers can reach
 * graph-wide actions through this one class. Callers pass the returned NavDirections to a
 * NavController's navigate. The private constructor leaves the companion as the only entry point.
 */
package brinomex.com.brinomex.ui.clubdetail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import brinomex.com.brinomex.MainGraphDirections
import brinomex.com.brinomex.R

class ClubFragmentDirections private constructor() {
  companion object {
    /**
     * Each call returns a new object that holds only the action id and an empty argument bundle.
     */
    fun actionBrowseFragmentToBrowseFilterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.b)

    /**
     * Like the other two local actions, this id is looked up from the NavController's current
     * destination, so navigating with it fails unless that destination or its graph defines the
     * action.
     */
    fun actionBrowseFragmentToClubDetalFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.c)

    fun actionClubDetailFragmentToClubAmenityFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.d)

    /**
     * The global actions below add nothing of their own. To change what one does, change
     * MainGraphDirections or the graph it reads from, not this wrapper.
     */
    fun actionGlobalBillingFragment(): NavDirections =
        MainGraphDirections.actionGlobalBillingFragment()

    fun actionGlobalBrowseFragment(): NavDirections =
        MainGraphDirections.actionGlobalBrowseFragment()

    fun actionGlobalBrowseFragmentNavMenu(): NavDirections =
        MainGraphDirections.actionGlobalBrowseFragmentNavMenu()

    fun actionGlobalClubDetailFragment(): NavDirections =
        MainGraphDirections.actionGlobalClubDetailFragment()

    fun actionGlobalClubFragment(): NavDirections = MainGraphDirections.actionGlobalClubFragment()

    fun actionGlobalContactEventFragment(): NavDirections =
        MainGraphDirections.actionGlobalContactEventFragment()

    fun actionGlobalDashboardFragment(): NavDirections =
        MainGraphDirections.actionGlobalDashboardFragment()

    fun actionGlobalDiningConfirmationFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningConfirmationFragment()

    fun actionGlobalDiningCreateFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningCreateFragment()

    fun actionGlobalDiningDetailFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningDetailFragment()

    fun actionGlobalDiningNetworkRegisterFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningNetworkRegisterFragment()

    fun actionGlobalDiningSearchFormFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningSearchFormFragment()

    fun actionGlobalDirectoryFragment(): NavDirections =
        MainGraphDirections.actionGlobalDirectoryFragment()

    fun actionGlobalEventsListFragment(): NavDirections =
        MainGraphDirections.actionGlobalEventsListFragment()

    fun actionGlobalGolfConnectFragment(): NavDirections =
        MainGraphDirections.actionGlobalGolfConnectFragment()

    fun actionGlobalGolfDetailFragment(): NavDirections =
        MainGraphDirections.actionGlobalGolfDetailFragment()

    fun actionGlobalGolfScheduleFragment(): NavDirections =
        MainGraphDirections.actionGlobalGolfScheduleFragment()

    fun actionGlobalMemberPerksFragment(): NavDirections =
        MainGraphDirections.actionGlobalMemberPerksFragment()

    fun actionGlobalMessageFragment(): NavDirections =
        MainGraphDirections.actionGlobalMessageFragment()

    /**
     * notificationId defaults to -1 here, so callers without a notification can leave it out. The
     * value is passed through unchanged, and MainGraphDirections decides what -1 means.
     */
    fun actionGlobalNotificationCheckInFragment(
        clubId: String,
        checkInMethod: String,
        notificationId: Int = -1
    ): NavDirections =
        MainGraphDirections.actionGlobalNotificationCheckInFragment(clubId, checkInMethod,
            notificationId)

    /**
     * Both strings are forwarded unchanged and in the same order. Both are String, so swapping
     * clubId and clubName would still compile but send the wrong values.
     */
    fun actionGlobalNotificationChooseCheckInFragment(
        clubId: String,
        clubName: String
    ): NavDirections =
        MainGraphDirections.actionGlobalNotificationChooseCheckInFragment(clubId, clubName)

    fun actionGlobalOrderFoodFragment(): NavDirections =
        MainGraphDirections.actionGlobalOrderFoodFragment()

    fun actionGlobalProfileFragment(): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment()

    fun actionGlobalProfileFragmentNav(): NavDirections =
        MainGraphDirections.actionGlobalProfileFragmentNav()

    fun actionGlobalReferContactCompleteFragment(): NavDirections =
        MainGraphDirections.actionGlobalReferContactCompleteFragment()

    fun actionGlobalReferMemberFragment(): NavDirections =
        MainGraphDirections.actionGlobalReferMemberFragment()

    fun actionGlobalTrustedMembersAddCompleteFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersAddCompleteFragment()

    fun actionGlobalTrustedMembersAddMemberFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersAddMemberFragment()

    fun actionGlobalTrustedMembersFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersFragment()
  }
}
