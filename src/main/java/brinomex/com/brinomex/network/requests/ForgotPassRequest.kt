/*
 * Password-reset request carrying a user name and email, extending BaseCcRequest.
 */
package brinomex.com.brinomex.network.requests

import androidx.annotation.Keep

@Keep
data class ForgotPassRequest(
    val UserName: String,
    val EmailAddress: String):BaseCcRequest()
