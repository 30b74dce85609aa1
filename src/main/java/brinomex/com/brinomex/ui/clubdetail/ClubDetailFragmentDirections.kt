/*
 * Navigation directions for the club detail screen. The companion offers one local action to the
 * amenity screen and forwards three global login actions to LoginGraphDirections. The private
 * constructor blocks instantiation.
 */
package brinomex.com.brinomex.ui.clubdetail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import brinomex.com.brinomex.LoginGraphDirections
import brinomex.com.brinomex.R

class ClubDetailFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument Bundle, so the
     * amenity arguments have to be supplied separately, for example through
     * ClubAmenityFragment.newInstance.
     */
    fun actionClubDetailFragmentToClubAmenityFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.d)

    fun actionGlobalLoginInput(): NavDirections = LoginGraphDirections.actionGlobalLoginInput()

    fun actionGlobalCreateAccount(): NavDirections =
        LoginGraphDirections.actionGlobalCreateAccount()

    fun actionGlobalLoginForgotPassFragment(): NavDirections =
        LoginGraphDirections.actionGlobalLoginForgotPassFragment()
  }
}
