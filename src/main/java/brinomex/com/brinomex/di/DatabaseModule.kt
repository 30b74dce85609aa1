/*
 * Builds one app-wide Room database file and hands out its DAOs; both DAO providers are unscoped
 * but always draw from the single CcDataBase.
 */
package brinomex.com.brinomex.di

import android.content.Context
import androidx.room.Room
import brinomex.com.brinomex.database.CcDataBase
import brinomex.com.brinomex.database.ClubDataDAO
import brinomex.com.brinomex.database.MIGRATION_1_2
import brinomex.com.brinomex.database.MessageDataDAO
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * Without MIGRATION_1_2, Room would fail to open a version 1 file, since no destructive
     * fallback is set; the application context keeps the database from holding an activity.
     */
    @Singleton
    @Provides
    fun provideCcDataBase(@ApplicationContext context: Context): CcDataBase = Room
        .databaseBuilder(
            context,
            CcDataBase::class.java,
            "ccdatabase.db"
        )
        .addMigrations(MIGRATION_1_2)
        .build()

    @Provides
    fun provideClubDataDao(db: CcDataBase): ClubDataDAO = db.clubDataDao()

    @Provides
    fun provideMessageDao(db: CcDataBase): MessageDataDAO = db.messageDataDao()
}
