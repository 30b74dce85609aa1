/*
 * Request data for one address: AddressId and AddressLine2 may be null, and every other field is
 * required.
 */
package brinomex.com.brinomex.network.requests

data class AddressRequest (
    val AddressId: String?,
    val AddressType: String,
    val AddressLine1: String,
    val AddressLine2: String?,
    val City: String,
    val StateProvince: String,
    val Zip: String,
    val Country: String,
    val IsBilling: Boolean,
    val IsMailing: Boolean
)
