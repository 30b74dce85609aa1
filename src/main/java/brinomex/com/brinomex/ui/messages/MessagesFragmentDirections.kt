/*
 * Supplies the messages screen with one factory function per global action of the main navigation
 * graph, each returning a NavDirections object built by the same-named function on
 * MainGraphDirections. A caller picks a function, passes any arguments, and hands the result to a
 * NavController to move to that destination. Nothing here holds state, so calls can happen in any
 * order and as often as needed.
 */
package brinomex.com.brinomex.ui.messages

import androidx.navigation.NavDirections
import brinomex.com.brinomex.MainGraphDirections

/**
 * The private constructor leaves the companion functions as the only way to get directions, so no
 * instance of this class is ever created.
 */
class MessagesFragmentDirections private constructor() {
	companion object {
		
		/**
		 * Taking no parameters, this and every other empty-argument function gives the destination
		 * no arguments from this side.
		 */
		fun actionGlobalDashboardFragment(
		): NavDirections {
			return MainGraphDirections.actionGlobalDashboardFragment()
		}
		
		fun actionGlobalDirectoryFragment(
		): NavDirections {
			return MainGraphDirections.actionGlobalDirectoryFragment()
		}
		
		fun actionGlobalClubFragment(
		): NavDirections {
			return MainGraphDirections.actionGlobalClubFragment()
		}
		
		fun actionGlobalMessageFragment(
		): NavDirections {
			return MainGraphDirections.actionGlobalMessageFragment()
		}
		
		fun actionGlobalOrderFoodFragment(
		): NavDirections {
			return MainGraphDirections.actionGlobalOrderFoodFragment()
		}
		
		fun actionGlobalBrowseFragment(
		): NavDirections {
			return MainGraphDirections.actionGlobalBrowseFragment()
		}
		
		fun actionGlobalEventsListFragment(
		): NavDirections {
			return MainGraphDirections.actionGlobalEventsListFragment()
		}
		
		fun actionGlobalClubDetailFragment(
		): NavDirections {
			return MainGraphDirections.actionGlobalClubDetailFragment()
		}
		
		fun actionGlobalGolfConnectFragment(
		): NavDirections {
			return MainGraphDirections.actionGlobalGolfConnectFragment()
		}
		
		fun actionGlobalGolfDetailFragment(
		): NavDirections {
			return MainGraphDirections.actionGlobalGolfDetailFragment()
		}
		
		/**
		 * clubId and checkInMethod must be given, while notificationId falls back to -1 when left
		 * out, so a call with ("c1", "qr") forwards ("c1", "qr", -1).
		 */
		fun actionGlobalNotificationCheckInFragment(
				clubId: String,
				checkInMethod: String,
				notificationId: Int = -1
		): NavDirections {
			// Arguments are forwarded positionally, so their order must match the parameters of
			// the MainGraphDirections function.
			return MainGraphDirections.actionGlobalNotificationCheckInFragment(clubId,
					checkInMethod, notificationId)
		}
		
		/**
		 * Unlike the check-in action above, both parameters are required and neither has a
		 * default, so clubId and clubName must both be supplied.
		 */
		fun actionGlobalNotificationChooseCheckInFragment(
				clubId: String,
				clubName: String
		): NavDirections {
			return MainGraphDirections.actionGlobalNotificationChooseCheckInFragment(clubId,
					clubName)
		}
		
		fun actionGlobalGolfScheduleFragment(
		): NavDirections {
			return MainGraphDirections.actionGlobalGolfScheduleFragment()
		}
		
		fun actionGlobalBillingFragment(
		): NavDirections {
			return MainGraphDirections.actionGlobalBillingFragment()
		}
		
		fun actionGlobalProfileFragmentNav(
		): NavDirections {
			return MainGraphDirections.actionGlobalProfileFragmentNav()
		}
		
		/**
		 * This action is separate from actionGlobalBrowseFragment, so callers must choose the one
		 * whose graph action they mean.
		 */
		fun actionGlobalBrowseFragmentNavMenu(
		): NavDirections {
			return MainGraphDirections.actionGlobalBrowseFragmentNavMenu()
		}
		
		fun actionGlobalProfileFragment(
		): NavDirections {
			return MainGraphDirections.actionGlobalProfileFragment()
		}
		
		fun actionGlobalMemberPerksFragment(
		): NavDirections {
			return MainGraphDirections.actionGlobalMemberPerksFragment()
		}
		
		fun actionGlobalDiningSearchFormFragment(
		): NavDirections {
			return MainGraphDirections.actionGlobalDiningSearchFormFragment()
		}
		
		fun actionGlobalDiningDetailFragment(
		): NavDirections {
			return MainGraphDirections.actionGlobalDiningDetailFragment()
		}
		
		fun actionGlobalDiningCreateFragment(
		): NavDirections {
			return MainGraphDirections.actionGlobalDiningCreateFragment()
		}
		
		fun actionGlobalDiningNetworkRegisterFragment(
		): NavDirections {
			return MainGraphDirections.actionGlobalDiningNetworkRegisterFragment()
		}
		
		fun actionGlobalDiningConfirmationFragment(
		): NavDirections {
			return MainGraphDirections.actionGlobalDiningConfirmationFragment()
		}
		
		fun actionGlobalTrustedMembersFragment(
		): NavDirections {
			return MainGraphDirections.actionGlobalTrustedMembersFragment()
		}
		
		fun actionGlobalTrustedMembersAddCompleteFragment(
		): NavDirections {
			return MainGraphDirections.actionGlobalTrustedMembersAddCompleteFragment()
		}
		
		fun actionGlobalTrustedMembersAddMemberFragment(
		): NavDirections {
			return MainGraphDirections.actionGlobalTrustedMembersAddMemberFragment()
		}
		
		fun actionGlobalReferMemberFragment(
		): NavDirections {
			return MainGraphDirections.actionGlobalReferMemberFragment()
		}
		
		fun actionGlobalReferContactCompleteFragment(
		): NavDirections {
			return MainGraphDirections.actionGlobalReferContactCompleteFragment()
		}
		
		/**
		 * Any function added here needs a MainGraphDirections function of the same name and
		 * parameters to delegate to.
		 */
		fun actionGlobalContactEventFragment(
		): NavDirections {
			return MainGraphDirections.actionGlobalContactEventFragment()
		}
	}
}
