/*
 * WorkManager factory that builds CompatibilityUpdateWorker with the injected device model and use
 * case. Creating the factory also publishes the use case to the worker's companion field, so
 * workers built by WorkManager's default factory through the two-argument constructor reach the
 * same use case.
 */
package com.nortafen.sdk.common.compatibility.scheduling

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters

import com.nortafen.sdk.common.compatibility.model.DeviceModel
import com.nortafen.sdk.common.compatibility.usecase.DeviceCompatibilityUseCase

import javax.inject.Inject

internal class SchedulerWorkerFactory @Inject constructor(
    private val deviceModel: DeviceModel,
    private val deviceCompatibilityUseCase: DeviceCompatibilityUseCase
) : WorkerFactory() {

    init {
        // Workers made by WorkManager's default factory find the use case here.
        CompatibilityUpdateWorker.currentUseCase = deviceCompatibilityUseCase
    }

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        val checkSafeCastInvoker =
            runCatching {
                // True when the named class is CompatibilityUpdateWorker or one of its supertypes;
                // if the class can't be loaded, getOrDefault(true) still builds the worker.
                Class.forName(workerClassName)
                    .isAssignableFrom(
                        CompatibilityUpdateWorker::class.java
                    )
            }.getOrDefault(true)
        // Returning null for other class names lets WorkManager fall back to its default factory.
        return when {
            checkSafeCastInvoker -> {
                CompatibilityUpdateWorker(
                    appContext,
                    workerParameters,
                    deviceModel,
                    deviceCompatibilityUseCase
                )
            }
            else -> return null
        }
    }
}
