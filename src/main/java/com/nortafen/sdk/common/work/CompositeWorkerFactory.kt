package com.nortafen.sdk.common.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject

/**
 * The [CompositeWorkerFactory] class aggregates multiple [WorkerFactory] instances.
 * It asks every child factory for a worker with the given class name and parameters
 * and uses the first one that was created.
 */
internal class CompositeWorkerFactory @Inject constructor(
    private val childWorkerFactories: Set<WorkerFactory>
) : WorkerFactory() {

    /**
     * Attempts to create a worker using every child factory and collects the created instances.
     * Returns the first non-null instance of the worker.
     *
     * @param appContext the application context in which the worker will be used.
     * @param workerClassName the class name of the worker requested for instantiation.
     * @param workerParameters parameters of the worker that it'll consume to perform its task.
     * @return the first non-null [ListenableWorker] instance, or null if none could be created.
     */
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Every child factory is asked, even after one has already created a worker; any extra
        // instances are dropped. If more than one factory matches, the Set's iteration order
        // decides which worker wins.
        val collectedWorkers = childWorkerFactories.mapNotNull { it.createWorker(appContext, workerClassName, workerParameters) }
        // Null when no child recognizes the class name, letting WorkManager fall back to its
        // default worker creation.
        return collectedWorkers.firstOrNull()
    }
}
