/*
 * Hands out navigation actions for this fragment by delegating every call to the matching global
 * action on MainGraphDirections. Each function returns the same NavDirections the main graph
 * builds, and this class adds no logic of its own. The private constructor leaves the companion
 * object as the only entry point, so callers write
 * DiningOldUpdateFragmentDirections.actionGlobalX() and pass the result to a NavController. Only
 * the two notification actions take arguments, and they forward them in the order they are
 * received.
 */
package brinomex.com.brinomex.ui.dining.network.fragments

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections

import brinomex.com.brinomex.MainGraphDirections

// Exposes the main graph's global actions for this fragment.
@StabilityInferred(parameters = 1)
class DiningOldUpdateFragmentDirections private constructor() {

    /**
     * The functions live on the companion so they are called on the class itself; no instance can
     * be created because the constructor is private.
     */
    companion object {

        /**
         * Argument-free actions like this one return whatever MainGraphDirections builds, so
         * changing the destination means changing the main graph, not this wrapper.
         */
        fun actionGlobalBillingFragment(): NavDirections =
            MainGraphDirections.actionGlobalBillingFragment()

        fun actionGlobalBrowseFragment(): NavDirections =
            MainGraphDirections.actionGlobalBrowseFragment()

        /**
         * This is a separate entry from actionGlobalBrowseFragment because it forwards to a
         * different MainGraphDirections function.
         */
        fun actionGlobalBrowseFragmentNavMenu(): NavDirections =
            MainGraphDirections.actionGlobalBrowseFragmentNavMenu()

        fun actionGlobalClubDetailFragment(): NavDirections =
            MainGraphDirections.actionGlobalClubDetailFragment()

        fun actionGlobalClubFragment(): NavDirections =
            MainGraphDirections.actionGlobalClubFragment()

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
         * clubId and checkInMethod are required, and notificationId defaults to -1 when omitted;
         * for example actionGlobalNotificationCheckInFragment("7", "a") forwards notificationId
         * -1. All three values are passed by position, so this parameter order must match the one
         * MainGraphDirections declares.
         */
        fun actionGlobalNotificationCheckInFragment(
            clubId: String,
            checkInMethod: String,
            notificationId: Int = -1
        ): NavDirections = MainGraphDirections.actionGlobalNotificationCheckInFragment(
            clubId, checkInMethod, notificationId
        )

        /**
         * Both strings are required and are forwarded by position as clubId then clubName, so
         * swapping them here would swap them at the destination without any type error.
         */
        fun actionGlobalNotificationChooseCheckInFragment(
            clubId: String,
            clubName: String
        ): NavDirections = MainGraphDirections.actionGlobalNotificationChooseCheckInFragment(
            clubId, clubName
        )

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
