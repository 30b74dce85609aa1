package com.nortafen.sdk.common.compatibility.scheduling

import android.content.Context

import androidx.work.RxWorker
import androidx.work.WorkerParameters

import com.nortafen.sdk.common.compatibility.model.DeviceModel
import com.nortafen.sdk.common.compatibility.usecase.DeviceCompatibilityUseCase
import com.nortafen.sdk.support.logging.Unilog

import io.reactivex.Single

class CompatibilityUpdateWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val deviceModel: DeviceModel,
    private val deviceCompatibilityUseCase: DeviceCompatibilityUseCase?
) : RxWorker(
    appContext,
    workerParams
) {
    /**
     * For WorkManager's own factory, when the app set WorkManager up without the SDK's factory
     * (as androidx.startup's WorkManagerInitializer does): the worker takes the use case of the SDK
     * set up in this process, if one is.
     */
    constructor(appContext: Context, workerParams: WorkerParameters) :
        this(appContext, workerParams, DeviceModel.getDefault(), currentUseCase)

    private fun successResult(): Result {
        Unilog.i("Scheduled compatibility update is successful")
        return Result.success()
    }

    /**
     * Reported both through Unilog and on standard error.
     */
    private fun failureResult(it: Throwable): Result {
        Unilog.e(it)
        it.printStackTrace()
        return Result.failure()
    }

    /**
     * Every error is mapped to Result.failure(), so the stream never errors and WorkManager does
     * not retry this run with backoff.
     */
    override fun createWork(): Single<Result> {
        val useCase = deviceCompatibilityUseCase
            ?: return Single.just(failureResult(IllegalStateException("UniKey is not initialized in this process")))
        return useCase.updateDeviceCompatibility(deviceModel)
            .toSingle { successResult() }
            .onErrorReturn { failureResult(it) }
    }

    internal companion object {
        /** The use case of the SDK component last set up (see SchedulerWorkerFactory). */
        @Volatile
        var currentUseCase: DeviceCompatibilityUseCase? = null
    }
}
