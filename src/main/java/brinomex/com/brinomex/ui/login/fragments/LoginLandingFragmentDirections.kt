/*
 * Provides NavDirections factories for leaving the landing screen. The three global actions
 * delegate to LoginGraphDirections. The browse action wraps j0 without arguments. The private
 * constructor leaves only the companion functions usable.
 */
package brinomex.com.brinomex.ui.login.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import brinomex.com.brinomex.LoginGraphDirections
import brinomex.com.brinomex.R

class LoginLandingFragmentDirections private constructor() {
    companion object {
        fun actionGlobalCreateAccount(): NavDirections = LoginGraphDirections.actionGlobalCreateAccount()

        fun actionGlobalLoginForgotPassFragment(): NavDirections = LoginGraphDirections.actionGlobalLoginForgotPassFragment()

        fun actionGlobalLoginInput(): NavDirections = LoginGraphDirections.actionGlobalLoginInput()

        /**
         * Only the destination id is carried, with an empty arguments bundle.
         */
        fun actionLandingScreenToBrowseFragment(): NavDirections = ActionOnlyNavDirections(R.id.j0)
    }
}
