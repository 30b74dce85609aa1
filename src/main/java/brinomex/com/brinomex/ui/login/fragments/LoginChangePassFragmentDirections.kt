/*
 * Exposes the login graph's three global actions under this fragment's name, each returning the
 * argument-free NavDirections from LoginGraphDirections.
 */
package brinomex.com.brinomex.ui.login.fragments

import androidx.navigation.NavDirections
import brinomex.com.brinomex.LoginGraphDirections

class LoginChangePassFragmentDirections private constructor() {
    companion object {
        fun actionGlobalCreateAccount(): NavDirections = LoginGraphDirections.actionGlobalCreateAccount()
        fun actionGlobalLoginForgotPassFragment(): NavDirections = LoginGraphDirections.actionGlobalLoginForgotPassFragment()
        fun actionGlobalLoginInput(): NavDirections = LoginGraphDirections.actionGlobalLoginInput()
    }
}
