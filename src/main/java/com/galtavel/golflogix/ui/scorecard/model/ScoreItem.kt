/*
 * Holds one selectable score option with its text, sub-text and an optional drawable icon, as a
 * parcelable ListItem.
 */
package com.galtavel.golflogix.ui.scorecard.model

import androidx.annotation.DrawableRes
import com.galtavel.golflogix.core.ListItem
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ScoreItem(
    override var id: Int,
    override var text: String,
    override var subText: String,
    override var isSelected: Boolean,
    @DrawableRes override var icon: Int? = null
) :
    ListItem(id, text, subText, isSelected, icon)
