/*
 * Carries only the event ID, as a string, for a save call.
 */
package brinomex.com.brinomex.network.requests

data class EventSaveRequest(val EventID: String)
