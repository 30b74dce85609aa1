package com.nortafen.sdk.common.dagger

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import com.nortafen.sdk.common.work.CompositeWorkerFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
abstract class WorkManagerModule {

    /**
     * This is the single WorkerFactory. The Set<WorkerFactory> contributions come from a distinct
     * multibinding.
     */
    @Binds
    internal abstract fun bindsWorkerFactory(impl: CompositeWorkerFactory): WorkerFactory

    companion object {

        @Provides
        @Singleton
        @JvmStatic
        fun provideWorkManager(
            context: Context,
            workerFactory: WorkerFactory
        ): WorkManager {
            // The SDK's workers are made by its factory; it is set up here unless the app has
            // already set WorkManager up, in which case WorkManager's default factory makes
            // CompatibilityUpdateWorker through its two-argument constructor.
            if (!WorkManager.isInitialized()) {
                WorkManager.initialize(
                    context,
                    androidx.work.Configuration.Builder().setWorkerFactory(workerFactory).build()
                )
            }
            return WorkManager.getInstance(context)
        }

        /**
         * This is unscoped, so every injection builds a new Constraints object. Work waits until
         * the device has a connection and the battery isn't low.
         */
        @Provides
        @JvmStatic
        fun provideConstraints(): Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build()
    }


}
