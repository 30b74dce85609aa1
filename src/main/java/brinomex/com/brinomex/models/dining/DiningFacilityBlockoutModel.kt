/*
 * Wraps blockout entries read by Moshi and parcelled for Android; getBlockOutMessages flattens
 * them into their comment strings.
 */
package brinomex.com.brinomex.models.dining

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
data class DiningFacilityBlockoutModel(
    @Json(name="Blockouts")
    val blockouts:List<Blockout> = emptyList()
):Parcelable{
   @Parcelize
   data class Blockout @JvmOverloads constructor(
        @Json(name = "Comment")
        val comment:String?="",
    ): Parcelable{

        override fun describeContents(): Int {
            return 0
        }

    }
    fun getBlockOutMessages():List<String>
    {
        val messages= mutableListOf<String>()
        blockouts.forEach {
            // Null comments are skipped, so the result can be shorter than blockouts; empty
            // strings are still kept.
            if(it.comment!=null)
            messages.add(it.comment)
        }
        return messages
    }


    override fun describeContents(): Int {
        return 0
    }
}
