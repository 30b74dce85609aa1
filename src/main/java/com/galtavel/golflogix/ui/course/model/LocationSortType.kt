/*
 * A plain three-value enum whose ordinals follow the declaration order.
 */
package com.galtavel.golflogix.ui.course.model

/**
 * What a list of locations is grouped by (and what its section headers show).
 */
enum class LocationSortType {
    ByState,
    ByCity,
    ByName
}
