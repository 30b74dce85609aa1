/*
 * Defines a state as a Room entity and a Parcelable list row, with StateCode as its primary key.
 * countryCode links a state to a Country row and is the column getStatesBelongs filters on. The
 * selected flag is not stored, parcelled or compared.
 */
package com.galtavel.golflogix.ui.country.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.galtavel.golflogix.ui.common.ListItem
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class State(

    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "StateCode")
    var code: String,

    @ColumnInfo(name = "CountryCode")
    var countryCode: String,

    @ColumnInfo(name = "StateName")
    var name: String

) : ListItem, Parcelable {

    @Ignore
    var selected = false

    override fun getDisplayName() = name

    override fun isSelected() = selected

}
