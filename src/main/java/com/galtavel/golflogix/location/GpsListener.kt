/*
 * Callback contract that receives location fixes; the parameter type admits null.
 */
package com.galtavel.golflogix.location

import android.location.Location

interface GpsListener {

    fun onLocationUpdate(location: Location?)
}
