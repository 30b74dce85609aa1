/*
 * Offers the app-wide navigation actions from a companion object, so code in this package can get
 * them through this class. Each function passes straight through to the function of the same name
 * on MainGraphDirections and returns its NavDirections unchanged. Nothing is stored, so the
 * functions can be called in any order and as often as needed.
 */
package brinomex.com.brinomex.ui.trustedmembers.fragments

import androidx.navigation.NavDirections
import brinomex.com.brinomex.MainGraphDirections

/**
 * The private constructor means no instance is ever made, and callers use only the companion
 * functions, for example TrustedMembersFragmentDirections.actionGlobalBrowseFragment().
 */
@kotlin.Suppress("UNUSED_PARAMETER")
public class TrustedMembersFragmentDirections private
    constructor() {
  public companion object {
    /**
     * Takes no arguments and hands back whatever MainGraphDirections builds for this action. Most
     * of the functions below follow the same pattern.
     */
    public fun actionGlobalBrowseFragment(): NavDirections =
        MainGraphDirections.actionGlobalBrowseFragment()

    public fun actionGlobalBrowseFragmentNavMenu(): NavDirections =
        MainGraphDirections.actionGlobalBrowseFragmentNavMenu()

    public fun actionGlobalProfileFragment(): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment()

    public fun actionGlobalProfileFragmentNav(): NavDirections =
        MainGraphDirections.actionGlobalProfileFragmentNav()

    public fun actionGlobalBillingFragment(): NavDirections =
        MainGraphDirections.actionGlobalBillingFragment()

    /**
     * The two strings are forwarded in the same order. When notificationId is left out it defaults
     * to -1, so a caller that passes only clubId and checkInMethod still sends three values to
     * MainGraphDirections.
     */
    public fun actionGlobalNotificationCheckInFragment(
      clubId: String,
      checkInMethod: String,
      notificationId: Int = -1
    ): NavDirections = MainGraphDirections.actionGlobalNotificationCheckInFragment(clubId,
        checkInMethod, notificationId)

    /**
     * clubId and clubName are both required here, with no defaults, and are passed through in that
     * order.
     */
    public fun actionGlobalNotificationChooseCheckInFragment(clubId: String, clubName: String):
        NavDirections = MainGraphDirections.actionGlobalNotificationChooseCheckInFragment(clubId,
        clubName)

    public fun actionGlobalReferMemberFragment(): NavDirections =
        MainGraphDirections.actionGlobalReferMemberFragment()

    public fun actionGlobalReferContactCompleteFragment(): NavDirections =
        MainGraphDirections.actionGlobalReferContactCompleteFragment()

    public fun actionGlobalMessageFragment(): NavDirections =
        MainGraphDirections.actionGlobalMessageFragment()

    /**
     * These trusted-members actions are plain pass-throughs as well, with no arguments.
     */
    public fun actionGlobalTrustedMembersFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersFragment()

    public fun actionGlobalTrustedMembersAddMemberFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersAddMemberFragment()

    public fun actionGlobalTrustedMembersAddCompleteFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersAddCompleteFragment()

    public fun actionGlobalDashboardFragment(): NavDirections =
        MainGraphDirections.actionGlobalDashboardFragment()

    public fun actionGlobalMemberPerksFragment(): NavDirections =
        MainGraphDirections.actionGlobalMemberPerksFragment()

    public fun actionGlobalOrderFoodFragment(): NavDirections =
        MainGraphDirections.actionGlobalOrderFoodFragment()

    public fun actionGlobalDirectoryFragment(): NavDirections =
        MainGraphDirections.actionGlobalDirectoryFragment()

    public fun actionGlobalEventsListFragment(): NavDirections =
        MainGraphDirections.actionGlobalEventsListFragment()

    public fun actionGlobalContactEventFragment(): NavDirections =
        MainGraphDirections.actionGlobalContactEventFragment()

    public fun actionGlobalGolfScheduleFragment(): NavDirections =
        MainGraphDirections.actionGlobalGolfScheduleFragment()

    public fun actionGlobalGolfConnectFragment(): NavDirections =
        MainGraphDirections.actionGlobalGolfConnectFragment()

    public fun actionGlobalDiningCreateFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningCreateFragment()

    public fun actionGlobalDiningNetworkRegisterFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningNetworkRegisterFragment()

    public fun actionGlobalDiningSearchFormFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningSearchFormFragment()

    public fun actionGlobalDiningDetailFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningDetailFragment()

    public fun actionGlobalDiningConfirmationFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningConfirmationFragment()

    public fun actionGlobalGolfDetailFragment(): NavDirections =
        MainGraphDirections.actionGlobalGolfDetailFragment()

    public fun actionGlobalClubFragment(): NavDirections =
        MainGraphDirections.actionGlobalClubFragment()

    /**
     * The last action, like the others, adds nothing beyond the call to MainGraphDirections.
     */
    public fun actionGlobalClubDetailFragment(): NavDirections =
        MainGraphDirections.actionGlobalClubDetailFragment()
  }
}
