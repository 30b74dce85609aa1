/*
 * Provides the navigation actions available from the dining search form as NavDirections factories
 * in a companion object. One local action targets R.id.m and carries no arguments. All other
 * methods forward to the matching MainGraphDirections global action and pass any arguments through
 * unchanged, in the same order.
 */
package brinomex.com.brinomex.ui.dining.home.search.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import brinomex.com.brinomex.MainGraphDirections
import brinomex.com.brinomex.R

/**
 * The private constructor prevents instances, so callers reach the actions only through the
 * companion.
 */
class DiningSearchFormFragmentDirections private constructor() {
  companion object {
    /**
     * Carries only the action id with empty arguments. onSearchReservationsClicked navigates to
     * the same id but passes the bundle from DiningSearchResultsFragment.newInstance, which holds
     * the club and filter this action lacks.
     */
    fun actionDiningSearchFormFragmentToDiningSearchResultsFragment(): NavDirections = ActionOnlyNavDirections(R.id.m)
    /**
     * Each global action returns exactly what MainGraphDirections builds, so ids and argument
     * handling live only there.
     */
    fun actionGlobalBillingFragment(): NavDirections = MainGraphDirections.actionGlobalBillingFragment()
    fun actionGlobalBrowseFragment(): NavDirections = MainGraphDirections.actionGlobalBrowseFragment()
    fun actionGlobalBrowseFragmentNavMenu(): NavDirections = MainGraphDirections.actionGlobalBrowseFragmentNavMenu()
    fun actionGlobalClubDetailFragment(): NavDirections = MainGraphDirections.actionGlobalClubDetailFragment()
    fun actionGlobalClubFragment(): NavDirections = MainGraphDirections.actionGlobalClubFragment()
    fun actionGlobalContactEventFragment(): NavDirections = MainGraphDirections.actionGlobalContactEventFragment()
    fun actionGlobalDashboardFragment(): NavDirections = MainGraphDirections.actionGlobalDashboardFragment()
    fun actionGlobalDiningConfirmationFragment(): NavDirections = MainGraphDirections.actionGlobalDiningConfirmationFragment()
    fun actionGlobalDiningCreateFragment(): NavDirections = MainGraphDirections.actionGlobalDiningCreateFragment()
    fun actionGlobalDiningDetailFragment(): NavDirections = MainGraphDirections.actionGlobalDiningDetailFragment()
    fun actionGlobalDiningNetworkRegisterFragment(): NavDirections = MainGraphDirections.actionGlobalDiningNetworkRegisterFragment()
    fun actionGlobalDiningSearchFormFragment(): NavDirections = MainGraphDirections.actionGlobalDiningSearchFormFragment()
    fun actionGlobalDirectoryFragment(): NavDirections = MainGraphDirections.actionGlobalDirectoryFragment()
    fun actionGlobalEventsListFragment(): NavDirections = MainGraphDirections.actionGlobalEventsListFragment()
    fun actionGlobalGolfConnectFragment(): NavDirections = MainGraphDirections.actionGlobalGolfConnectFragment()
    fun actionGlobalGolfDetailFragment(): NavDirections = MainGraphDirections.actionGlobalGolfDetailFragment()
    fun actionGlobalGolfScheduleFragment(): NavDirections = MainGraphDirections.actionGlobalGolfScheduleFragment()
    fun actionGlobalMemberPerksFragment(): NavDirections = MainGraphDirections.actionGlobalMemberPerksFragment()
    fun actionGlobalMessageFragment(): NavDirections = MainGraphDirections.actionGlobalMessageFragment()
    /**
     * notificationId falls back to -1 when the caller omits it, and that value is forwarded as is.
     */
    fun actionGlobalNotificationCheckInFragment(clubId: String, checkInMethod: String, notificationId: Int =
        -1): NavDirections = MainGraphDirections.actionGlobalNotificationCheckInFragment(clubId, checkInMethod,
        notificationId)

    /**
     * Both strings are required here, with no defaults.
     */
    fun actionGlobalNotificationChooseCheckInFragment(clubId: String, clubName: String): NavDirections =
        MainGraphDirections.actionGlobalNotificationChooseCheckInFragment(clubId, clubName)

    fun actionGlobalOrderFoodFragment(): NavDirections = MainGraphDirections.actionGlobalOrderFoodFragment()
    fun actionGlobalProfileFragment(): NavDirections = MainGraphDirections.actionGlobalProfileFragment()
    fun actionGlobalProfileFragmentNav(): NavDirections = MainGraphDirections.actionGlobalProfileFragmentNav()
    fun actionGlobalReferContactCompleteFragment(): NavDirections =
        MainGraphDirections.actionGlobalReferContactCompleteFragment()

    fun actionGlobalReferMemberFragment(): NavDirections = MainGraphDirections.actionGlobalReferMemberFragment()
    fun actionGlobalTrustedMembersAddCompleteFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersAddCompleteFragment()

    fun actionGlobalTrustedMembersAddMemberFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersAddMemberFragment()

    fun actionGlobalTrustedMembersFragment(): NavDirections = MainGraphDirections.actionGlobalTrustedMembersFragment()
  }
}
