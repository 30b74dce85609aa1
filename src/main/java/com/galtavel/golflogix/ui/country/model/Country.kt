/*
 * Defines a country as a Room entity and a Parcelable list row. code is the primary key, stored as
 * CountryCode. The selected flag is not stored by Room, and since it sits outside the constructor,
 * it is not parcelled or compared by equals.
 */
package com.galtavel.golflogix.ui.country.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.galtavel.golflogix.ui.common.ListItem
import kotlinx.android.parcel.Parcelize

@Entity
@Parcelize
data class Country(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "CountryCode")
    var code: String,

    @ColumnInfo(name = "CountryName")
    var name: String
) : ListItem, Parcelable {

    @Ignore
    var selected = false

    override fun getDisplayName() = name

    override fun isSelected() = selected

}
