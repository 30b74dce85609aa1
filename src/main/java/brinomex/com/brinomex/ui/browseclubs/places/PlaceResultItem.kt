/*
 * Carries a chosen place's name, coordinates and club flag back to the caller as a Parcelable
 * result.
 */
package brinomex.com.brinomex.ui.browseclubs.places

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class PlaceResultItem(
        val name:String,
        val latitude:Double,
        val longitude:Double,
        val isClub:Boolean

) : Parcelable {
    /**
     * Rebuilt from latitude and longitude on every construction, so it is left out of the parcel.
     */
    @IgnoredOnParcel
    val latLng = LatLng(latitude,longitude)
}
