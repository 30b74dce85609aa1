/*
 * Supplies the navigation actions available from the golf detail screen as NavDirections objects
 * that a caller hands to a NavController. Every factory except one forwards to
 * MainGraphDirections, so these global actions keep whatever destination and arguments the main
 * graph defines. The golf-book action is the only one built here, directly from a resource id. The
 * methods hold no state and can be called in any order.
 */
package brinomex.com.brinomex.ui.golf.fragments

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import brinomex.com.brinomex.MainGraphDirections
import brinomex.com.brinomex.R

@StabilityInferred(parameters = 1)
public class GolfDetailFragmentDirections private constructor() {
  public companion object {
    /**
     * Each argument-free global action returns exactly what MainGraphDirections builds. A change
     * to a global action there therefore changes it here as well, with no separate id kept in this
     * class.
     */
    public fun actionGlobalDiningDetailFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningDetailFragment()

    public fun actionGlobalDiningCreateFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningCreateFragment()

    public fun actionGlobalDiningConfirmationFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningConfirmationFragment()

    public fun actionGlobalDiningNetworkRegisterFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningNetworkRegisterFragment()

    public fun actionGlobalDiningSearchFormFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningSearchFormFragment()

    public fun actionGlobalDirectoryFragment(): NavDirections =
        MainGraphDirections.actionGlobalDirectoryFragment()

    public fun actionGlobalGolfDetailFragment(): NavDirections =
        MainGraphDirections.actionGlobalGolfDetailFragment()

    public fun actionGlobalProfileFragmentNav(): NavDirections =
        MainGraphDirections.actionGlobalProfileFragmentNav()

    public fun actionGlobalMessageFragment(): NavDirections =
        MainGraphDirections.actionGlobalMessageFragment()

    public fun actionGlobalContactEventFragment(): NavDirections =
        MainGraphDirections.actionGlobalContactEventFragment()

    public fun actionGlobalEventsListFragment(): NavDirections =
        MainGraphDirections.actionGlobalEventsListFragment()

    public fun actionGlobalMemberPerksFragment(): NavDirections =
        MainGraphDirections.actionGlobalMemberPerksFragment()

    public fun actionGlobalReferMemberFragment(): NavDirections =
        MainGraphDirections.actionGlobalReferMemberFragment()

    public fun actionGlobalReferContactCompleteFragment(): NavDirections =
        MainGraphDirections.actionGlobalReferContactCompleteFragment()

    public fun actionGlobalTrustedMembersFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersFragment()

    public fun actionGlobalTrustedMembersAddMemberFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersAddMemberFragment()

    public fun actionGlobalTrustedMembersAddCompleteFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersAddCompleteFragment()

    public fun actionGlobalBrowseFragment(): NavDirections =
        MainGraphDirections.actionGlobalBrowseFragment()

    public fun actionGlobalDashboardFragment(): NavDirections =
        MainGraphDirections.actionGlobalDashboardFragment()

    /**
     * This is the only action not delegated to MainGraphDirections. It wraps R.id.c0 in
     * ActionOnlyNavDirections, which carries no arguments, so the navigation passes an empty
     * argument bundle.
     */
    public fun actionGolfDetailFragmentToGolfBookFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.c0)

    public fun actionGlobalClubDetailFragment(): NavDirections =
        MainGraphDirections.actionGlobalClubDetailFragment()

    public fun actionGlobalClubFragment(): NavDirections =
        MainGraphDirections.actionGlobalClubFragment()

    public fun actionGlobalGolfScheduleFragment(): NavDirections =
        MainGraphDirections.actionGlobalGolfScheduleFragment()

    public fun actionGlobalGolfConnectFragment(): NavDirections =
        MainGraphDirections.actionGlobalGolfConnectFragment()

    public fun actionGlobalOrderFoodFragment(): NavDirections =
        MainGraphDirections.actionGlobalOrderFoodFragment()

    public fun actionGlobalBillingFragment(): NavDirections =
        MainGraphDirections.actionGlobalBillingFragment()

    public fun actionGlobalProfileFragment(): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment()

    public fun actionGlobalBrowseFragmentNavMenu(): NavDirections =
        MainGraphDirections.actionGlobalBrowseFragmentNavMenu()

    /**
     * clubId and checkInMethod are required and are forwarded in the same positional order. When
     * the caller omits notificationId, -1 is passed on instead; for example,
     * actionGlobalNotificationCheckInFragment("12", "qr") forwards ("12", "qr", -1).
     */
    public fun actionGlobalNotificationCheckInFragment(
      clubId: String,
      checkInMethod: String,
      notificationId: Int = -1,
    ): NavDirections =
        MainGraphDirections.actionGlobalNotificationCheckInFragment(clubId, checkInMethod,
            notificationId)

    /**
     * Both strings are required and have no defaults. They are forwarded unchanged and in order,
     * so swapping clubId and clubName at a call site would not be caught at compile time, since
     * both are String.
     */
    public fun actionGlobalNotificationChooseCheckInFragment(clubId: String, clubName: String):
        NavDirections = MainGraphDirections.actionGlobalNotificationChooseCheckInFragment(clubId,
        clubName)
  }
}
