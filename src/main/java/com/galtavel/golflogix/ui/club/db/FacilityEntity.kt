/*
 * Room table row for a facility; the id is supplied, never generated.
 */
package com.galtavel.golflogix.ui.club.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FacilityEntity(

    @PrimaryKey(autoGenerate = false)
    val id: Int,

    val code: Int,

    val name: String,
    val favorite: Boolean
)
