/*
 * Green-in-regulation outcome, with the stored integer on each constant.
 */
package com.galtavel.golflogix.core

enum class GreenInRegulation(val value: Int) {
    Miss(0),
    Hit(1)
}
