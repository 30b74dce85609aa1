/*
 * Gives each injection within an activity a new, unscoped AnimateUtil built on that activity's
 * context rather than the application's.
 */
package brinomex.com.brinomex.di

import android.content.Context
import brinomex.com.dynamitcore.utils.AnimateUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext

@Module
@InstallIn(ActivityComponent::class)
object AnimateUtilModule {

    @Provides
    fun provideAnimateUtil(@ActivityContext context: Context) = AnimateUtil(context)
}
