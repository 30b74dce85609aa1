/*
 * Builds navigation actions for the browse screen through a companion object, since the private
 * constructor prevents instances; two wrap resource ids in argument-less ActionOnlyNavDirections,
 * and three delegate to LoginGraphDirections.
 */
package brinomex.com.brinomex.ui.browseclubs

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import brinomex.com.brinomex.LoginGraphDirections
import brinomex.com.brinomex.R

class BrowseFragmentDirections private constructor() {
  companion object {
    fun actionBrowseFragmentToBrowseFilterFragment(): NavDirections = ActionOnlyNavDirections(R.id.b)

    fun actionBrowseFragmentToClubDetalFragment(): NavDirections = ActionOnlyNavDirections(R.id.c)

    fun actionGlobalLoginInput(): NavDirections = LoginGraphDirections.actionGlobalLoginInput()

    fun actionGlobalCreateAccount(): NavDirections = LoginGraphDirections.actionGlobalCreateAccount()

    fun actionGlobalLoginForgotPassFragment(): NavDirections = LoginGraphDirections.actionGlobalLoginForgotPassFragment()
  }
}
