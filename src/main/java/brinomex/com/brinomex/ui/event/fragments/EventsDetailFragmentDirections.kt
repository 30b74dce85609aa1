/*
 * Collects the navigation actions available from the event detail screen as factory functions
 * returning NavDirections. All but the register action delegate to MainGraphDirections, so those
 * destinations are global actions of the main graph. The register action builds its own
 * ActionOnlyNavDirections for R.id.p, a new instance per call, carrying no arguments. The private
 * constructor leaves the companion object as the only entry point, so callers write
 * EventsDetailFragmentDirections.actionX().
 */
package brinomex.com.brinomex.ui.event.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import brinomex.com.brinomex.MainGraphDirections
import brinomex.com.brinomex.R

class EventsDetailFragmentDirections private constructor() {
    /**
     * Delegating functions return whatever MainGraphDirections builds, so argument handling and
     * destination ids come from the main graph. notificationId defaults to -1 when the caller
     * omits it.
     */
    companion object {
        /**
        Navigate to Notification Fragments
         */
        fun actionGlobalNotificationCheckInFragment(
            clubId: String,
            checkInMethod: String,
            notificationId: Int = -1
        ) =
            MainGraphDirections.actionGlobalNotificationCheckInFragment(clubId, checkInMethod, notificationId)

        /**
        Navigate to Event Fragments
         */
        fun actionEventsDetailFragmentToEventsRegisterFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.p)

        /**
        Navigate to within main graph
        */
        fun actionGlobalBillingFragment() = MainGraphDirections.actionGlobalBillingFragment()
        /**
         * The parameterless actions below forward nothing, so the destination receives only what
         * MainGraphDirections supplies.
         */
        fun actionGlobalBrowseFragment() = MainGraphDirections.actionGlobalBrowseFragment()
        /**
         * This NavMenu variant calls a different main-graph action from actionGlobalBrowseFragment
         * above.
         */
        fun actionGlobalBrowseFragmentNavMenu() = MainGraphDirections.actionGlobalBrowseFragmentNavMenu()
        fun actionGlobalClubDetailFragment() = MainGraphDirections.actionGlobalClubDetailFragment()
        fun actionGlobalClubFragment() = MainGraphDirections.actionGlobalClubFragment()
        fun actionGlobalContactEventFragment() = MainGraphDirections.actionGlobalContactEventFragment()
        fun actionGlobalDashboardFragment() = MainGraphDirections.actionGlobalDashboardFragment()
        fun actionGlobalDiningConfirmationFragment() = MainGraphDirections.actionGlobalDiningConfirmationFragment()
        fun actionGlobalDiningCreateFragment() = MainGraphDirections.actionGlobalDiningCreateFragment()
        fun actionGlobalDiningDetailFragment() = MainGraphDirections.actionGlobalDiningDetailFragment()
        fun actionGlobalDiningNetworkRegisterFragment() = MainGraphDirections.actionGlobalDiningNetworkRegisterFragment()
        fun actionGlobalDiningSearchFormFragment() = MainGraphDirections.actionGlobalDiningSearchFormFragment()
        fun actionGlobalDirectoryFragment() = MainGraphDirections.actionGlobalDirectoryFragment()
        /**
         * Reaches the events list through the main graph rather than through a local action of
         * this screen.
         */
        fun actionGlobalEventsListFragment() = MainGraphDirections.actionGlobalEventsListFragment()
        fun actionGlobalGolfConnectFragment() = MainGraphDirections.actionGlobalGolfConnectFragment()
        fun actionGlobalGolfDetailFragment() = MainGraphDirections.actionGlobalGolfDetailFragment()
        fun actionGlobalGolfScheduleFragment() = MainGraphDirections.actionGlobalGolfScheduleFragment()
        fun actionGlobalMemberPerksFragment() = MainGraphDirections.actionGlobalMemberPerksFragment()
        fun actionGlobalMessageFragment() = MainGraphDirections.actionGlobalMessageFragment()
        /**
         * Both strings are passed on in the same order they are received.
         */
        fun actionGlobalNotificationChooseCheckInFragment(clubId: String, clubName: String) =
            MainGraphDirections.actionGlobalNotificationChooseCheckInFragment(clubId, clubName)
        fun actionGlobalOrderFoodFragment() = MainGraphDirections.actionGlobalOrderFoodFragment()
        fun actionGlobalProfileFragment() = MainGraphDirections.actionGlobalProfileFragment()
        /**
         * Like the browse pair, the profile action has a Nav variant that maps to its own
         * main-graph action.
         */
        fun actionGlobalProfileFragmentNav() = MainGraphDirections.actionGlobalProfileFragmentNav()
        fun actionGlobalReferContactCompleteFragment() = MainGraphDirections.actionGlobalReferContactCompleteFragment()
        fun actionGlobalReferMemberFragment() = MainGraphDirections.actionGlobalReferMemberFragment()
        /**
         * The three trusted-members functions each call a separate main-graph action.
         */
        fun actionGlobalTrustedMembersAddCompleteFragment() = MainGraphDirections.actionGlobalTrustedMembersAddCompleteFragment()
        fun actionGlobalTrustedMembersAddMemberFragment() = MainGraphDirections.actionGlobalTrustedMembersAddMemberFragment()
        fun actionGlobalTrustedMembersFragment() = MainGraphDirections.actionGlobalTrustedMembersFragment()
    }
}
