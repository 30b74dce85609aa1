package brinomex.com.brinomex.di

import brinomex.com.brinomex.util.analytics.Analytics
import brinomex.com.brinomex.util.analytics.AnalyticsService
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Activity scope: each activity's injections receive Analytics wherever AnalyticsService is
 * requested.
 */
@Module
@InstallIn(ActivityComponent::class)
abstract class AnalyticsServiceModule {

    @Binds
    abstract fun bindAnalyticService(impl: Analytics): AnalyticsService
}
