/*
 * Carries an event ID, headcount, optional time, breakout headcounts and notes.
 */
package brinomex.com.brinomex.network.requests

/**
 * Time, the breakout list and notes can be null but have no defaults, so callers must pass them;
 * Version defaults to 2.
 */
data class EventRegisterRequest(val EventID: Int,
                                val Headcount: Int,
                                val Time : Int?,
                                val BreakoutHeadcounts: MutableList<EventHeadcountRequest>?,
                                val Notes : String?,
                                val Version : Int = 2) {

}
