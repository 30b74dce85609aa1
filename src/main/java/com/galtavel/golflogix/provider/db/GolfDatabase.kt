/*
 * Declares the Room schema: ten entity tables, plus two converters that let fairway and
 * green-in-regulation enum fields be stored as integers. Room generates this abstract class and
 * each DAO getter. DatabaseProvider builds it and exposes every getter except getCountryStateDao.
 */
package com.galtavel.golflogix.provider.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.galtavel.golflogix.provider.db.converter.FairwayConverter
import com.galtavel.golflogix.provider.db.converter.GirConverter
import com.galtavel.golflogix.provider.db.dao.GameDao
import com.galtavel.golflogix.provider.db.dao.HolePinsDao
import com.galtavel.golflogix.provider.db.dao.PlayerDao
import com.galtavel.golflogix.provider.db.dao.TeeBoxDao
import com.galtavel.golflogix.provider.db.entities.GameEntity
import com.galtavel.golflogix.provider.db.entities.HoleEntity
import com.galtavel.golflogix.provider.db.entities.HolePinsEntity
import com.galtavel.golflogix.provider.db.entities.PlayerEntity
import com.galtavel.golflogix.provider.db.entities.PlayerGameEntity
import com.galtavel.golflogix.provider.db.entities.TeeBoxEntity
import com.galtavel.golflogix.ui.club.db.FacilityEntity
import com.galtavel.golflogix.ui.country.db.CountryStateDao
import com.galtavel.golflogix.ui.country.model.Country
import com.galtavel.golflogix.ui.country.model.State
import com.galtavel.golflogix.ui.course.db.CourseEntity
import com.galtavel.golflogix.ui.roundsstats.db.StatisticsDao

/**
 * Converters listed at database level apply to every entity and DAO here, so any Fairway or
 * GreenInRegulation field passes through them.
 */
@TypeConverters(FairwayConverter::class, GirConverter::class)
@Database(
    entities = [Country::class, State::class, GameEntity::class,
        HoleEntity::class, PlayerEntity::class, PlayerGameEntity::class, FacilityEntity::class,
        CourseEntity::class, HolePinsEntity::class, TeeBoxEntity::class], version = 1,
    exportSchema = false
)
/**
 * The version is 1 and no migrations are given, so changing any listed entity needs a version bump
 * and a migration; otherwise Room refuses to open an existing file.
 */
abstract class GolfDatabase : RoomDatabase() {
    abstract fun getCountryStateDao(): CountryStateDao
    abstract fun getPlayerDao(): PlayerDao
    abstract fun getGameDao(): GameDao
    abstract fun getStatisticsDao(): StatisticsDao
    abstract fun getHolePinsDao(): HolePinsDao
    abstract fun getTeeBoxDao(): TeeBoxDao
}
