/*
 * Declares the Room database at schema version 2 with message and club tables, exposing one DAO
 * for each table.
 */
package brinomex.com.brinomex.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
        entities = [MessageData::class, ClubData::class],
        version = 2,
        exportSchema = false
)
abstract class CcDataBase : RoomDatabase() {

    abstract fun messageDataDao(): MessageDataDAO

    abstract fun clubDataDao(): ClubDataDAO
}
