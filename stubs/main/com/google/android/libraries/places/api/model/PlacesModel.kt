// Stand-in for the Places SDK model classes the browse screen's place search calls (the served
// places 6.x dropped TypeFilter, Place.getName/getLatLng and Place.Field.LAT_LNG/NAME, and its
// server cannot be reached here). Called members only.
package com.google.android.libraries.places.api.model

import android.os.Parcelable
import android.text.SpannableString
import android.text.style.CharacterStyle
import com.google.android.gms.maps.model.LatLng
import java.util.UUID
import kotlinx.parcelize.Parcelize

/** Kinds of place a prediction request may be narrowed to. */
enum class TypeFilter { GEOCODE }

/** One autocomplete suggestion: a place id with its name split as the SDK shows it. */
@Parcelize
class AutocompletePrediction(
    val placeId: String,
    private val primary: String,
    private val secondary: String
) : Parcelable {
    /**
     * The style is ignored here. The SDK applies it to the parts of the text that match the query.
     */
    fun getPrimaryText(style: CharacterStyle?): SpannableString = SpannableString(primary)

    fun getFullText(style: CharacterStyle?): SpannableString = SpannableString("$primary, $secondary")
}

/** Groups the requests of one search; a new token is a new session. */
@Parcelize
class AutocompleteSessionToken private constructor(private val id: String) : Parcelable {
    override fun toString(): String = id

    companion object {
        @JvmStatic
        fun newInstance(): AutocompleteSessionToken = AutocompleteSessionToken(UUID.randomUUID().toString())
    }
}

/** A fetched place; only the fields the request asked for are filled in. */
class Place(val name: String?, val latLng: LatLng?) {
    enum class Field { LAT_LNG, NAME }
}
