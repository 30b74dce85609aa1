/*
 * Exposes the app-wide navigation actions under this screen's own directions class. Each function
 * forwards straight to the function of the same name on MainGraphDirections, passing any arguments
 * through in the same order. The class holds no state, and only the two notification check-in
 * actions take arguments.
 */
package brinomex.com.brinomex.ui.clubdetail

import brinomex.com.brinomex.MainGraphDirections

/**
 * The private constructor blocks instances, so callers reach every action through the companion,
 * as GolfConnectFragmentDirections.actionGlobalBillingFragment().
 */
class GolfConnectFragmentDirections private constructor() {
    companion object {
        /**
         * Each wrapper returns whatever type MainGraphDirections returns. Renaming or removing an
         * action there stops this file from compiling until the matching wrapper changes too.
         */
        fun actionGlobalBillingFragment() = MainGraphDirections.actionGlobalBillingFragment()

        fun actionGlobalBrowseFragment() = MainGraphDirections.actionGlobalBrowseFragment()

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

        fun actionGlobalEventsListFragment() = MainGraphDirections.actionGlobalEventsListFragment()

        fun actionGlobalGolfConnectFragment() = MainGraphDirections.actionGlobalGolfConnectFragment()

        fun actionGlobalGolfDetailFragment() = MainGraphDirections.actionGlobalGolfDetailFragment()

        fun actionGlobalGolfScheduleFragment() = MainGraphDirections.actionGlobalGolfScheduleFragment()

        fun actionGlobalMemberPerksFragment() = MainGraphDirections.actionGlobalMemberPerksFragment()

        fun actionGlobalMessageFragment() = MainGraphDirections.actionGlobalMessageFragment()

        /**
         * A caller that omits notificationId gets -1. That value is passed on unchanged, so its
         * meaning is settled by the destination, not here.
         */
        fun actionGlobalNotificationCheckInFragment(
            clubId: String,
            checkInMethod: String,
            notificationId: Int = -1
        ) =
            MainGraphDirections.actionGlobalNotificationCheckInFragment(clubId, checkInMethod, notificationId)

        /**
         * Both strings are required and are forwarded in the same order, club id first and then
         * club name.
         */
        fun actionGlobalNotificationChooseCheckInFragment(clubId: String, clubName: String) =
            MainGraphDirections.actionGlobalNotificationChooseCheckInFragment(clubId, clubName)

        fun actionGlobalOrderFoodFragment() = MainGraphDirections.actionGlobalOrderFoodFragment()

        fun actionGlobalProfileFragment() = MainGraphDirections.actionGlobalProfileFragment()

        fun actionGlobalProfileFragmentNav() = MainGraphDirections.actionGlobalProfileFragmentNav()

        fun actionGlobalReferContactCompleteFragment() = MainGraphDirections.actionGlobalReferContactCompleteFragment()

        fun actionGlobalReferMemberFragment() = MainGraphDirections.actionGlobalReferMemberFragment()

        fun actionGlobalTrustedMembersAddCompleteFragment() = MainGraphDirections.actionGlobalTrustedMembersAddCompleteFragment()

        fun actionGlobalTrustedMembersAddMemberFragment() = MainGraphDirections.actionGlobalTrustedMembersAddMemberFragment()

        fun actionGlobalTrustedMembersFragment() = MainGraphDirections.actionGlobalTrustedMembersFragment()
    }
}
