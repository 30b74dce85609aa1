package brinomex.com.brinomex.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Table name defaults to ClubData. An id of 0 lets Room assign the row id.
 */
@Entity
data class ClubData(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id") var id: Int = 0,
    @ColumnInfo(name = "clubModel") var clubModel: String? = null,
    @ColumnInfo(name = "date") var date: Long? = null
)
