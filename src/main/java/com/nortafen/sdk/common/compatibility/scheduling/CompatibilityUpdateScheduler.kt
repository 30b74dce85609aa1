/*
 * Turns ScheduleParams into a WorkManager request for the injected worker class and enqueues it as
 * unique work under one name, so each new request replaces whatever was queued there. schedule()
 * picks a periodic or one-shot builder and adds the shared constraints, the tag and an optional
 * first-run delay. It then passes the request to enqueueWork(), which prunes finished work,
 * records the request id and enqueues with REPLACE. cancel() stops every request carrying the tag.
 */
package com.nortafen.sdk.common.compatibility.scheduling

import androidx.annotation.VisibleForTesting
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest

import com.nortafen.sdk.common.compatibility.ScheduleParams
import com.nortafen.sdk.common.compatibility.usecase.ScheduleCompatibilityUpdatesUseCase

import java.util.UUID

import javax.inject.Inject

/** Unique work name and tag of the compatibility update work. */
@VisibleForTesting
const val WORKER_TAG = "unikey://compatibility"

/**
 * Implementation of [ScheduleCompatibilityUpdatesUseCase].
 */
internal class CompatibilityUpdateScheduler @Inject constructor(
    private val workManager: WorkManager,
    private val constraints: Constraints,
    private val workerClass: Class<out ListenableWorker>
) : ScheduleCompatibilityUpdatesUseCase {

    /**
     * Id of the most recently enqueued request. It is set only in enqueueWork, so reading it
     * before the first schedule() throws UninitializedPropertyAccessException.
     */
    @VisibleForTesting
    internal lateinit var workSpecId: UUID

    private fun enqueueWork(workRequest: WorkRequest) {
        // pruneWork clears records of finished, failed and cancelled work from WorkManager's
        // database before the new request is added.
        workManager.pruneWork()
        workSpecId = workRequest.id
        when (workRequest) {
            is OneTimeWorkRequest ->
                workManager.enqueueUniqueWork(
                    WORKER_TAG,
                    ExistingWorkPolicy.REPLACE,
                    workRequest
                )
            is PeriodicWorkRequest ->
                workManager.enqueueUniquePeriodicWork(
                    WORKER_TAG,
                    ExistingPeriodicWorkPolicy.REPLACE,
                    workRequest
                )
        }
    }

    override fun cancel() {
        // The tag added in schedule() is the same string as the unique work name, so this cancels
        // both the periodic and the one-shot requests made here.
        workManager.cancelAllWorkByTag(WORKER_TAG)
    }

    override fun schedule(scheduleParams: ScheduleParams) {
        val builder = when (scheduleParams.intervalType) {
            ScheduleParams.IntervalType.PERIODIC ->
                PeriodicWorkRequest.Builder(workerClass, scheduleParams.duration)
            ScheduleParams.IntervalType.ONE_SHOT -> OneTimeWorkRequest.Builder(workerClass)
        }
        builder.setConstraints(constraints)
        builder.addTag(WORKER_TAG)

        // Delay the first run by the same duration when requested
        if (scheduleParams.hasInitialDelay)
            // Example: a PERIODIC request with a duration of 6 hours and hasInitialDelay waits 6
            // hours before its first run, then repeats every 6 hours.
            builder.setInitialDelay(scheduleParams.duration)

        val workRequest = builder.build()
        enqueueWork(workRequest)
    }
}
