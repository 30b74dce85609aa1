/*
 * Wraps either a club or an autocomplete prediction as one search row. It derives the row's title
 * and subtitle, and the text used to match clubs against a typed query.
 */
package brinomex.com.brinomex.ui.browseclubs.places

import android.os.Parcelable
import brinomex.com.brinomex.models.clubs.ClubModel
import com.google.android.libraries.places.api.model.AutocompletePrediction
import kotlinx.android.parcel.Parcelize

@Parcelize
class PlaceSearchItem(val club: ClubModel? = null, val place: AutocompletePrediction? = null):Parcelable{
    val title: CharSequence
        get() {
            // A prediction wins over a club when both are set; with neither, the title is empty.
            if (place != null){
                return place.getFullText(null)
            }else if (club != null) {
                return club._name
            }
            return ""
        }

    val subTitle: String?
        get(){
            if (club != null) {
                return club.primaryAddress.getMapsAddressText()
            }
            return null
        }


    /**
     * Empty when there is no club; in the search fragment only club items are matched against this
     * text.
     */
    val filterString: String
        get() {
            if (club != null) {
                return club._name + " " + club.primaryAddress.getMapsAddressText()
            }
            return ""
        }
}
