/*
 * Pairs each event category with a numeric item key and a drawable icon; all ten keys are
 * distinct, so each key names at most one category.
 */
package brinomex.com.brinomex.models.events

import brinomex.com.brinomex.R

enum class EventType(
    val itemKey: Int,
    val icon: Int
) {

    DINING(62110, R.drawable.B),
    FITNESS(62111, R.drawable.T),
    TENNIS(62107, R.drawable.F0),
    GOLF(62106, R.drawable.D0),
    SWIMMING(62108, R.drawable.n0),
    SPA(62109, R.drawable.z0),
    CLUB(62105, R.drawable.s),
    COMMUNITY(63924, R.drawable.u),
    CROQUET(62923, R.drawable.y),
    JUNIOR(62834, R.drawable.d0)

}
