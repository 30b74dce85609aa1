/*
 * Pairs a nullable TimerTask with mutable try-count and timing fields, all zero by default.
 */
package io.pdk.pdkmobilesdkandroid.model

import java.util.TimerTask

data class TimerInfo (
    var timer:TimerTask?,
    var numberOfTry : Int = 0,
    var timerStartTime : Long = 0,
    var fullTimeOfTry : Long= 0,
    var timeOfNextTry : Long=0
)
