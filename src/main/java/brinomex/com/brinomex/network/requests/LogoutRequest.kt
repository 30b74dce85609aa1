/*
 * Logout data whose device identifier defaults to null when the caller omits it.
 */
package brinomex.com.brinomex.network.requests

data class LogoutRequest(
    val DeviceIdentifier: String? = null
)
