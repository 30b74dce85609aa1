/*
 * Adds NewPassword to the inherited device fields, which the data-class equals and copy ignore.
 */
package brinomex.com.brinomex.network.requests

data class ChangePasswordRequest (
    val NewPassword: String
): BaseCcRequest()
