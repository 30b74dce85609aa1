/*
 * Pairs a number with a headcount, used as breakout entries in event registration.
 */
package brinomex.com.brinomex.network.requests

data class EventHeadcountRequest(val Number: Int,
                                 val Headcount: Int)
