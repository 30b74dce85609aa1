/*
 * Gives the dining register screen access to app-wide navigation actions, each returned as a
 * NavDirections for a NavController to navigate with. Every function forwards straight to the
 * function of the same name on MainGraphDirections, adding no logic, so the destination and any
 * argument bundle are decided there. Most actions take no parameters. The two check-in actions
 * pass club and check-in values through unchanged. Nothing is stored, so the calls can be made in
 * any order.
 */
package brinomex.com.brinomex.ui.dining.home.register.fragments

import androidx.navigation.NavDirections
import brinomex.com.brinomex.MainGraphDirections

/**
 * The private constructor stops any instance from being created, so the actions are reached only
 * through the companion, as in DiningRegisterFragmentDirections.actionGlobalProfileFragment().
 */
class DiningRegisterFragmentDirections private constructor() {
    companion object {
        /**
         * Nothing is cached here; each call asks MainGraphDirections again for its result.
         */
        fun actionGlobalBillingFragment(): NavDirections = MainGraphDirections.actionGlobalBillingFragment()

        fun actionGlobalBrowseFragment(): NavDirections = MainGraphDirections.actionGlobalBrowseFragment()

        /**
         * This is a separate action from actionGlobalBrowseFragment, and callers choose between
         * them by name. Whatever sets them apart lives in MainGraphDirections.
         */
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
         * When the caller leaves out notificationId it defaults to -1. All three values go to
         * MainGraphDirections in the same order and are not checked, so any meaning of -1 is set
         * on the receiving side.
         */
        fun actionGlobalNotificationCheckInFragment(
            clubId: String,
            checkInMethod: String,
            notificationId: Int = -1
        ): NavDirections = MainGraphDirections.actionGlobalNotificationCheckInFragment(clubId, checkInMethod,
            notificationId)

        /**
         * Both parameters are String and are passed by position, so swapping clubId and clubName
         * here would still compile. Their order must match the delegate's parameters.
         */
        fun actionGlobalNotificationChooseCheckInFragment(clubId: String, clubName: String):
                NavDirections = MainGraphDirections.actionGlobalNotificationChooseCheckInFragment(clubId, clubName)

        fun actionGlobalOrderFoodFragment(): NavDirections = MainGraphDirections.actionGlobalOrderFoodFragment()

        fun actionGlobalProfileFragment(): NavDirections = MainGraphDirections.actionGlobalProfileFragment()

        /**
         * This is a distinct action from actionGlobalProfileFragment. Changing which one a caller
         * uses changes the action taken on the main graph.
         */
        fun actionGlobalProfileFragmentNav(): NavDirections = MainGraphDirections.actionGlobalProfileFragmentNav()

        fun actionGlobalReferContactCompleteFragment(): NavDirections = MainGraphDirections.actionGlobalReferContactCompleteFragment()

        fun actionGlobalReferMemberFragment(): NavDirections = MainGraphDirections.actionGlobalReferMemberFragment()

        fun actionGlobalTrustedMembersAddCompleteFragment(): NavDirections = MainGraphDirections.actionGlobalTrustedMembersAddCompleteFragment()

        fun actionGlobalTrustedMembersAddMemberFragment(): NavDirections = MainGraphDirections.actionGlobalTrustedMembersAddMemberFragment()

        /**
         * Like the others, this forwards with no arguments, so adding a parameter means changing
         * MainGraphDirections first.
         */
        fun actionGlobalTrustedMembersFragment(): NavDirections = MainGraphDirections.actionGlobalTrustedMembersFragment()
    }
}
