/*
 * Collects the navigation directions reachable from the dining confirmation screen. These are one
 * local action to the register screen and a set of global actions. Apart from the local action,
 * each method only forwards to the MainGraphDirections method of the same name, passing any
 * arguments through unchanged, so the destinations and their arguments are defined there.
 */
package brinomex.com.brinomex.ui.dining.home.confirmation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import brinomex.com.brinomex.MainGraphDirections
import brinomex.com.brinomex.R

/**
 * The private constructor means the class cannot be instantiated, so every direction is reached
 * through the companion.
 */
class DiningConfirmationFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id with no arguments, whereas
         * onEditReservation navigates with the same id plus a bundle from
         * DiningRegisterFragment.newInstance.
         */
        fun actionDiningConfirmationFragmentToDiningRegisterFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.h)
        /**
         * The global actions below take no arguments unless listed, and their results come
         * straight from MainGraphDirections.
         */
        fun actionGlobalBrowseFragment(): NavDirections =
            MainGraphDirections.actionGlobalBrowseFragment()

        fun actionGlobalDirectoryFragment(): NavDirections =
            MainGraphDirections.actionGlobalDirectoryFragment()

        fun actionGlobalTrustedMembersFragment(): NavDirections =
            MainGraphDirections.actionGlobalTrustedMembersFragment()

        fun actionGlobalTrustedMembersAddCompleteFragment(): NavDirections =
            MainGraphDirections.actionGlobalTrustedMembersAddCompleteFragment()

        fun actionGlobalTrustedMembersAddMemberFragment(): NavDirections =
            MainGraphDirections.actionGlobalTrustedMembersAddMemberFragment()

        fun actionGlobalDiningNetworkRegisterFragment(): NavDirections =
            MainGraphDirections.actionGlobalDiningNetworkRegisterFragment()

        fun actionGlobalMemberPerksFragment(): NavDirections =
            MainGraphDirections.actionGlobalMemberPerksFragment()

        fun actionGlobalBrowseFragmentNavMenu(): NavDirections =
            MainGraphDirections.actionGlobalBrowseFragmentNavMenu()

        fun actionGlobalEventsListFragment(): NavDirections =
            MainGraphDirections.actionGlobalEventsListFragment()

        fun actionGlobalClubDetailFragment(): NavDirections =
            MainGraphDirections.actionGlobalClubDetailFragment()

        fun actionGlobalDiningSearchFormFragment(): NavDirections =
            MainGraphDirections.actionGlobalDiningSearchFormFragment()

        fun actionGlobalDiningDetailFragment(): NavDirections =
            MainGraphDirections.actionGlobalDiningDetailFragment()

        fun actionGlobalDiningCreateFragment(): NavDirections =
            MainGraphDirections.actionGlobalDiningCreateFragment()

        fun actionGlobalDiningConfirmationFragment(): NavDirections =
            MainGraphDirections.actionGlobalDiningConfirmationFragment()

        fun actionGlobalOrderFoodFragment(): NavDirections =
            MainGraphDirections.actionGlobalOrderFoodFragment()

        fun actionGlobalGolfConnectFragment(): NavDirections =
            MainGraphDirections.actionGlobalGolfConnectFragment()

        fun actionGlobalBillingFragment(): NavDirections =
            MainGraphDirections.actionGlobalBillingFragment()

        /**
         * Both the club id and club name are required and are passed through in this order.
         */
        fun actionGlobalNotificationChooseCheckInFragment(
            clubId: String,
            clubName: String
        ): NavDirections =
            MainGraphDirections.actionGlobalNotificationChooseCheckInFragment(clubId, clubName)

        /**
         * When notificationId is omitted, -1 is passed on; clubId and checkInMethod are always
         * required.
         */
        fun actionGlobalNotificationCheckInFragment(
            clubId: String,
            checkInMethod: String,
            notificationId: Int = -1
        ): NavDirections =
            MainGraphDirections.actionGlobalNotificationCheckInFragment(
                clubId,
                checkInMethod,
                notificationId
            )

        /**
         * Argument-free global actions continue from here to the end of the companion.
         */
        fun actionGlobalMessageFragment(): NavDirections =
            MainGraphDirections.actionGlobalMessageFragment()

        fun actionGlobalDashboardFragment(): NavDirections =
            MainGraphDirections.actionGlobalDashboardFragment()

        fun actionGlobalClubFragment(): NavDirections =
            MainGraphDirections.actionGlobalClubFragment()

        fun actionGlobalProfileFragment(): NavDirections =
            MainGraphDirections.actionGlobalProfileFragment()

        fun actionGlobalGolfScheduleFragment(): NavDirections =
            MainGraphDirections.actionGlobalGolfScheduleFragment()

        fun actionGlobalGolfDetailFragment(): NavDirections =
            MainGraphDirections.actionGlobalGolfDetailFragment()

        fun actionGlobalContactEventFragment(): NavDirections =
            MainGraphDirections.actionGlobalContactEventFragment()

        fun actionGlobalProfileFragmentNav(): NavDirections =
            MainGraphDirections.actionGlobalProfileFragmentNav()

        fun actionGlobalReferMemberFragment(): NavDirections =
            MainGraphDirections.actionGlobalReferMemberFragment()

        fun actionGlobalReferContactCompleteFragment(): NavDirections =
            MainGraphDirections.actionGlobalReferContactCompleteFragment()
    }
}
