/*
 * Builds the navigation requests that the notification check-in chooser screen can make, each as a
 * NavDirections value for a NavController. One nested data class is the local action to the
 * notification check-in screen, and it packs its club id, check-in method and notification id into
 * a Bundle under fixed keys. Every other companion factory passes its arguments to
 * MainGraphDirections and returns that result unchanged. Nothing is kept between calls, and each
 * factory returns a new value.
 */
package brinomex.com.brinomex.ui.checkin

import android.os.Bundle
import androidx.`annotation`.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import brinomex.com.brinomex.MainGraphDirections
import brinomex.com.brinomex.R

@StabilityInferred(parameters = 1)
class NotificationChooseCheckInFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal clubId, checkInMethod and notificationId compare
   * equal.
   */
  public data class ActionNotificationChooseCheckInFragmentToNotificationCheckInFragment(
    public val clubId: String,
    public val checkInMethod: String,
    public val notificationId: Int = -1,
  ) : NavDirections {
    public override val actionId: Int = R.id.m0

    public override val arguments: Bundle
      @CheckResult
      get() {
        // A new Bundle is built on every read, so editing one returned Bundle never changes this
        // object or later reads.
        val result = Bundle()
        // These keys must match the argument names the receiving screen reads. Example: clubId "7"
        // and checkInMethod "m" with the default give clubId="7", notificationId=-1,
        // checkInMethod="m".
        result.putString("clubId", this.clubId)
        result.putInt("notificationId", this.notificationId)
        result.putString("checkInMethod", this.checkInMethod)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionNotificationChooseCheckInFragmentToNotificationCheckInFragment(
      clubId: String,
      checkInMethod: String,
      notificationId: Int = -1,
    ): NavDirections =
        ActionNotificationChooseCheckInFragmentToNotificationCheckInFragment(clubId,
        checkInMethod, notificationId)

    @CheckResult
    public fun actionGlobalNotificationCheckInFragment(
      clubId: String,
      checkInMethod: String,
      notificationId: Int = -1,
    ): NavDirections =
        MainGraphDirections.actionGlobalNotificationCheckInFragment(clubId, checkInMethod,
        notificationId)

    @CheckResult
    public fun actionGlobalNotificationChooseCheckInFragment(clubId: String, clubName: String):
        NavDirections =
        MainGraphDirections.actionGlobalNotificationChooseCheckInFragment(clubId, clubName)

    @CheckResult
    public fun actionGlobalClubFragment(): NavDirections =
        MainGraphDirections.actionGlobalClubFragment()

    @CheckResult
    public fun actionGlobalProfileFragment(): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment()

    @CheckResult
    public fun actionGlobalProfileFragmentNav(): NavDirections =
        MainGraphDirections.actionGlobalProfileFragmentNav()

    @CheckResult
    public fun actionGlobalContactEventFragment(): NavDirections =
        MainGraphDirections.actionGlobalContactEventFragment()

    @CheckResult
    public fun actionGlobalEventsListFragment(): NavDirections =
        MainGraphDirections.actionGlobalEventsListFragment()

    @CheckResult
    public fun actionGlobalMessageFragment(): NavDirections =
        MainGraphDirections.actionGlobalMessageFragment()

    @CheckResult
    public fun actionGlobalDirectoryFragment(): NavDirections =
        MainGraphDirections.actionGlobalDirectoryFragment()

    @CheckResult
    public fun actionGlobalMemberPerksFragment(): NavDirections =
        MainGraphDirections.actionGlobalMemberPerksFragment()

    @CheckResult
    public fun actionGlobalBrowseFragment(): NavDirections =
        MainGraphDirections.actionGlobalBrowseFragment()

    @CheckResult
    public fun actionGlobalBrowseFragmentNavMenu(): NavDirections =
        MainGraphDirections.actionGlobalBrowseFragmentNavMenu()

    @CheckResult
    public fun actionGlobalClubDetailFragment(): NavDirections =
        MainGraphDirections.actionGlobalClubDetailFragment()

    @CheckResult
    public fun actionGlobalBillingFragment(): NavDirections =
        MainGraphDirections.actionGlobalBillingFragment()

    @CheckResult
    public fun actionGlobalDashboardFragment(): NavDirections =
        MainGraphDirections.actionGlobalDashboardFragment()

    @CheckResult
    public fun actionGlobalDiningDetailFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningDetailFragment()

    @CheckResult
    public fun actionGlobalDiningConfirmationFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningConfirmationFragment()

    @CheckResult
    public fun actionGlobalDiningSearchFormFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningSearchFormFragment()

    @CheckResult
    public fun actionGlobalDiningCreateFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningCreateFragment()

    @CheckResult
    public fun actionGlobalOrderFoodFragment(): NavDirections =
        MainGraphDirections.actionGlobalOrderFoodFragment()

    @CheckResult
    public fun actionGlobalDiningNetworkRegisterFragment(): NavDirections =
        MainGraphDirections.actionGlobalDiningNetworkRegisterFragment()

    @CheckResult
    public fun actionGlobalGolfDetailFragment(): NavDirections =
        MainGraphDirections.actionGlobalGolfDetailFragment()

    @CheckResult
    public fun actionGlobalGolfConnectFragment(): NavDirections =
        MainGraphDirections.actionGlobalGolfConnectFragment()

    @CheckResult
    public fun actionGlobalGolfScheduleFragment(): NavDirections =
        MainGraphDirections.actionGlobalGolfScheduleFragment()

    @CheckResult
    public fun actionGlobalReferMemberFragment(): NavDirections =
        MainGraphDirections.actionGlobalReferMemberFragment()

    @CheckResult
    public fun actionGlobalReferContactCompleteFragment(): NavDirections =
        MainGraphDirections.actionGlobalReferContactCompleteFragment()

    @CheckResult
    public fun actionGlobalTrustedMembersFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersFragment()

    @CheckResult
    public fun actionGlobalTrustedMembersAddMemberFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersAddMemberFragment()

    @CheckResult
    public fun actionGlobalTrustedMembersAddCompleteFragment(): NavDirections =
        MainGraphDirections.actionGlobalTrustedMembersAddCompleteFragment()
  }
}
