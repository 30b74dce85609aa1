/*
 * Supplies per-activity helpers; both bindings are unscoped, so every injection site gets a new
 * instance.
 */
package brinomex.com.brinomex.di

import android.app.Activity
import brinomex.com.brinomex.ui.navigation.NavigationDrawer
import brinomex.com.brinomex.util.CcActivityUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object BrinoMexActivityModule {

    @Provides
    fun providesNavigationDrawer() = NavigationDrawer()

    /**
     * The hosting activity must implement CcActivityUtil.ActivityListener, or this cast throws
     * ClassCastException during injection.
     */
    @Provides
    fun providesCCActivityUtil(activity: Activity) =
        CcActivityUtil(activity as CcActivityUtil.ActivityListener)

}
