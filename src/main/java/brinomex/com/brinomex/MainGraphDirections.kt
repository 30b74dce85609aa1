/*
 * Builds NavDirections for the main navigation graph's global actions. Actions without arguments
 * return ActionOnlyNavDirections around one generated id. The two check-in actions return data
 * classes that hold their values and write them into a Bundle only when arguments is read. Callers
 * use the companion factories, because the private constructor stops the outer class from being
 * created.
 */
package brinomex.com.brinomex

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MainGraphDirections private constructor() {
  /**
   * Holds the check-in action's values. As a data class, two instances with the same club id,
   * method and notification id compare equal.
   */
  data class ActionGlobalNotificationCheckInFragment(
    val clubId: String,
    val checkInMethod: String,
    val notificationId: Int = -1
  ) : NavDirections {
    /**
     * The action id is fixed for every instance and does not depend on the argument values.
     */
    override val actionId: Int = R.id.Q

    /**
     * The getter builds a new Bundle on each read, so changing one returned Bundle never affects
     * later reads. The keys must match the argument names the destination reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("clubId", this.clubId)
        // notificationId is always written, so the destination still gets a value when the caller
        // passes none. For example, actionGlobalNotificationCheckInFragment("c1", "m1") yields
        // notificationId = -1.
        result.putInt("notificationId", this.notificationId)
        result.putString("checkInMethod", this.checkInMethod)
        return result
      }
  }

  /**
   * Holds the club id and name for the choose-check-in action. Both are non-null Strings, so the
   * Bundle never holds null for either key.
   */
  data class ActionGlobalNotificationChooseCheckInFragment(
    val clubId: String,
    val clubName: String
  ) : NavDirections {
    override val actionId: Int = R.id.R

    override val arguments: Bundle
      get() {
        // As in the check-in action, a new Bundle is created on every read of arguments.
        val result = Bundle()
        result.putString("clubId", this.clubId)
        result.putString("clubName", this.clubName)
        return result
      }
  }

  /**
   * Factories for the graph's global actions. Each call returns a new NavDirections object, and
   * only the two check-in factories take parameters.
   */
  companion object {
    /**
     * For argument-less actions, only the action id selects the destination, and the arguments
     * Bundle passed to the NavController is empty.
     */
    fun actionGlobalBillingFragment(): NavDirections = ActionOnlyNavDirections(R.id.v)

    fun actionGlobalBrowseFragment(): NavDirections = ActionOnlyNavDirections(R.id.w)

    fun actionGlobalBrowseFragmentNavMenu(): NavDirections = ActionOnlyNavDirections(R.id.x)

    fun actionGlobalClubDetailFragment(): NavDirections = ActionOnlyNavDirections(R.id.y)

    fun actionGlobalClubFragment(): NavDirections = ActionOnlyNavDirections(R.id.z)

    fun actionGlobalContactEventFragment(): NavDirections = ActionOnlyNavDirections(R.id.A)

    fun actionGlobalDashboardFragment(): NavDirections = ActionOnlyNavDirections(R.id.C)

    fun actionGlobalDiningConfirmationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.D)

    fun actionGlobalDiningCreateFragment(): NavDirections = ActionOnlyNavDirections(R.id.E)

    fun actionGlobalDiningDetailFragment(): NavDirections = ActionOnlyNavDirections(R.id.F)

    fun actionGlobalDiningNetworkRegisterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.G)

    fun actionGlobalDiningSearchFormFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.H)

    fun actionGlobalDirectoryFragment(): NavDirections = ActionOnlyNavDirections(R.id.I)

    fun actionGlobalEventsListFragment(): NavDirections = ActionOnlyNavDirections(R.id.J)

    fun actionGlobalGolfConnectFragment(): NavDirections = ActionOnlyNavDirections(R.id.t)

    fun actionGlobalGolfDetailFragment(): NavDirections = ActionOnlyNavDirections(R.id.K)

    fun actionGlobalGolfScheduleFragment(): NavDirections = ActionOnlyNavDirections(R.id.L)

    fun actionGlobalMemberPerksFragment(): NavDirections = ActionOnlyNavDirections(R.id.O)

    fun actionGlobalMessageFragment(): NavDirections = ActionOnlyNavDirections(R.id.P)

    /**
     * @return [androidx.navigation.NavDirections] that contains the arguments for:
     *   ActionGlobalNotificationCheckInFragment
     *   clubId: The ID of the club.
     *   notificationId: The ID of the notification, -1 if none.
     *   checkInMethod: The check-in method.
     */
    fun actionGlobalNotificationCheckInFragment(
      clubId: String,
      checkInMethod: String,
      notificationId: Int = -1,
    ): NavDirections = ActionGlobalNotificationCheckInFragment(clubId, checkInMethod,
        notificationId)

    /**
     * @return [androidx.navigation.NavDirections] that contains the arguments for:
     *   ActionGlobalNotificationChooseCheckInFragment
     *   clubId: The ID of the club
     *   clubName: The name of the club
     */
    fun actionGlobalNotificationChooseCheckInFragment(clubId: String, clubName: String):
        NavDirections = ActionGlobalNotificationChooseCheckInFragment(clubId, clubName)

    fun actionGlobalOrderFoodFragment(): NavDirections = ActionOnlyNavDirections(R.id.u)

    fun actionGlobalProfileFragment(): NavDirections = ActionOnlyNavDirections(R.id.S)

    /**
     * This action id differs from actionGlobalProfileFragment's, so the two factories resolve to
     * separate action entries in the graph and are not interchangeable.
     */
    fun actionGlobalProfileFragmentNav(): NavDirections = ActionOnlyNavDirections(R.id.T)

    fun actionGlobalReferContactCompleteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.U)

    fun actionGlobalReferMemberFragment(): NavDirections = ActionOnlyNavDirections(R.id.V)

    fun actionGlobalTrustedMembersAddCompleteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.W)

    fun actionGlobalTrustedMembersAddMemberFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.X)

    /**
     * Follows the same single-id pattern as the other argument-less factories; the id must exist
     * as a global action in the main graph, or navigating with it fails at runtime.
     */
    fun actionGlobalTrustedMembersFragment(): NavDirections = ActionOnlyNavDirections(R.id.Y)
  }
}
