/*
 * Keeps one process-wide Room database in a companion field and hands out its DAOs from there.
 * initDb must run first, because until the lateinit field is set every DAO getter and getDBLocked
 * throws.
 */
package com.galtavel.golflogix.provider.db

import android.content.Context

import androidx.room.Room

import com.galtavel.golflogix.provider.db.dao.GameDao
import com.galtavel.golflogix.provider.db.dao.HolePinsDao
import com.galtavel.golflogix.provider.db.dao.PlayerDao
import com.galtavel.golflogix.provider.db.dao.TeeBoxDao
import com.galtavel.golflogix.ui.roundsstats.db.StatisticsDao

class DatabaseProvider {

    companion object {
        private lateinit var instance: GolfDatabase

        /**
         * Runs block while holding the companion's monitor. Its result is thrown away, so callers
         * get nothing back.
         */
        fun <T> getDBLocked(block: (GolfDatabase) -> T) {
            synchronized(this) { block(instance) }
        }

        val playerDao: PlayerDao
            get() = instance.getPlayerDao()

        val gameDao: GameDao
            get() = instance.getGameDao()

        val statisticsDao: StatisticsDao
            get() = instance.getStatisticsDao()

        val holePinsDao: HolePinsDao
            get() = instance.getHolePinsDao()

        val teeBoxDao: TeeBoxDao
            get() = instance.getTeeBoxDao()

    }

    fun clearAllTables() {
        getDBLocked { it.clearAllTables() }
    }

    /**
     * Room builds the file from the bundled asset only when no database exists yet. It also allows
     * queries on the main thread.
     */
    fun initDb(context: Context) {
        instance = Room.databaseBuilder(context.applicationContext, GolfDatabase::class.java, "golfLogix.db")
            .createFromAsset("database/golfLogix.db").allowMainThreadQueries().build()
    }
}
