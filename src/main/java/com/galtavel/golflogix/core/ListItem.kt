/*
 * Parcelable list row with id, text, subtext, selection flag and optional drawable icon.
 */
package com.galtavel.golflogix.core

import android.os.Parcelable

import androidx.annotation.DrawableRes

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads every constructor property when parcelled.
 */
@Parcelize
open class ListItem(

    open var id : Int,

    open var text : String,

    open var subText : String,

    open var isSelected : Boolean = false,

    @DrawableRes open var icon : Int? = null

) : Parcelable
