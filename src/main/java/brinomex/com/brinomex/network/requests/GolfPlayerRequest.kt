package brinomex.com.brinomex.network.requests

/**
 * Every field defaults to null, and the var fields can still be set after construction.
 */
data class GolfPlayerRequest (
    val DFId: String? = null,
    val Name: String? = null,
    val LastName: String? = null,
    val PhoneNumber: String? = null,
    val Type: String? = null,
    var PriorPosition: Int? = null,
    var Delete: String? = null,
    var BookingMode: String? = null,
    var BenefitId: String? = null,
    var BenefitName: String? = null,
    var MemberType: String? = null,
    var Caddie: String? = null
)
