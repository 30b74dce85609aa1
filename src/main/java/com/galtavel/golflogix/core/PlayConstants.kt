/*
 * Shared integer codes, units and drawing sizes used during play.
 */
package com.galtavel.golflogix.core

object PlayConstants {
    /**
     * The event and action codes run in sequence from 1024 to 1031.
     */
    const val FAIRWAY_EVENT_START_PINNING = 1024
    const val FAIRWAY_EVENT_STOP_PINNING = 1025
    const val FAIRWAY_EVENT_UPDATE_PLAYER_LOCATION = 1026

    const val ACTION_GOTO_NEXT_HOLE = 1027
    const val ACTION_GOTO_PREV_HOLE = 1028
    const val ACTION_END_ROUND = 1029
    const val ACTION_STOP_PINNING = 1030

    const val FAIRWAY_EVENT_CHECK_STATE = 1031

    /**
     * The two measuring-unit codes are 0 and 1.
     */
    const val MEASURING_UNIT_METER = 0
    const val MEASURING_UNIT_YARDS = 1

    const val MINIMUM_ZOOM_LEVEL = 1.0F
    const val OUT_OF_RANGE = 999
    const val LESS_THAN_30 = 30
    /**
     * This text matches the OUT_OF_RANGE value of 999.
     */
    const val OUT_OF_RANGE_GREATER_THAN_TEXT = ">999"

    const val TEXT_BOUNDING_RECT_STROKE_WIDTH = 3
    const val DISTANCE_TEXT_BOUNDING_RECT_OFFSET = 21
    const val MAJOR_CIRCLE_RADIUS = 16
    const val DEFAULT_TOUCH_POINT_DISTANCE = 500.0F
}
