/*
 * Groups amenities that share a type code, taking the group's code and title from its first
 * member, and writes the group to a Parcel by hand. writeToParcel writes the item count and then
 * each item, and CREATOR reads that count and rebuilds the same number of items in the same order.
 */
package brinomex.com.brinomex.models.amentities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AmenityModel(
    var amenities: MutableList<AmenityBaseModel> = mutableListOf()
) : Parcelable {

    val code: Int get() = amenities.firstOrNull()?.type?.code ?: 0
    val title: String get() = amenities.firstOrNull()?.type?.value ?: ""

    // Adds the amenity to this group when its type code matches the group's code
    fun containsAmenity(amenity: AmenityBaseModel): Boolean {
        // An empty group has code 0, so it accepts only an amenity whose type code is 0; for
        // example, an amenity with code 6 offered to an empty group returns false.
        if (code == amenity.type.code) {
            amenities.add(amenity)
            return true
        }
        return false
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmenityModel> = object : Parcelable.Creator<AmenityModel> {
            override fun createFromParcel(source: Parcel?): AmenityModel {
                // The leading count sets how many items to read back, and a null source throws
                // here.
                val totalItem = source!!.readInt()
                val amenities = mutableListOf<AmenityBaseModel>()
                for (i in 0 until totalItem) {
                    amenities.add(parcelableCreator<AmenityBaseModel>().createFromParcel(source))
                }
                return AmenityModel(amenities)
            }

            override fun newArray(size: Int): Array<AmenityModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(amenities.size)
        amenities.forEach { item ->
            item.writeToParcel(dest, flags)
        }
    }

}
