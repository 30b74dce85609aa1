/*
 * Describes one custom form field for dining, read by Moshi from capitalized JSON keys and passed
 * between Android components as a Parcelable. Every property has a default, so absent keys give
 * empty or zero values; only value can be reassigned.
 */
package brinomex.com.brinomex.models.dining

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
data class DiningCustomFieldModel(
    @Json(name = "CustomFieldType")
    val customFieldType:String="",

    @Json(name = "FormFieldLabel")
    val formFieldLabel:String="",

    @Json(name = "Options")
    val options:List<Option> = emptyList(),

    @Json(name = "Sequence")
    val sequence:Int=0,

    @Json(name = "Required")
    val required:Boolean=false,

    @Json(name = "FieldValue")
    var value:String="",

):Parcelable{
   /**
    * Each choice holds separate text and value strings, both empty when their keys are absent.
    */
   @Parcelize
   data class Option(
        @Json(name = "ItemText")
        val itemText:String="",

       @Json(name="ItemValue")
        val itemValue:String="",

    ) :Parcelable{

        override fun describeContents(): Int {
            return 0
        }

    }
    override fun describeContents(): Int {
        return 0
    }

}
