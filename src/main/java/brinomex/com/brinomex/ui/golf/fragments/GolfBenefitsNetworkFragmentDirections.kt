/*
 * Creates the NavDirections values used to navigate away from the golf benefits network screen.
 * One local action wraps an action id from R in ActionOnlyNavDirections. Every other function
 * forwards to the function of the same name on MainGraphDirections and returns its result
 * unchanged. Only the two check-in actions take arguments, and they pass them on in the order they
 * receive them. The returned object carries the action id and argument bundle that Navigation's
 * navigate(NavDirections) consumes.
 */
package brinomex.com.brinomex.ui.golf.fragments

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import brinomex.com.brinomex.MainGraphDirections
import brinomex.com.brinomex.R

@StabilityInferred(parameters = 1)
class GolfBenefitsNetworkFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections holds just the action id and an empty argument bundle, so the target
     * receives nothing from this screen. The id must name an action reachable from the current
     * destination, or Navigation rejects it at runtime.
     */
    fun actionGolfBenefitsNetworkFragmentToGolfDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.Z)

    /**
     * From here on the global actions add no logic of their own. Any change to a destination or
     * its arguments has to be made in MainGraphDirections, and these wrappers then follow it.
     */
    fun actionGlobalDashboardFragment(): NavDirections =
        MainGraphDirections.actionGlobalDashboardFragment()

    fun actionGlobalOrderFoodFragment(): NavDirections =
        MainGraphDirections.actionGlobalOrderFoodFragment()

    fun actionGlobalClubFragment(): NavDirections =
        MainGraphDirections.actionGlobalClubFragment()

    fun actionGlobalDirectoryFragment(): NavDirections =
        MainGraphDirections.actionGlobalDirectoryFragment()

    fun actionGlobalMemberPerksFragment(): NavDirections =
        MainGraphDirections.actionGlobalMemberPerksFragment()

    fun actionGlobalDiningSearchFormFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningSearchFormFragment()

    fun actionGlobalDiningCreateFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningCreateFragment()

    fun actionGlobalDiningConfirmationFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningConfirmationFragment()

    fun actionGlobalDiningDetailFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningDetailFragment()

    fun actionGlobalGolfDetailFragment(): NavDirections =
        MainGraphDirections.actionGlobalGolfDetailFragment()

    fun actionGlobalDiningNetworkRegisterFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningNetworkRegisterFragment()

    fun actionGlobalBrowseFragment(): NavDirections =
        MainGraphDirections.actionGlobalBrowseFragment()

    fun actionGlobalMessageFragment(): NavDirections =
        MainGraphDirections.actionGlobalMessageFragment()

    fun actionGlobalClubDetailFragment(): NavDirections =
        MainGraphDirections.actionGlobalClubDetailFragment()

    fun actionGlobalEventsListFragment(): NavDirections =
        MainGraphDirections.actionGlobalEventsListFragment()

    fun actionGlobalContactEventFragment(): NavDirections =
        MainGraphDirections.actionGlobalContactEventFragment()

    fun actionGlobalTrustedMembersAddCompleteFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersAddCompleteFragment()

    fun actionGlobalTrustedMembersAddMemberFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersAddMemberFragment()

    fun actionGlobalTrustedMembersFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersFragment()

    fun actionGlobalBrowseFragmentNavMenu(): NavDirections =
        MainGraphDirections.actionGlobalBrowseFragmentNavMenu()

    fun actionGlobalProfileFragmentNav(): NavDirections =
        MainGraphDirections.actionGlobalProfileFragmentNav()

    fun actionGlobalProfileFragment(): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment()

    fun actionGlobalReferMemberFragment(): NavDirections =
        MainGraphDirections.actionGlobalReferMemberFragment()

    fun actionGlobalReferContactCompleteFragment(): NavDirections =
        MainGraphDirections.actionGlobalReferContactCompleteFragment()

    fun actionGlobalGolfScheduleFragment(): NavDirections =
        MainGraphDirections.actionGlobalGolfScheduleFragment()

    fun actionGlobalGolfConnectFragment(): NavDirections =
        MainGraphDirections.actionGlobalGolfConnectFragment()

    /**
     * clubId and checkInMethod are required, and notificationId falls back to -1 when omitted. All
     * three are passed positionally, so their order must match the parameters of
     * MainGraphDirections.actionGlobalNotificationCheckInFragment.
     */
    fun actionGlobalNotificationCheckInFragment(
      clubId: String,
      checkInMethod: String,
      notificationId: Int = -1,
    ): NavDirections = MainGraphDirections.actionGlobalNotificationCheckInFragment(clubId,
        checkInMethod, notificationId)

    /**
     * Neither string has a default, so callers must supply both. They are forwarded in the order
     * clubId, clubName, and swapping the two arguments would still compile because both are
     * String.
     */
    fun actionGlobalNotificationChooseCheckInFragment(clubId: String, clubName: String):
        NavDirections = MainGraphDirections.actionGlobalNotificationChooseCheckInFragment(clubId,
        clubName)

    /**
     * Like most global actions here, billing takes no arguments, so the directions it returns
     * carry only MainGraphDirections' action id.
     */
    fun actionGlobalBillingFragment(): NavDirections =
        MainGraphDirections.actionGlobalBillingFragment()
  }
}
