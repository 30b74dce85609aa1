/*
 * Navigation directions for the amenity screen. The companion only forwards the three global
 * login-graph actions to LoginGraphDirections, and the private constructor keeps the class from
 * being instantiated.
 */
package brinomex.com.brinomex.ui.clubdetail

import androidx.navigation.NavDirections
import brinomex.com.brinomex.LoginGraphDirections

class ClubAmenityFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLoginInput(): NavDirections = LoginGraphDirections.actionGlobalLoginInput()

    fun actionGlobalCreateAccount(): NavDirections =
        LoginGraphDirections.actionGlobalCreateAccount()

    fun actionGlobalLoginForgotPassFragment(): NavDirections =
        LoginGraphDirections.actionGlobalLoginForgotPassFragment()
  }
}
