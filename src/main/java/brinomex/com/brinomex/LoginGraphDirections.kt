/*
 * Supplies argument-less navigation actions for the login graph. Each factory wraps one generated
 * action id in ActionOnlyNavDirections, and the private constructor leaves the companion as the
 * only entry point.
 */
package brinomex.com.brinomex

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class LoginGraphDirections private constructor() {
  companion object {
    fun actionGlobalCreateAccount(): NavDirections =
        ActionOnlyNavDirections(R.id.B)

    fun actionGlobalLoginForgotPassFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.M)

    fun actionGlobalLoginInput(): NavDirections = ActionOnlyNavDirections(R.id.N)
  }
}
