/*
 * Mutable record of five Int fields, all required since none has a default.
 */
package com.galtavel.golflogix.ui.player.datamodels

data class Holes(
    var CourseID : Int,
    var HoleNum : Int,
    var Par : Int,
    var LocallyUpdate : Int,
    var handicap : Int
) {
}
