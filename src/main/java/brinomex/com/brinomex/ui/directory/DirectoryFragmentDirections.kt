/*
 * Collects the navigation actions available from the directory screen as NavDirections factories.
 * One action targets a destination id directly with no arguments; every other method forwards to
 * the same-named method of MainGraphDirections and returns its result unchanged, passing any
 * arguments along as given.
 */
package brinomex.com.brinomex.ui.directory

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import brinomex.com.brinomex.MainGraphDirections
import brinomex.com.brinomex.R

/**
 * The private constructor leaves the companion object as the only way to use these methods.
 */
class DirectoryFragmentDirections private constructor() {
  companion object {
    /**
     * Uses the same destination id R.id.o that DirectoryFragment navigates to on a row tap; this
     * action carries no arguments, whereas the fragment supplies its own Bundle to navigate.
     */
    fun actionDirectoryFragmentToProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.o)

    /**
     * Each argument-free global action below simply delegates to MainGraphDirections.
     */
    fun actionGlobalBillingFragment(): NavDirections = MainGraphDirections.actionGlobalBillingFragment()

    fun actionGlobalBrowseFragment(): NavDirections = MainGraphDirections.actionGlobalBrowseFragment()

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

    fun actionGlobalDirectoryFragment(): NavDirections = MainGraphDirections.actionGlobalDirectoryFragment()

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

    fun actionGlobalMessageFragment(): NavDirections = MainGraphDirections.actionGlobalMessageFragment()

    /**
     * clubId and checkInMethod are required; notificationId defaults to -1 when omitted, and all
     * three are forwarded unchanged in the same order.
     */
    fun actionGlobalNotificationCheckInFragment(
        clubId: String,
        checkInMethod: String,
        notificationId: Int = -1
    ):
        NavDirections = MainGraphDirections.actionGlobalNotificationCheckInFragment(clubId, checkInMethod,
        notificationId)

    /**
     * Both strings are forwarded in order, clubId first.
     */
    fun actionGlobalNotificationChooseCheckInFragment(clubId: String, clubName: String):
        NavDirections =
        MainGraphDirections.actionGlobalNotificationChooseCheckInFragment(clubId, clubName)

    fun actionGlobalOrderFoodFragment(): NavDirections =
        MainGraphDirections.actionGlobalOrderFoodFragment()

    /**
     * This and actionGlobalProfileFragmentNav are separate from the local action above: both
     * delegate to the main graph, which decides where they lead.
     */
    fun actionGlobalProfileFragment(): NavDirections = MainGraphDirections.actionGlobalProfileFragment()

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

    /**
     * Like the rest, returns the main graph's NavDirections object as is.
     */
    fun actionGlobalTrustedMembersFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersFragment()
  }
}
