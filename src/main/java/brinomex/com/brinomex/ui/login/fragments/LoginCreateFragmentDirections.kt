/*
 * Gives LoginCreateFragment the same three global login graph actions, delegating each to
 * LoginGraphDirections; the private constructor leaves only the companion functions usable.
 */
package brinomex.com.brinomex.ui.login.fragments

import androidx.navigation.NavDirections
import brinomex.com.brinomex.LoginGraphDirections

class LoginCreateFragmentDirections private constructor() {
    companion object {
        fun actionGlobalCreateAccount(): NavDirections = LoginGraphDirections.actionGlobalCreateAccount()
        fun actionGlobalLoginForgotPassFragment(): NavDirections = LoginGraphDirections.actionGlobalLoginForgotPassFragment()
        fun actionGlobalLoginInput(): NavDirections = LoginGraphDirections.actionGlobalLoginInput()
    }
}
