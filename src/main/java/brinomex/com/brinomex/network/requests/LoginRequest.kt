/*
 * Holds a login's user name and password, both required, on a BaseCcRequest base.
 */
package brinomex.com.brinomex.network.requests

data class LoginRequest(
    val UserName: String,
    val Password: String
) : BaseCcRequest()
