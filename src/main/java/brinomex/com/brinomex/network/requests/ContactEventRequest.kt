/*
 * Immutable holder for an event enquiry's entity, date, flexibility, type, headcount, email and
 * comments.
 */
package brinomex.com.brinomex.network.requests

data class ContactEventRequest(
    val EntityCode: String,
    val ProposedEventDate: String,
    val email: String,
    val IsDateFlexible: Boolean,
    val EventType: String,
    val NoOfAttendees: Int,
    val Comments: String
)
