package com.galtavel.golflogix.core

/**
 * Each entry has a fixed value, so reordering entries never changes value.
 */
enum class Fairway(val value: Int) {
    FAIRWAY_LONG(0),
    FAIRWAY_HOOK(1),
    FAIRWAY_PULL(2),
    FAIRWAY_HIT(3),
    FAIRWAY_PUSH(4),
    FAIRWAY_SLICE(5),
    FAIRWAY_SHORT(6),

    // This is "Hit Fairway and it was in bunker"
    FAIRWAY_HIT_BUNKER(7),
    NOT_APPLICABLE(8),
    NONE(9)
}
