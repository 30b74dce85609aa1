/*
 * Holds back, center and front distances for a green, each 0.0 until set.
 */
package com.galtavel.golflogix.ui.player.datamodels

data class GreenCenterData(var distBack: Double = 0.0, var distCenter: Double = 0.0, var distFront: Double = 0.0)
