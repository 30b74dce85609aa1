/*
 * Manages this device's compatibility info and the periodic job that refreshes it, exposing each
 * operation as an Rx stream that subscribes on the io scheduler and delivers on the Android main
 * thread. A Boolean in overrideDataStore acts as a lock. overrideDeviceCompatibility sets it and
 * cancels scheduling, after which enableScheduling and updateDeviceCompatibility fail with
 * IllegalStateException until reset clears both the stored info and the flag. Constructing the
 * service also starts a fetch whose result is pushed to the Bluetooth service client.
 */
package com.nortafen.sdk.service

import com.nortafen.sdk.common.compatibility.ScheduleParams
import com.nortafen.sdk.common.compatibility.ScheduleParams.IntervalType.PERIODIC
import com.nortafen.sdk.common.compatibility.model.DeviceCompatibilityInfo
import com.nortafen.sdk.common.compatibility.model.DeviceModel
import com.nortafen.sdk.common.compatibility.usecase.DeviceCompatibilityUseCase
import com.nortafen.sdk.common.compatibility.usecase.ScheduleCompatibilityUpdatesUseCase
import com.nortafen.sdk.common.sync.ClearableDataStore
import com.nortafen.sdk.support.bluetooth.service.IBluetoothServiceClient
import com.nortafen.sdk.support.logging.Unilog
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableTransformer
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import javax.inject.Inject
import kotlin.jvm.JvmOverloads

