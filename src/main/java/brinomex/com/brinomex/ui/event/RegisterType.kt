package brinomex.com.brinomex.ui.event

/**
 * Kind of registration input shown for an event
 */
enum class RegisterType {
    /**
     * PARTYSIZE and TIME tag the pickers built in the event detail view.
     */
    PARTYSIZE, TIME, BREAKOUT
}
