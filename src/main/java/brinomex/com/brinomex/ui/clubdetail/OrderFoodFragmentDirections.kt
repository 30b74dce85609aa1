/*
 * Gives the order-food screen factory functions for navigation actions, each returning the
 * NavDirections built by the same-named function on MainGraphDirections. No state is kept and
 * nothing is added to the delegation, so the caller receives exactly what MainGraphDirections
 * produces and passes it to a NavController. Destinations and their arguments are defined in
 * MainGraphDirections; these functions mirror its names and parameters, so a change there must be
 * matched here.
 */
package brinomex.com.brinomex.ui.clubdetail

import androidx.annotation.NonNull
import androidx.navigation.NavDirections

import brinomex.com.brinomex.MainGraphDirections

/**
 * The private constructor means the class is never instantiated; callers reach every action
 * through the companion, as in OrderFoodFragmentDirections.actionGlobalOrderFoodFragment().
 */
class OrderFoodFragmentDirections private constructor() {
  companion object {
    /**
     * Each no-argument function forwards straight to its MainGraphDirections counterpart, so none
     * of them can fail or differ from the graph-level action.
     */
    @NonNull
    fun actionGlobalBillingFragment(): NavDirections = MainGraphDirections.actionGlobalBillingFragment()

    @NonNull
    fun actionGlobalBrowseFragment(): NavDirections = MainGraphDirections.actionGlobalBrowseFragment()

    @NonNull
    fun actionGlobalBrowseFragmentNavMenu(): NavDirections = MainGraphDirections.actionGlobalBrowseFragmentNavMenu()

    @NonNull
    fun actionGlobalClubDetailFragment(): NavDirections = MainGraphDirections.actionGlobalClubDetailFragment()

    @NonNull
    fun actionGlobalClubFragment(): NavDirections = MainGraphDirections.actionGlobalClubFragment()

    @NonNull
    fun actionGlobalContactEventFragment(): NavDirections = MainGraphDirections.actionGlobalContactEventFragment()

    @NonNull
    fun actionGlobalDashboardFragment(): NavDirections = MainGraphDirections.actionGlobalDashboardFragment()

    @NonNull
    fun actionGlobalDiningConfirmationFragment(): NavDirections = MainGraphDirections.actionGlobalDiningConfirmationFragment()

    @NonNull
    fun actionGlobalDiningCreateFragment(): NavDirections = MainGraphDirections.actionGlobalDiningCreateFragment()

    @NonNull
    fun actionGlobalDiningDetailFragment(): NavDirections = MainGraphDirections.actionGlobalDiningDetailFragment()

    @NonNull
    fun actionGlobalDiningNetworkRegisterFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningNetworkRegisterFragment()

    @NonNull
    fun actionGlobalDiningSearchFormFragment(): NavDirections = MainGraphDirections.actionGlobalDiningSearchFormFragment()

    @NonNull
    fun actionGlobalDirectoryFragment(): NavDirections = MainGraphDirections.actionGlobalDirectoryFragment()

    @NonNull
    fun actionGlobalEventsListFragment(): NavDirections = MainGraphDirections.actionGlobalEventsListFragment()

    @NonNull
    fun actionGlobalGolfConnectFragment(): NavDirections = MainGraphDirections.actionGlobalGolfConnectFragment()

    @NonNull
    fun actionGlobalGolfDetailFragment(): NavDirections = MainGraphDirections.actionGlobalGolfDetailFragment()

    @NonNull
    fun actionGlobalGolfScheduleFragment(): NavDirections = MainGraphDirections.actionGlobalGolfScheduleFragment()

    @NonNull
    fun actionGlobalMemberPerksFragment(): NavDirections = MainGraphDirections.actionGlobalMemberPerksFragment()

    @NonNull
    fun actionGlobalMessageFragment(): NavDirections = MainGraphDirections.actionGlobalMessageFragment()

    /**
     * clubId and checkInMethod are required; notificationId defaults to -1 when omitted, and all
     * three are forwarded in the same order, so a call with two arguments still passes -1.
     */
    @NonNull
    fun actionGlobalNotificationCheckInFragment(
      clubId: String,
      checkInMethod: String,
      notificationId: Int = -1
    ): NavDirections = MainGraphDirections.actionGlobalNotificationCheckInFragment(clubId,
        checkInMethod, notificationId)

    /**
     * Both strings are required and passed through unchanged, in the order clubId then clubName.
     */
    @NonNull
    fun actionGlobalNotificationChooseCheckInFragment(clubId: String, clubName: String):
        NavDirections = MainGraphDirections.actionGlobalNotificationChooseCheckInFragment(clubId,
        clubName)

    @NonNull
    fun actionGlobalOrderFoodFragment(): NavDirections = MainGraphDirections.actionGlobalOrderFoodFragment()

    @NonNull
    fun actionGlobalProfileFragment(): NavDirections = MainGraphDirections.actionGlobalProfileFragment()

    /**
     * Likewise separate from actionGlobalProfileFragment, forwarding to its own graph action.
     */
    @NonNull
    fun actionGlobalProfileFragmentNav(): NavDirections = MainGraphDirections.actionGlobalProfileFragmentNav()

    @NonNull
    fun actionGlobalReferContactCompleteFragment(): NavDirections =
        MainGraphDirections.actionGlobalReferContactCompleteFragment()

    @NonNull
    fun actionGlobalReferMemberFragment(): NavDirections = MainGraphDirections.actionGlobalReferMemberFragment()

    @NonNull
    fun actionGlobalTrustedMembersAddCompleteFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersAddCompleteFragment()

    @NonNull
    fun actionGlobalTrustedMembersAddMemberFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersAddMemberFragment()

    @NonNull
    fun actionGlobalTrustedMembersFragment(): NavDirections = MainGraphDirections.actionGlobalTrustedMembersFragment()
  }
}
