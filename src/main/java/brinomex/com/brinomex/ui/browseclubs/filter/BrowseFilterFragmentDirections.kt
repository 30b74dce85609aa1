/*
 * Forwards each global login-graph action to LoginGraphDirections, so navigation code can reach
 * them from this class. The private constructor prevents any instance.
 */
package brinomex.com.brinomex.ui.browseclubs.filter

import androidx.navigation.NavDirections
import brinomex.com.brinomex.LoginGraphDirections

class BrowseFilterFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLoginInput(): NavDirections = LoginGraphDirections.actionGlobalLoginInput()

    fun actionGlobalCreateAccount(): NavDirections = LoginGraphDirections.actionGlobalCreateAccount()

    fun actionGlobalLoginForgotPassFragment(): NavDirections = LoginGraphDirections.actionGlobalLoginForgotPassFragment()
  }
}
