/*
 * Reverse-geocodes the coordinates held in GpsManager into the current country and, for the US or
 * Canada only, a State. getCurrentState returns a cold flow emitting one value: a Country paired
 * with an optional State, or null if the geocoder is null, finds nothing or throws. flowOn moves
 * the blocking lookup onto the IO dispatcher.
 */
package com.galtavel.golflogix.ui.club.helper

import android.content.Context
import android.location.Geocoder

import com.galtavel.golflogix.R
import com.galtavel.golflogix.location.GpsManager
import com.galtavel.golflogix.ui.country.model.Country
import com.galtavel.golflogix.ui.country.model.State
import com.galtavel.golflogix.util.CommonUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

object GeocoderHelper {

    fun getCurrentState(context: Context, geocoder: Geocoder?): Flow<Pair<Country, State?>?> = flow {
        var result: Pair<Country, State?>? = null
        try {
            // Asks for up to five addresses; only the first supplies the country, while the whole
            // list goes to CommonUtil.getStateName.
            val addresses = geocoder?.getFromLocation(GpsManager.latitude, GpsManager.longitude, 5)
            if (addresses?.isNotEmpty() == true) {
                val countryCode = addresses[0].countryCode
                val countryName = addresses[0].countryName
                val country = Country(countryCode, countryName)
                val stateName = CommonUtil.getStateName(addresses)

                var stateArr = arrayOf<String>()
                var stateArrAbbr = arrayOf<String>()
                var state: State? = null

                // States are only resolved for the US and Canada
                if (country.code.equals("US", true) || country.code.equals("CA", true)) {
                    if (country.code.equals("US", true)) {
                        stateArr = context.resources.getStringArray(R.array.m)
                        stateArrAbbr = context.resources.getStringArray(R.array.k)
                    }

                    // Codes compare case-insensitively, so "ca" also selects R.array.l and
                    // R.array.j.
                    if (country.code.equals("CA", true)) {
                        stateArr = context.resources.getStringArray(R.array.l)
                        stateArrAbbr = context.resources.getStringArray(R.array.j)
                    }

                    if (stateName.isNotEmpty()) {
                        // The two arrays are read as parallel: a name found at index 3 of the
                        // first yields the entry at index 3 of the second, and a missing name
                        // leaves state null.
                        val index = stateArr.indexOf(stateName)
                        if (index >= 0) {
                            state = State(stateArrAbbr[index], country.code, stateName)
                        }
                    }
                }
                result = Pair(country, state)
            }
            emit(result)
        } catch (e: Exception) {
            emit(result)
        }
    }.flowOn(Dispatchers.IO)
}
