/*
 * Gives type-checked navigation actions for the restaurant-list destination. The private
 * constructor leaves the companion object as the only entry point. One local action returns a
 * plain ActionOnlyNavDirections that carries only an id. Every other function forwards to
 * MainGraphDirections, so the graph's global actions can be reached from this destination.
 */
package brinomex.com.brinomex.ui.dining.network.fragments

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import brinomex.com.brinomex.MainGraphDirections
import brinomex.com.brinomex.R

@StabilityInferred(parameters = 1)
class DiningNetworkFindFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments, so a caller that needs the confirmation screen's data must supply a
     * Bundle separately, as the fragment does when it navigates with this id.
     */
    fun actionDiningFindFragmentToDiningConfirmFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_diningFindFragment_to_diningConfirmFragment)

    /**
     * Each global action below returns whatever MainGraphDirections builds, without changing it.
     */
    fun actionGlobalBillingFragment() = MainGraphDirections.actionGlobalBillingFragment()

    fun actionGlobalBrowseFragment() = MainGraphDirections.actionGlobalBrowseFragment()

    fun actionGlobalBrowseFragmentNavMenu() = MainGraphDirections.actionGlobalBrowseFragmentNavMenu()

    fun actionGlobalClubDetailFragment() = MainGraphDirections.actionGlobalClubDetailFragment()

    fun actionGlobalClubFragment() = MainGraphDirections.actionGlobalClubFragment()

    fun actionGlobalContactEventFragment() = MainGraphDirections.actionGlobalContactEventFragment()

    fun actionGlobalDashboardFragment() = MainGraphDirections.actionGlobalDashboardFragment()

    fun actionGlobalDiningConfirmationFragment() =
        MainGraphDirections.actionGlobalDiningConfirmationFragment()

    fun actionGlobalDiningCreateFragment() = MainGraphDirections.actionGlobalDiningCreateFragment()

    fun actionGlobalDiningDetailFragment() = MainGraphDirections.actionGlobalDiningDetailFragment()

    /**
     * This global action takes no parameters here, while the fragment reaches the register screen
     * through its own action id with an arguments Bundle.
     */
    fun actionGlobalDiningNetworkRegisterFragment() =
        MainGraphDirections.actionGlobalDiningNetworkRegisterFragment()

    fun actionGlobalDiningSearchFormFragment() =
        MainGraphDirections.actionGlobalDiningSearchFormFragment()

    fun actionGlobalDirectoryFragment() = MainGraphDirections.actionGlobalDirectoryFragment()

    fun actionGlobalEventsListFragment() = MainGraphDirections.actionGlobalEventsListFragment()

    fun actionGlobalGolfConnectFragment() = MainGraphDirections.actionGlobalGolfConnectFragment()

    fun actionGlobalGolfDetailFragment() = MainGraphDirections.actionGlobalGolfDetailFragment()

    fun actionGlobalGolfScheduleFragment() = MainGraphDirections.actionGlobalGolfScheduleFragment()

    fun actionGlobalMemberPerksFragment() = MainGraphDirections.actionGlobalMemberPerksFragment()

    fun actionGlobalMessageFragment() = MainGraphDirections.actionGlobalMessageFragment()

    /**
     * notificationId defaults to -1 when the caller leaves it out. All three values are passed on
     * in the same order.
     */
    fun actionGlobalNotificationCheckInFragment(
        clubId: String,
        checkInMethod: String,
        notificationId: Int = -1,
    ) = MainGraphDirections.actionGlobalNotificationCheckInFragment(clubId, checkInMethod,
        notificationId)

    /**
     * Both strings are forwarded in order, with clubId first and clubName second.
     */
    fun actionGlobalNotificationChooseCheckInFragment(clubId: String, clubName: String) =
        MainGraphDirections.actionGlobalNotificationChooseCheckInFragment(clubId, clubName)

    fun actionGlobalOrderFoodFragment() = MainGraphDirections.actionGlobalOrderFoodFragment()

    fun actionGlobalProfileFragment() = MainGraphDirections.actionGlobalProfileFragment()

    fun actionGlobalProfileFragmentNav() = MainGraphDirections.actionGlobalProfileFragmentNav()

    fun actionGlobalReferContactCompleteFragment() =
        MainGraphDirections.actionGlobalReferContactCompleteFragment()

    fun actionGlobalReferMemberFragment() = MainGraphDirections.actionGlobalReferMemberFragment()

    fun actionGlobalTrustedMembersAddCompleteFragment() =
        MainGraphDirections.actionGlobalTrustedMembersAddCompleteFragment()

    fun actionGlobalTrustedMembersAddMemberFragment() =
        MainGraphDirections.actionGlobalTrustedMembersAddMemberFragment()

    fun actionGlobalTrustedMembersFragment() =
        MainGraphDirections.actionGlobalTrustedMembersFragment()
  }
}
