package com.galtavel.golflogix.core

import android.os.Parcelable

import androidx.annotation.DrawableRes

import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from constructor properties, so each must stay parcelable.
 */
@Parcelize
class ListItem(

    var id : Int,

    var text : String,

    var subText : String,

    var isSelected : Boolean = false,

    @DrawableRes var icon : Int? = null

) : Parcelable
