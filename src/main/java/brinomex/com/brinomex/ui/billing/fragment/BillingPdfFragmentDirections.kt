/*
 * Collects the global navigation actions available from the billing PDF screen, each returned as a
 * NavDirections object for a NavController. Every factory here forwards to the MainGraphDirections
 * function of the same name and returns its result unchanged, so this class defines no action ids
 * of its own. Leaving this screen therefore uses the same destinations, arguments and defaults as
 * the global graph does. The only factories that take arguments are the two check-in ones, which
 * pass them through in the order they receive them.
 */
package brinomex.com.brinomex.ui.billing.fragment

import androidx.navigation.NavDirections
import brinomex.com.brinomex.MainGraphDirections

/**
 * The private constructor leaves only the companion functions in use, so there is never an
 * instance to hold.
 */
class BillingPdfFragmentDirections private constructor() {
  companion object {
    /**
     * None of the factories here build their own action; adding a destination of the main graph
     * means adding one more forwarding function of this shape.
     */
    fun actionGlobalProfileFragment(): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment()

    fun actionGlobalProfileFragmentNav(): NavDirections =
        MainGraphDirections.actionGlobalProfileFragmentNav()

    fun actionGlobalBillingFragment(): NavDirections =
        MainGraphDirections.actionGlobalBillingFragment()

    fun actionGlobalDiningSearchFormFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningSearchFormFragment()

    fun actionGlobalDiningDetailFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningDetailFragment()

    fun actionGlobalDiningCreateFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningCreateFragment()

    fun actionGlobalDiningConfirmationFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningConfirmationFragment()

    fun actionGlobalGolfScheduleFragment(): NavDirections =
        MainGraphDirections.actionGlobalGolfScheduleFragment()

    fun actionGlobalMemberPerksFragment(): NavDirections =
        MainGraphDirections.actionGlobalMemberPerksFragment()

    fun actionGlobalDiningNetworkRegisterFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningNetworkRegisterFragment()

    fun actionGlobalGolfConnectFragment(): NavDirections =
        MainGraphDirections.actionGlobalGolfConnectFragment()

    fun actionGlobalDashboardFragment(): NavDirections =
        MainGraphDirections.actionGlobalDashboardFragment()

    fun actionGlobalBrowseFragment(): NavDirections =
        MainGraphDirections.actionGlobalBrowseFragment()

    fun actionGlobalBrowseFragmentNavMenu(): NavDirections =
        MainGraphDirections.actionGlobalBrowseFragmentNavMenu()

    fun actionGlobalClubFragment(): NavDirections = MainGraphDirections.actionGlobalClubFragment()

    fun actionGlobalMessageFragment(): NavDirections =
        MainGraphDirections.actionGlobalMessageFragment()

    /**
     * Both parameters are Strings forwarded by position, so the compiler cannot catch clubId and
     * clubName given in the wrong order.
     */
    fun actionGlobalNotificationChooseCheckInFragment(clubId: String, clubName: String):
        NavDirections = MainGraphDirections.actionGlobalNotificationChooseCheckInFragment(clubId,
        clubName)

    /**
     * notificationId falls back to -1 when omitted, the same default the billing screen's factory
     * uses; all three values go straight to MainGraphDirections.
     */
    fun actionGlobalNotificationCheckInFragment(
      clubId: String,
      checkInMethod: String,
      notificationId: Int = -1,
    ): NavDirections = MainGraphDirections.actionGlobalNotificationCheckInFragment(clubId,
        checkInMethod, notificationId)

    fun actionGlobalGolfDetailFragment(): NavDirections =
        MainGraphDirections.actionGlobalGolfDetailFragment()

    fun actionGlobalClubDetailFragment(): NavDirections =
        MainGraphDirections.actionGlobalClubDetailFragment()

    fun actionGlobalTrustedMembersFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersFragment()

    fun actionGlobalTrustedMembersAddMemberFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersAddMemberFragment()

    fun actionGlobalTrustedMembersAddCompleteFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersAddCompleteFragment()

    fun actionGlobalDirectoryFragment(): NavDirections =
        MainGraphDirections.actionGlobalDirectoryFragment()

    fun actionGlobalContactEventFragment(): NavDirections =
        MainGraphDirections.actionGlobalContactEventFragment()

    fun actionGlobalEventsListFragment(): NavDirections =
        MainGraphDirections.actionGlobalEventsListFragment()

    fun actionGlobalOrderFoodFragment(): NavDirections =
        MainGraphDirections.actionGlobalOrderFoodFragment()

    fun actionGlobalReferMemberFragment(): NavDirections =
        MainGraphDirections.actionGlobalReferMemberFragment()

    /**
     * As with every factory in this class, a change to this global action in MainGraphDirections
     * shows up here at compile time.
     */
    fun actionGlobalReferContactCompleteFragment(): NavDirections =
        MainGraphDirections.actionGlobalReferContactCompleteFragment()
  }
}
