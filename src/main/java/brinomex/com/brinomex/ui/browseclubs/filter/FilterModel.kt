/*
 * Pairs a club type and description with a mutable filtered flag that filter rows read and write.
 */
package brinomex.com.brinomex.ui.browseclubs.filter

import android.os.Parcelable

import brinomex.com.brinomex.models.clubs.ClubTypeEnum

import kotlinx.android.parcel.Parcelize

@Parcelize
class FilterModel(
    val itemCode: ClubTypeEnum,
    val itemDesc: String,
    var filtered: Boolean = false
): Parcelable
