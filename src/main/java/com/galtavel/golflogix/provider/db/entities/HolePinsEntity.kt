package com.galtavel.golflogix.provider.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "HolePins")
data class HolePinsEntity(
    var gameId: Long,
    var holeNumber: Int,
    var pinLatitude: Double,
    var pinLongitude: Double,
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
)
