/*
 * Runs a device sync for one system while merging overlapping calls and spacing repeat runs.
 * invoke reads or creates a shared status in data.syncStates. If a sync is already running or
 * scheduled, it awaits that sync's CompletableDeferred. Otherwise it may wait out the minimum
 * interval, then marks the status IN_PROGRESS and calls updateDevices. Every caller waiting on the
 * deferred gets the same Result, which is completed before the status goes back to FINISHED.
 */
package io.pdk.pdkmobilesdkandroid.utils.sync

import io.pdk.pdkmobilesdkandroid.utils.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay

internal class SyncDevicesTask(
    private val systemId: String,
    private val data: SyncSystemData
) {

    suspend operator fun invoke(): Result<Unit> {
        Logger.i("SystemSyncData", "syncSystemcDevices system Id = $systemId")
        // A new status starts as FINISHED with lastSyncTime 0, so the first call for a system
        // skips the scheduling wait.
        val syncStatus = data.syncStates.getOrPut(systemId) {
            GeneralSync.SyncStatus(
                GeneralSync.State.FINISHED,
                0
            )
        }

        val scheduleTime = System.currentTimeMillis()

        val result = when {
            syncStatus.state == GeneralSync.State.IN_PROGRESS ||
                    syncStatus.state == GeneralSync.State.SCHEDULED -> {
                Logger.d(data.tag, "Sync ($systemId) in the process now, $syncStatus.")
                // Another sync for this system is running or scheduled: wait for its result
                return syncStatus.value?.await() ?: Result.success(Unit)
            }

            else -> {
                when {
                    // For example, if getDelay(true) is 5000 and the last sync ended 2000 ms ago,
                    // the call sleeps 3000 ms before syncing.
                    syncStatus.state == GeneralSync.State.FINISHED &&
                            scheduleTime - syncStatus.lastSyncTime < data.getDelay(true) -> {
                        Logger.d(
                            data.tag,
                            "Schedule sync for ($systemId). Delay ${data.getDelay(true)}. Wait..."
                        )


                        // The deferred exists before the state becomes SCHEDULED, so callers
                        // arriving during the delay have something to await.
                        syncStatus.value = CompletableDeferred()
                        syncStatus.state = GeneralSync.State.SCHEDULED

                        data.updateDevicesState(
                            systemId,
                            GeneralSync.State.SCHEDULED
                        )

                        try {
                            delay(data.getDelay(true) - (scheduleTime - syncStatus.lastSyncTime))
                        } catch (e: CancellationException) {
                            // On cancellation the status leaves the map and waiters receive the
                            // failure, so the next call starts a fresh status.
                            data.syncStates.remove(systemId)
                            syncStatus.value?.complete(Result.failure(e))
                            throw e
                        }

                        Logger.d(data.tag, "Delay finished. Execute scheduled task ($systemId).")
                    }

                    else -> {
                        syncStatus.value = CompletableDeferred()
                    }
                }

                syncStatus.state = GeneralSync.State.IN_PROGRESS

                data.updateDevicesState(
                    systemId,
                    GeneralSync.State.IN_PROGRESS
                )

                Logger.d(data.tag, "Start sync ($systemId), $syncStatus.")

                try {
                    updateDevices()
                } catch (e: Throwable) {
                    // The status is removed from the map here, but this local copy is still
                    // completed and set to FINISHED below, so waiters see the failure.
                    data.syncStates.remove(systemId)
                    Result.failure(e)
                }
            }
        }

        // A null result, meaning no token was stored, counts as success.
        syncStatus.value?.complete(result ?: Result.success(Unit))

        syncStatus.lastSyncTime = System.currentTimeMillis()
        syncStatus.state = GeneralSync.State.FINISHED

        Logger.d(data.tag, "Finish sync ($systemId), $syncStatus.")

        // Clearing the deferred after FINISHED sends later callers down the scheduling path
        // instead of awaiting.
        syncStatus.value = null
        return result ?: Result.success(Unit)
    }

    private suspend fun updateDevices(): Result<Unit>? {

        // With no stored token, nothing is refreshed and null is returned.
        val activeToken = data.storeUtil.getTokenValue(systemId)
        activeToken?.run {

            val organization = data.organizationInteractor.getOrganizationBySystemId(systemId)

            // If no organization is found, refreshDevices receives an empty device list.
            return data.refreshDevices(
                systemId,
                organization?.let { data.deviceRepository.getDevicesForLocation(it.id) }
                    ?: listOf(),
                activeToken,
                true
            )
        }
        return null
    }
}
