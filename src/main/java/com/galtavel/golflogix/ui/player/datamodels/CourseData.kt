/*
 * Mutable holder for one course: its text fields, holes, and optional map layers for each view.
 */
package com.galtavel.golflogix.ui.player.datamodels

import java.util.Vector

/**
 * Every property has a default, so a no-argument constructor exists; holes starts as an empty
 * Vector, but the map layers start null and need null checks.
 */
data class CourseData(
        var id : String? = "",
        var name : String? = "",
        var description : String? = "",
        var holes : Vector<HoleData> = Vector(),
        var mapData : Vector<AerialMapData>? = null,
        var greenMapData : Vector<CourseGreenMap>? = null,
        var fairwayMapData : Vector<CourseFairwayMap>? = null,
        var teeBoxData : Vector<CourseTeeBox>? = null,
        var puttViewMap : Vector<CourseFairwayMap>? = null,
        var greenViewMap : Vector<CourseFairwayMap>? = null
)
