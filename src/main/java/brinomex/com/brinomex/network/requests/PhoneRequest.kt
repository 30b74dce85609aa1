/*
 * Phone entry where number and opt-in can be reassigned, while type and usage default to empty
 * strings, not null.
 */
package brinomex.com.brinomex.network.requests

data class PhoneRequest(
    var Number: String,
    val Type:String? = "",
    val Usage: String? = "",
    var OptIn: Boolean = false
)
