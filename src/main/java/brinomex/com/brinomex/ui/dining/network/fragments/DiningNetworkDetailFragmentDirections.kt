/*
 * Builds NavDirections objects for every navigation action available from the dining network
 * detail screen. One action is local to this screen and uses the same destination id, R.id.j, that
 * DiningNetworkDetailFragment.onEditClicked navigates with. Every other action forwards to the
 * matching global action in MainGraphDirections, so this class adds no destinations of its own.
 * Callers use the companion functions directly and pass the result to a NavController.
 */
package brinomex.com.brinomex.ui.dining.network.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import brinomex.com.brinomex.MainGraphDirections
import brinomex.com.brinomex.R

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class DiningNetworkDetailFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries the action id and an empty argument bundle, so any
     * reservation data has to be supplied separately.
     */
    fun actionDiningDetailFragmentToDiningUpdateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.j)

    /**
     * Each global action without parameters simply returns what MainGraphDirections builds, so a
     * change to the main graph action appears here unchanged.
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
     * Both string IDs are required, and notificationId defaults to -1 when the caller has none.
     * All three values are forwarded in order to the main graph action.
     */
    fun actionGlobalNotificationCheckInFragment(
      clubId: String,
      checkInMethod: String,
      notificationId: Int = -1
    ): NavDirections =
        MainGraphDirections.actionGlobalNotificationCheckInFragment(clubId, checkInMethod,
        notificationId)

    /**
     * Both strings are required and are passed straight through to the main graph action without
     * any checks.
     */
    fun actionGlobalNotificationChooseCheckInFragment(clubId: String, clubName: String):
        NavDirections = MainGraphDirections.actionGlobalNotificationChooseCheckInFragment(clubId,
        clubName)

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
