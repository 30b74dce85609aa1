/*
 * Provides NavDirections factories for leaving the registration screen. One local action leads to
 * the event detail screen, and the rest are global actions that return whatever
 * MainGraphDirections builds, so changing a global destination happens there and not here. Every
 * method sits on the companion, so callers reach them without an instance.
 */
package brinomex.com.brinomex.ui.event.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import brinomex.com.brinomex.MainGraphDirections
import brinomex.com.brinomex.R

/**
 * The private constructor stops instances from being made; only the companion methods are meant to
 * be called.
 */
class EventsRegisterFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries no arguments. The register fragment itself navigates with
     * the same action id plus a Bundle from EventsDetailFragment.newInstance, which supplies the
     * event this action cannot.
     */
    fun actionEventsRegisterFragmentToEventsDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_eventsRegisterFragment_to_eventsDetailFragment)

    /**
     * Each global factory here is a straight pass-through with no arguments of its own; the
     * destination and any defaults are defined by MainGraphDirections.
     */
    fun actionGlobalBillingFragment(): NavDirections = MainGraphDirections.actionGlobalBillingFragment()

    fun actionGlobalBrowseFragment(): NavDirections = MainGraphDirections.actionGlobalBrowseFragment()

    fun actionGlobalBrowseFragmentNavMenu(): NavDirections =
        MainGraphDirections.actionGlobalBrowseFragmentNavMenu()

    fun actionGlobalClubDetailFragment(): NavDirections = MainGraphDirections.actionGlobalClubDetailFragment()

    fun actionGlobalClubFragment(): NavDirections = MainGraphDirections.actionGlobalClubFragment()

    fun actionGlobalContactEventFragment(): NavDirections = MainGraphDirections.actionGlobalContactEventFragment()

    fun actionGlobalDashboardFragment(): NavDirections = MainGraphDirections.actionGlobalDashboardFragment()

    fun actionGlobalDiningConfirmationFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningConfirmationFragment()

    fun actionGlobalDiningCreateFragment(): NavDirections = MainGraphDirections.actionGlobalDiningCreateFragment()

    fun actionGlobalDiningDetailFragment(): NavDirections = MainGraphDirections.actionGlobalDiningDetailFragment()

    fun actionGlobalDiningNetworkRegisterFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningNetworkRegisterFragment()

    fun actionGlobalDiningSearchFormFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningSearchFormFragment()

    fun actionGlobalDirectoryFragment(): NavDirections = MainGraphDirections.actionGlobalDirectoryFragment()

    fun actionGlobalEventsListFragment(): NavDirections = MainGraphDirections.actionGlobalEventsListFragment()

    fun actionGlobalGolfConnectFragment(): NavDirections = MainGraphDirections.actionGlobalGolfConnectFragment()

    fun actionGlobalGolfDetailFragment(): NavDirections = MainGraphDirections.actionGlobalGolfDetailFragment()

    fun actionGlobalGolfScheduleFragment(): NavDirections = MainGraphDirections.actionGlobalGolfScheduleFragment()

    fun actionGlobalMemberPerksFragment(): NavDirections = MainGraphDirections.actionGlobalMemberPerksFragment()

    fun actionGlobalMessageFragment(): NavDirections = MainGraphDirections.actionGlobalMessageFragment()

    /**
     * When the caller omits notificationId it is -1. clubId, checkInMethod and notificationId are
     * forwarded in that order.
     */
    fun actionGlobalNotificationCheckInFragment(
      clubId: String,
      checkInMethod: String,
      notificationId: Int = -1
    ): NavDirections = MainGraphDirections.actionGlobalNotificationCheckInFragment(clubId, checkInMethod, notificationId)

    /**
     * Both strings are forwarded unchanged and in the same order.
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
