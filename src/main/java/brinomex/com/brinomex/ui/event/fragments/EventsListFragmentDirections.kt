/*
 * Supplies typed NavDirections for leaving the events list. Every global entry forwards to the
 * same-named function of MainGraphDirections, so destinations and argument handling are decided
 * there and the two classes must stay in step. The last two entries instead build
 * ActionOnlyNavDirections for the R.id.q and R.id.r actions, which carry no arguments. The private
 * constructor leaves the companion object as the only way in.
 */
package brinomex.com.brinomex.ui.event.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import brinomex.com.brinomex.MainGraphDirections
import brinomex.com.brinomex.R

/**
 * Cannot be instantiated; callers use the companion functions, for example
 * EventsListFragmentDirections.actionGlobalProfileFragment().
 */
class EventsListFragmentDirections private constructor() {
  companion object {
    /**
     * Returns exactly what MainGraphDirections builds, with nothing added or changed here.
     */
    fun actionGlobalEventsListFragment(): NavDirections =
        MainGraphDirections.actionGlobalEventsListFragment()

    fun actionGlobalDashboardFragment(): NavDirections =
        MainGraphDirections.actionGlobalDashboardFragment()

    fun actionGlobalDirectoryFragment(): NavDirections =
        MainGraphDirections.actionGlobalDirectoryFragment()

    fun actionGlobalOrderFoodFragment(): NavDirections =
        MainGraphDirections.actionGlobalOrderFoodFragment()

    fun actionGlobalMemberPerksFragment(): NavDirections =
        MainGraphDirections.actionGlobalMemberPerksFragment()

    fun actionGlobalBrowseFragment(): NavDirections =
        MainGraphDirections.actionGlobalBrowseFragment()

    fun actionGlobalBillingFragment(): NavDirections =
        MainGraphDirections.actionGlobalBillingFragment()

    fun actionGlobalClubFragment(): NavDirections =
        MainGraphDirections.actionGlobalClubFragment()

    fun actionGlobalClubDetailFragment(): NavDirections =
        MainGraphDirections.actionGlobalClubDetailFragment()

    fun actionGlobalBrowseFragmentNavMenu(): NavDirections =
        MainGraphDirections.actionGlobalBrowseFragmentNavMenu()

    fun actionGlobalDiningSearchFormFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningSearchFormFragment()

    fun actionGlobalDiningConfirmationFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningConfirmationFragment()

    fun actionGlobalDiningCreateFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningCreateFragment()

    fun actionGlobalDiningNetworkRegisterFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningNetworkRegisterFragment()

    fun actionGlobalDiningDetailFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningDetailFragment()

    fun actionGlobalGolfConnectFragment(): NavDirections =
        MainGraphDirections.actionGlobalGolfConnectFragment()

    fun actionGlobalGolfScheduleFragment(): NavDirections =
        MainGraphDirections.actionGlobalGolfScheduleFragment()

    fun actionGlobalGolfDetailFragment(): NavDirections =
        MainGraphDirections.actionGlobalGolfDetailFragment()

    fun actionGlobalProfileFragment(): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment()

    fun actionGlobalProfileFragmentNav(): NavDirections =
        MainGraphDirections.actionGlobalProfileFragmentNav()

    fun actionGlobalReferMemberFragment(): NavDirections =
        MainGraphDirections.actionGlobalReferMemberFragment()

    fun actionGlobalContactEventFragment(): NavDirections =
        MainGraphDirections.actionGlobalContactEventFragment()

    fun actionGlobalReferContactCompleteFragment(): NavDirections =
        MainGraphDirections.actionGlobalReferContactCompleteFragment()

    fun actionGlobalTrustedMembersFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersFragment()

    fun actionGlobalTrustedMembersAddMemberFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersAddMemberFragment()

    fun actionGlobalTrustedMembersAddCompleteFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersAddCompleteFragment()

    fun actionGlobalMessageFragment(): NavDirections =
        MainGraphDirections.actionGlobalMessageFragment()

    /**
     * Both club values are required and forwarded in the same order to the main-graph action.
     */
    fun actionGlobalNotificationChooseCheckInFragment(clubId: String, clubName: String):
        NavDirections = MainGraphDirections.actionGlobalNotificationChooseCheckInFragment(clubId,
        clubName)

    /**
     * notificationId defaults to -1 when the caller gives none, and Kotlin fills that default here
     * before forwarding, so MainGraphDirections always receives an explicit value.
     */
    fun actionGlobalNotificationCheckInFragment(
        clubId: String,
        checkInMethod: String,
        notificationId: Int = -1
    ): NavDirections = MainGraphDirections.actionGlobalNotificationCheckInFragment(clubId,
        checkInMethod, notificationId)

    /**
     * Same action ID the list uses for confirmed, waitlisted and pending registrations;
     * ActionOnlyNavDirections carries an empty argument bundle, so a caller needing the event must
     * supply it another way, as onRecyclerItemClicked does by passing its own second argument to
     * navigate.
     */
    fun actionEventsListFragmentToEventsDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.q)

    /**
     * Same action ID the list uses for every other registration status, also with no arguments
     * attached.
     */
    fun actionEventsListFragmentToEventsRegisterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.r)
  }
}
