/*
 * Provides one app-wide IPDKLibrary, a PDKLibraryWrapper over the application context so the
 * singleton holds no activity; all five repositories in PdkRepositoryModule share it.
 */
package brinomex.com.brinomex.di

import android.content.Context
import brinomex.com.brinomex.pdklibrary.PDKLibraryWrapper
import brinomex.com.pdkdomain.IPDKLibrary
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PdkDataSourceModule {

    @Provides
    @Singleton
    fun providePDKLibrary(@ApplicationContext context: Context): IPDKLibrary {
        return PDKLibraryWrapper(context)
    }
}
