/*
 * Wraps one required GHIN string, with no other fields or defaults.
 */
package brinomex.com.brinomex.network.requests

data class ProfileRequest(
    val GHIN: String
)
