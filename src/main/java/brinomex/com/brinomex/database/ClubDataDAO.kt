/*
 * Room access to the ClubData table; getClubDate's Maybe emits the first row found, or completes
 * empty when the table has none.
 */
package brinomex.com.brinomex.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Maybe

@Dao
interface ClubDataDAO {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(clubData: ClubData)

    @Query("SELECT * FROM ClubData")
    fun getClubDate(): Maybe<ClubData>

    @Query("DELETE FROM ClubData")
    fun delete()
}