class CompatibilityService @Inject constructor(
        private val deviceModel: DeviceModel,
        private val deviceCompatibilityUseCase: DeviceCompatibilityUseCase,
        private val scheduleCompatibilityUpdatesUseCase: ScheduleCompatibilityUpdatesUseCase,

        /**
         * dataStore that keeps whether the compatibility override is enabled
         */
        private val overrideDataStore: ClearableDataStore<Boolean>,
        bluetoothServiceClient: IBluetoothServiceClient) {

    /**
     * The fetch runs asynchronously, so the verbose log below is written right after subscribing,
     * before any result arrives. Stream errors reach Unilog.e through onError, while the catch
     * only sees exceptions thrown while building or subscribing to the chain.
     */
    init {
        try {
            getDeviceCompatibilityInfo()
                    .subscribeBy(
                            onError = Unilog::e,
                            onSuccess = bluetoothServiceClient::updateDeviceInfo
                    )
            Unilog.v("Updating bluetooth service with device compatibility data")
        }catch (t: Throwable){
            Unilog.e(t)
        }
    }

    /**
     * Schedules periodic updates of the [DeviceCompatibilityInfo]; fails while the override is enabled.
     * The first update runs immediately by default. To only start the schedule set [scheduleImmediately] to false
     */
    @JvmOverloads
    fun enableScheduling(scheduleImmediately: Boolean = true, intervalMs: Long = Duration.ofDays(1).toMillis()): Completable =
            isOverrideEnabledSingle()
                    .flatMapCompletable { isOverride ->
                        enableSchedulingIfNotOverridden(scheduleImmediately, intervalMs, isOverride)
                    }
                    .compose(completableSchedulerTransformer())

    /**
     * An active override short-circuits to an error Completable without touching the schedule;
     * otherwise the deferred scheduleUpdates is returned.
     */
    private fun CompatibilityService.enableSchedulingIfNotOverridden(scheduleImmediately: Boolean,
                                                                     intervalMs: Long,
                                                                     isOverride: Boolean): Completable {
        return if (isOverride) {
            val errorMessage = "You must reset the override to re-enable scheduling"
            IllegalStateException(errorMessage).let {
                Unilog.e(it)
                Completable.error(it)
            }
        } else {
            scheduleUpdates(scheduleImmediately, intervalMs)
        }
    }

    private fun scheduleUpdates(scheduleImmediately: Boolean, intervalMs: Long): Completable {
        // Completable.create defers cancel-and-schedule until subscription and reports any
        // exception thrown by the use case through onError.
        return Completable.create {
            scheduleUpdatesNow(scheduleImmediately, intervalMs, it)
        }
    }

    private fun CompatibilityService.scheduleUpdatesNow(scheduleImmediately: Boolean, intervalMs: Long, it: CompletableEmitter) {
        // The flag passed is the negation of scheduleImmediately, so the default true passes
        // false; the default interval gives a Duration of 86,400,000 ms, one day.
        ScheduleParams(PERIODIC, !scheduleImmediately, Duration.ofMillis(intervalMs))
                .apply {
                    // cancel runs before schedule, so each enable starts by cancelling whatever
                    // the use case currently has scheduled.
                    scheduleCompatibilityUpdatesUseCase.cancel()
                    scheduleCompatibilityUpdatesUseCase.schedule(this)
                    Unilog.i("Compatibility scheduling has been enabled")
                    it.onComplete()
                }
    }

    /**
     * Streams that are already transformed are wrapped again by callers. RxJava keeps the
     * subscribeOn closest to the source, and the outermost observeOn decides delivery.
     */
    private inline fun <T> schedulerSingleTransformer(): SingleTransformer<T, T> = SingleTransformer {
        it.applySingleSchedulers()
    }

    private fun completableSchedulerTransformer(): CompletableTransformer = CompletableTransformer {
        it.applySchedulers()
    }

    /**
     * Runs synchronously on the caller's thread and does not check the override flag.
     */
    fun disableScheduling() {
        scheduleCompatibilityUpdatesUseCase.cancel()
        Unilog.i("Compatibility scheduling has been disabled")
    }


    fun getDeviceCompatibilityInfo(): Single<DeviceCompatibilityInfo> =
            deviceCompatibilityUseCase.getDeviceCompatibilityInfo(deviceModel).compose(schedulerSingleTransformer())

    /**
     * An empty store means the override was never set, so it reads as false instead of making
     * toSingle fail.
     */
    fun isOverrideEnabledSingle(): Single<Boolean> = overrideDataStore.get()
            .defaultIfEmpty(false)
            .toSingle()
            .compose(schedulerSingleTransformer())

    /**
     * The flag is stored only after overrideCompatibility completes, so a failed override leaves
     * scheduling untouched. doOnComplete follows the transformer, so logging and cancelling run on
     * the main thread.
     */
    fun overrideDeviceCompatibility(deviceCompatibilityInfo: DeviceCompatibilityInfo): Completable =
            deviceCompatibilityUseCase.overrideCompatibility(deviceModel, deviceCompatibilityInfo)
                    .andThen(overrideDataStore.store(true))
                    .compose(completableSchedulerTransformer())
                    .doOnComplete {
                        Unilog.i("Compatibility has been overwritten")
                        disableScheduling()
                    }

    /**
     * Reset the override and clears all previous compatibility info
     */
    fun reset(): Completable =
            deviceCompatibilityUseCase.clearCompatibility()
                    .andThen(Completable.create{
                        // This runs only after clearCompatibility completes. reset does not
                        // restart scheduling, so enableScheduling must be called again if periodic
                        // updates are wanted.
                        overrideDataStore.clear()
                        it.onComplete()
                    }).doOnComplete {
                        // This sits before the transformer, so the log runs before the switch to
                        // the main thread.
                        Unilog.i("Compatibility has been reset")
                    }.compose(completableSchedulerTransformer())


    /**
     * Updates to the latest device compatibility
     */
    fun updateDeviceCompatibility(): Completable =
            isOverrideEnabledSingle()
                    .flatMapCompletable { isOverride ->
                        if (isOverride) {
                            // This is the same guard as enableScheduling: an active override turns
                            // the update into an error instead of replacing the overridden info.
                            IllegalStateException("You must reset the override to update compatibility").let {
                                Unilog.e(it)
                                Completable.error(it)
                            }
                        } else {
                            deviceCompatibilityUseCase.updateDeviceCompatibility(deviceModel)
                        }
                    }
                    .compose(completableSchedulerTransformer())

    private fun Completable.applySchedulers() = this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    private fun <T> Single<T>.applySingleSchedulers() = this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
