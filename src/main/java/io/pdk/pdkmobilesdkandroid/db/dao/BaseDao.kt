/*
 * Generic Room write operations that a DAO inherits for its own entity type; every one of them
 * suspends.
 */
package io.pdk.pdkmobilesdkandroid.db.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<T> {

    @Delete
    suspend fun deleteItem(obj: T)

    /**
     * On a conflict the new row is skipped and Room returns -1 in place of a row id.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertItem(obj: T) : Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWithReplace(obj: T): Long?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWithReplace(objList: List<T>)

    @Update
    suspend fun updateItem(obj: T)

    @Delete
    suspend fun deleteAll(objList: List<T>)
}
