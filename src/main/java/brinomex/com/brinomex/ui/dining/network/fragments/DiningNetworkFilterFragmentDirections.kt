/*
 * Provides the navigation directions available from the dining network filter screen as static
 * factories. One action is local, and every other action forwards to MainGraphDirections, so
 * global destinations and their arguments are defined in a single place. Each factory builds a new
 * NavDirections, which a NavController then consumes.
 */
package brinomex.com.brinomex.ui.dining.network.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import brinomex.com.brinomex.MainGraphDirections
import brinomex.com.brinomex.R

/**
 * The private constructor makes this a holder for companion functions only, with no instances.
 */
class DiningNetworkFilterFragmentDirections private constructor() {
    companion object {
        /**
         * It carries no arguments; the filter fragment instead navigates to R.id.i with its own
         * Bundle so it can pass the filter and club.
         */
        fun actionDiningCreateFragmentToDiningFindFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.i)
        }

        /**
         * Each global action returns whatever MainGraphDirections builds, so changes to the main
         * graph show up here without edits.
         */
        fun actionGlobalBillingFragment(): NavDirections {
            return MainGraphDirections.actionGlobalBillingFragment()
        }

        fun actionGlobalBrowseFragment(): NavDirections {
            return MainGraphDirections.actionGlobalBrowseFragment()
        }

        fun actionGlobalBrowseFragmentNavMenu(): NavDirections {
            return MainGraphDirections.actionGlobalBrowseFragmentNavMenu()
        }

        fun actionGlobalClubDetailFragment(): NavDirections {
            return MainGraphDirections.actionGlobalClubDetailFragment()
        }

        fun actionGlobalClubFragment(): NavDirections {
            return MainGraphDirections.actionGlobalClubFragment()
        }

        fun actionGlobalContactEventFragment(): NavDirections {
            return MainGraphDirections.actionGlobalContactEventFragment()
        }

        fun actionGlobalDashboardFragment(): NavDirections {
            return MainGraphDirections.actionGlobalDashboardFragment()
        }

        fun actionGlobalDiningConfirmationFragment(): NavDirections {
            return MainGraphDirections.actionGlobalDiningConfirmationFragment()
        }

        /**
         * Both the dining create and dining search form destinations are reachable as global
         * actions from this screen.
         */
        fun actionGlobalDiningCreateFragment(): NavDirections {
            return MainGraphDirections.actionGlobalDiningCreateFragment()
        }

        fun actionGlobalDiningDetailFragment(): NavDirections {
            return MainGraphDirections.actionGlobalDiningDetailFragment()
        }

        fun actionGlobalDiningNetworkRegisterFragment(): NavDirections {
            return MainGraphDirections.actionGlobalDiningNetworkRegisterFragment()
        }

        fun actionGlobalDiningSearchFormFragment(): NavDirections {
            return MainGraphDirections.actionGlobalDiningSearchFormFragment()
        }

        fun actionGlobalDirectoryFragment(): NavDirections {
            return MainGraphDirections.actionGlobalDirectoryFragment()
        }

        fun actionGlobalEventsListFragment(): NavDirections {
            return MainGraphDirections.actionGlobalEventsListFragment()
        }

        fun actionGlobalGolfConnectFragment(): NavDirections {
            return MainGraphDirections.actionGlobalGolfConnectFragment()
        }

        fun actionGlobalGolfDetailFragment(): NavDirections {
            return MainGraphDirections.actionGlobalGolfDetailFragment()
        }

        fun actionGlobalGolfScheduleFragment(): NavDirections {
            return MainGraphDirections.actionGlobalGolfScheduleFragment()
        }

        fun actionGlobalMemberPerksFragment(): NavDirections {
            return MainGraphDirections.actionGlobalMemberPerksFragment()
        }

        fun actionGlobalMessageFragment(): NavDirections {
            return MainGraphDirections.actionGlobalMessageFragment()
        }

        /**
         * When the caller omits notificationId, -1 is passed to the main graph.
         */
        fun actionGlobalNotificationCheckInFragment(
            clubId: String,
            checkInMethod: String,
            notificationId: Int = -1
        ): NavDirections {
            // The three arguments are forwarded unchanged and in the same order.
            return MainGraphDirections.actionGlobalNotificationCheckInFragment(clubId, checkInMethod, notificationId)
        }

        /**
         * Both strings are required, with no defaults, and are passed straight through.
         */
        fun actionGlobalNotificationChooseCheckInFragment(clubId: String, clubName: String): NavDirections {
            return MainGraphDirections.actionGlobalNotificationChooseCheckInFragment(clubId, clubName)
        }

        /**
         * Like the other no-argument factories, this only forwards to the main graph's action of
         * the same name.
         */
        fun actionGlobalOrderFoodFragment(): NavDirections {
            return MainGraphDirections.actionGlobalOrderFoodFragment()
        }

        fun actionGlobalProfileFragment(): NavDirections {
            return MainGraphDirections.actionGlobalProfileFragment()
        }

        /**
         * It is a separate action from actionGlobalProfileFragment, with its own id in the main
         * graph.
         */
        fun actionGlobalProfileFragmentNav(): NavDirections {
            return MainGraphDirections.actionGlobalProfileFragmentNav()
        }

        fun actionGlobalReferContactCompleteFragment(): NavDirections {
            return MainGraphDirections.actionGlobalReferContactCompleteFragment()
        }

        fun actionGlobalReferMemberFragment(): NavDirections {
            return MainGraphDirections.actionGlobalReferMemberFragment()
        }

        /**
         * The trusted-members actions (add complete, add member and list) each map one to one onto
         * a main-graph global action.
         */
        fun actionGlobalTrustedMembersAddCompleteFragment(): NavDirections {
            return MainGraphDirections.actionGlobalTrustedMembersAddCompleteFragment()
        }

        fun actionGlobalTrustedMembersAddMemberFragment(): NavDirections {
            return MainGraphDirections.actionGlobalTrustedMembersAddMemberFragment()
        }

        /**
         * This is the last forwarded action; adding a global action to the main graph needs a
         * matching function here before this class can expose it.
         */
        fun actionGlobalTrustedMembersFragment(): NavDirections {
            return MainGraphDirections.actionGlobalTrustedMembersFragment()
        }
    }
}
