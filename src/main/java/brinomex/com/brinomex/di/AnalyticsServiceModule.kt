package brinomex.com.brinomex.di

import brinomex.com.brinomex.util.analytics.Analytics
import brinomex.com.brinomex.util.analytics.AnalyticsService
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Singleton scope: activities, services, receivers, singletons and view models all receive
 * Analytics wherever AnalyticsService is requested.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AnalyticsServiceModule {

    @Binds
    abstract fun bindAnalyticService(impl: Analytics): AnalyticsService
}
