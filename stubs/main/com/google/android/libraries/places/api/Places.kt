// Stand-in for the Places SDK entry point: its client searches a small set of places it holds
// (the real service cannot be reached here), matching the typed text against each place's name,
// and fetches a held place by id. No key or initialisation is needed: the app never initialises
// the SDK.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient

object Places {

    private class HeldPlace(
        val id: String, val name: String, val region: String, val country: String,
        val type: TypeFilter, val latLng: LatLng
    )

    private val held = listOf(
        HeldPlace("place-dallas", "Dallas", "TX, USA", "us", TypeFilter.GEOCODE, LatLng(32.7767, -96.7970)),
        HeldPlace("place-houston", "Houston", "TX, USA", "us", TypeFilter.GEOCODE, LatLng(29.7604, -95.3698)),
        HeldPlace("place-austin", "Austin", "TX, USA", "us", TypeFilter.GEOCODE, LatLng(30.2672, -97.7431)),
        HeldPlace("place-san-antonio", "San Antonio", "TX, USA", "us", TypeFilter.GEOCODE, LatLng(29.4241, -98.4936)),
        HeldPlace("place-phoenix", "Phoenix", "AZ, USA", "us", TypeFilter.GEOCODE, LatLng(33.4484, -112.0740)),
        HeldPlace("place-scottsdale", "Scottsdale", "AZ, USA", "us", TypeFilter.GEOCODE, LatLng(33.4942, -111.9261)),
        HeldPlace("place-atlanta", "Atlanta", "GA, USA", "us", TypeFilter.GEOCODE, LatLng(33.7490, -84.3880)),
        HeldPlace("place-orlando", "Orlando", "FL, USA", "us", TypeFilter.GEOCODE, LatLng(28.5383, -81.3792)),
        HeldPlace("place-denver", "Denver", "CO, USA", "us", TypeFilter.GEOCODE, LatLng(39.7392, -104.9903)),
        HeldPlace("place-toronto", "Toronto", "ON, Canada", "ca", TypeFilter.GEOCODE, LatLng(43.6532, -79.3832))
    )

    /**
     * Unlike the Places SDK, which throws IllegalStateException when Places.initialize has not
     * been called, this stub needs no initialisation and ignores the context. Predictions come
     * only from the ten places held here rather than from the remote service, and the session
     * token is never read.
     */
    @JvmStatic
    fun createClient(context: Context): PlacesClient = object : PlacesClient {
        override fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> {
            // A place matches when "name, region" contains the query, ignoring case, so the query
            // "tx" gives all four Texas cities.
            val found = held.filter { place ->
                "${place.name}, ${place.region}".contains(request.query, ignoreCase = true) &&
                    (request.country == null || request.country.equals(place.country, ignoreCase = true)) &&
                    (request.typeFilter == null || request.typeFilter == place.type)
            }
            return Tasks.forResult(FindAutocompletePredictionsResponse(
                found.map { AutocompletePrediction(it.id, it.name, it.region) }.toMutableList()))
        }

        override fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> {
            val place = held.firstOrNull { it.id == request.placeId }
                ?: return Tasks.forException(ApiException(Status(CommonStatusCodes.ERROR, "Unknown place ${request.placeId}")))
            return Tasks.forResult(FetchPlaceResponse(Place(
                name = place.name.takeIf { Place.Field.NAME in request.placeFields },
                latLng = place.latLng.takeIf { Place.Field.LAT_LNG in request.placeFields })))
        }
    }
}
