/*
 * Callback contract through which an implementer receives an integer event code.
 */
package com.galtavel.golflogix.interfaces

interface FairwayEventListener {
    fun onEvent(eventType: Int)
}
