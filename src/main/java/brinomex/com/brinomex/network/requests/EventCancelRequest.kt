/*
 * Carries only the ID, as a string, of the event to cancel.
 */
package brinomex.com.brinomex.network.requests

data class EventCancelRequest(val EventID: String)
