/*
 * Provides NavDirections factories for leaving the forgot-password screen. The three global
 * actions delegate to LoginGraphDirections. The reset action wraps k0 without arguments, the same
 * id the fragment uses directly. The private constructor leaves only the companion functions
 * usable.
 */
package brinomex.com.brinomex.ui.login.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import brinomex.com.brinomex.LoginGraphDirections
import brinomex.com.brinomex.R

class LoginForgotPassFragmentDirections private constructor() {
    companion object {
        fun actionGlobalCreateAccount(): NavDirections = LoginGraphDirections.actionGlobalCreateAccount()

        fun actionGlobalLoginForgotPassFragment(): NavDirections = LoginGraphDirections.actionGlobalLoginForgotPassFragment()

        fun actionGlobalLoginInput(): NavDirections = LoginGraphDirections.actionGlobalLoginInput()

        /**
         * ActionOnlyNavDirections carries only the id, with an empty arguments bundle.
         */
        fun actionLoginForgotPassFragmentToLoginResetFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.k0)
    }
}
