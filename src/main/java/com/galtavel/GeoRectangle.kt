package com.galtavel

/**
 * An axis-aligned box: its corner (x, y) and its width and height.
 */
class GeoRectangle(var x: Double, var y: Double, var width: Double, var height: Double)
