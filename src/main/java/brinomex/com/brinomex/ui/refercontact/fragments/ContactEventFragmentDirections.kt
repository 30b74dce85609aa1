/*
 * Exposes the main graph's global navigation actions under a class tied to the contact event
 * screen. Every function in the companion forwards to the MainGraphDirections function of the same
 * name, passes any arguments through in the same order and returns that NavDirections unchanged. A
 * caller therefore gets the same directions from this class as from MainGraphDirections. No state
 * is held, so calls can be made in any order and repeated freely.
 */
package brinomex.com.brinomex.ui.refercontact.fragments

import androidx.navigation.NavDirections
import brinomex.com.brinomex.MainGraphDirections

/**
 * The private constructor keeps the class from being instantiated, so the companion functions are
 * its only entry point, e.g. ContactEventFragmentDirections.actionGlobalDashboardFragment().
 */
class ContactEventFragmentDirections private constructor() {
  companion object {
    /**
     * This action takes no parameters, so the returned directions carry only what
     * MainGraphDirections puts into them.
     */
    fun actionGlobalBillingFragment(): NavDirections = MainGraphDirections.actionGlobalBillingFragment()

    fun actionGlobalBrowseFragment(): NavDirections = MainGraphDirections.actionGlobalBrowseFragment()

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
     * notificationId falls back to -1 when omitted, so
     * actionGlobalNotificationCheckInFragment("c1", "qr") forwards ("c1", "qr", -1). Both strings
     * are non-null Kotlin types, so a Kotlin caller cannot pass null for them.
     */
    fun actionGlobalNotificationCheckInFragment(
      clubId: String,
      checkInMethod: String,
      notificationId: Int = -1
    ): NavDirections = MainGraphDirections.actionGlobalNotificationCheckInFragment(clubId,
        checkInMethod, notificationId)

    /**
     * Both parameters are required and have no defaults, and they are forwarded in declaration
     * order, clubId first and then clubName.
     */
    fun actionGlobalNotificationChooseCheckInFragment(clubId: String, clubName: String):
            NavDirections = MainGraphDirections.actionGlobalNotificationChooseCheckInFragment(clubId,
        clubName)

    fun actionGlobalOrderFoodFragment(): NavDirections = MainGraphDirections.actionGlobalOrderFoodFragment()

    fun actionGlobalProfileFragment(): NavDirections = MainGraphDirections.actionGlobalProfileFragment()

    fun actionGlobalProfileFragmentNav(): NavDirections = MainGraphDirections.actionGlobalProfileFragmentNav()

    /**
     * This action has no parameter for the type string that ReferContactCompleteFragment reads
     * from its arguments.
     */
    fun actionGlobalReferContactCompleteFragment(): NavDirections = MainGraphDirections.actionGlobalReferContactCompleteFragment()

    fun actionGlobalReferMemberFragment(): NavDirections = MainGraphDirections.actionGlobalReferMemberFragment()

    fun actionGlobalTrustedMembersAddCompleteFragment(): NavDirections = MainGraphDirections.actionGlobalTrustedMembersAddCompleteFragment()

    fun actionGlobalTrustedMembersAddMemberFragment(): NavDirections = MainGraphDirections.actionGlobalTrustedMembersAddMemberFragment()

    /**
     * Any global action missing from this companion can be reached only through
     * MainGraphDirections directly.
     */
    fun actionGlobalTrustedMembersFragment(): NavDirections = MainGraphDirections.actionGlobalTrustedMembersFragment()
  }
}
