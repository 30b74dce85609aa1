/*
 * Groups address, phone and email lists, a profile, and boolean privacy flags keyed by string.
 */
package brinomex.com.brinomex.network.requests

data class UpdateUserRequest(
    val DFId: String? = null,
    val Address: List<AddressRequest>,
    val Phone: List<PhoneRequest>,
    val Email: List<EmailRequest>,
    val Profile: ProfileRequest,
    val PrivacySettings: Map<String,Boolean>
)
