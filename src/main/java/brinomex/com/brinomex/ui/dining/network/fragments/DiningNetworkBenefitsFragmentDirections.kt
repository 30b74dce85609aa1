/*
 * Re-exports the app-wide navigation actions for the dining network benefits screen, so that code
 * on that screen can build its destinations from this one place. Each function forwards to the
 * matching MainGraphDirections action and returns its NavDirections unchanged. The class holds no
 * state. Only the two notification check-in actions take arguments, and those are passed straight
 * through.
 */
package brinomex.com.brinomex.ui.dining.network.fragments

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import brinomex.com.brinomex.MainGraphDirections

@StabilityInferred(parameters = 1)
class DiningNetworkBenefitsFragmentDirections private constructor() {
  /**
   * Every function here takes the same arguments as its MainGraphDirections counterpart and
   * returns that call's result directly. Adding or removing a global action in the graph means
   * changing the matching forwarder here.
   */
  companion object {

    /**
     * Takes no arguments, so the destination gets whatever defaults the graph action defines.
     */
    public fun actionGlobalClubFragment(): NavDirections =
        MainGraphDirections.actionGlobalClubFragment()

    public fun actionGlobalClubDetailFragment(): NavDirections =
        MainGraphDirections.actionGlobalClubDetailFragment()

    public fun actionGlobalProfileFragmentNav(): NavDirections =
        MainGraphDirections.actionGlobalProfileFragmentNav()

    public fun actionGlobalBillingFragment(): NavDirections =
        MainGraphDirections.actionGlobalBillingFragment()

    public fun actionGlobalBrowseFragment(): NavDirections =
        MainGraphDirections.actionGlobalBrowseFragment()

    public fun actionGlobalBrowseFragmentNavMenu(): NavDirections =
        MainGraphDirections.actionGlobalBrowseFragmentNavMenu()

    public fun actionGlobalDirectoryFragment(): NavDirections =
        MainGraphDirections.actionGlobalDirectoryFragment()

    public fun actionGlobalDiningNetworkRegisterFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningNetworkRegisterFragment()

    public fun actionGlobalMemberPerksFragment(): NavDirections =
        MainGraphDirections.actionGlobalMemberPerksFragment()

    public fun actionGlobalDashboardFragment(): NavDirections =
        MainGraphDirections.actionGlobalDashboardFragment()

    public fun actionGlobalEventsListFragment(): NavDirections =
        MainGraphDirections.actionGlobalEventsListFragment()

    public fun actionGlobalContactEventFragment(): NavDirections =
        MainGraphDirections.actionGlobalContactEventFragment()

    public fun actionGlobalGolfScheduleFragment(): NavDirections =
        MainGraphDirections.actionGlobalGolfScheduleFragment()

    public fun actionGlobalGolfConnectFragment(): NavDirections =
        MainGraphDirections.actionGlobalGolfConnectFragment()

    public fun actionGlobalGolfDetailFragment(): NavDirections =
        MainGraphDirections.actionGlobalGolfDetailFragment()

    public fun actionGlobalTrustedMembersFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersFragment()

    public fun actionGlobalTrustedMembersAddMemberFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersAddMemberFragment()

    public fun actionGlobalTrustedMembersAddCompleteFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersAddCompleteFragment()

    public fun actionGlobalReferMemberFragment(): NavDirections =
        MainGraphDirections.actionGlobalReferMemberFragment()

    public fun actionGlobalReferContactCompleteFragment(): NavDirections =
        MainGraphDirections.actionGlobalReferContactCompleteFragment()

    public fun actionGlobalMessageFragment(): NavDirections =
        MainGraphDirections.actionGlobalMessageFragment()

    public fun actionGlobalProfileFragment(): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment()

    /**
     * Callers may omit notificationId. In that case -1 is forwarded. For example,
     * actionGlobalNotificationCheckInFragment("c1", "m") passes ("c1", "m", -1) on to
     * MainGraphDirections.
     */
    public fun actionGlobalNotificationCheckInFragment(
      clubId: String,
      checkInMethod: String,
      notificationId: Int = -1,
    ): NavDirections =
        MainGraphDirections.actionGlobalNotificationCheckInFragment(clubId, checkInMethod,
        notificationId)

    /**
     * Both the club id and the club name are required and are passed on in the same order.
     */
    public fun actionGlobalNotificationChooseCheckInFragment(clubId: String, clubName: String):
        NavDirections = MainGraphDirections.actionGlobalNotificationChooseCheckInFragment(clubId,
        clubName)

    /**
     * The dining actions from here to the end of the object follow the same no-argument forwarding
     * pattern as the actions above.
     */
    public fun actionGlobalDiningDetailFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningDetailFragment()

    public fun actionGlobalDiningConfirmationFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningConfirmationFragment()

    public fun actionGlobalDiningSearchFormFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningSearchFormFragment()

    public fun actionGlobalDiningCreateFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningCreateFragment()

    public fun actionGlobalOrderFoodFragment(): NavDirections =
        MainGraphDirections.actionGlobalOrderFoodFragment()
  }
}
