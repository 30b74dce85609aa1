/*
 * Turns gateway setting reads and writes into Rx streams by listening for lock-status broadcasts,
 * sending gateway commands through the command use case, and mapping matching broadcasts into
 * lists of device settings. All broadcasts pass through one filter. It keeps only those for the
 * requested lock, raises an error for failed state commands and drops broadcasts without settings.
 * getSettings ends on the first list, while configureSettings keeps emitting lists and sends one
 * update command for each incoming setting. Each operation gathers its subscriptions in a
 * CompositeDisposable that is disposed when the subscriber cancels.
 */
package com.nortafen.sdk.residential.legacy

import android.content.Intent
import android.content.IntentFilter
import androidx.annotation.VisibleForTesting
import com.nortafen.sdk.common.DeviceSetting
import com.nortafen.sdk.residential.hardware.command.GatewayCommandType
import com.nortafen.sdk.residential.hardware.command.RpuCommandRequestUseCase
import com.nortafen.sdk.residential.model.UniKeyMobileDevice
import com.nortafen.sdk.residential.network.common.model.GatewayCommand
import com.nortafen.sdk.support.broadcast.IntentBroadcastSource
import com.nortafen.sdk.support.logging.Unilog
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.UUID
import javax.inject.Inject

/**
 * Gets and sets settings on a gateway by sending gateway commands and listening for the resulting broadcasts.
 */
class RemoteResidentialUniKeyMobileDevice @Inject constructor(
    private val rpuCommandRequestUseCase: RpuCommandRequestUseCase,
    private val broadcastReceiverObservableFactory: IntentBroadcastSource
) : UniKeyMobileDevice {
    companion object {

        /**
         * Only broadcasts with these three actions reach the lock and settings checks below.
         */
        private fun createIntentFilter() = IntentFilter().apply {
            addAction("com.nortafen.kevo.LOCK_STATUS_CHANGE_SUCCESS_BROADCAST")
            addAction("com.nortafen.kevo.LOCK_STATUS_CHANGE_FAIL_BROADCAST")
            addAction("com.nortafen.LOCK_STATUS_REMOTE_UPDATE")
        }

        private fun getGatewayCommand(intent: Intent) = intent.extras
            ?.get("EXTRA_COMMAND") as? GatewayCommand

        /**
         * True only when the intent carries a gateway command that is a state query or state
         * update and reports failure. Intents with no command or another command type count as not
         * failed.
         */
        private fun isCommandFailure(intent: Intent): Boolean {
            getGatewayCommand(intent)?.let { command ->
                if (isStateCommand(command) && getGatewayCommand(
                        intent
                    )?.let { it.isFailure() } == true
                ) {
                    return true
                }
            }
            return false
        }

        private fun isStateCommand(command: GatewayCommand): Boolean {
            return command.type == GatewayCommandType.DEVICE_STATE_QUERY
                    || command.type == GatewayCommandType.DEVICE_STATE_UPDATE
        }

        /**
         * A missing extra gives null here, which isSettingsUpdateForLock treats the same as an
         * empty list.
         */
        @VisibleForTesting
        internal fun getDeviceSettings(intent: Intent) = intent.extras
            ?.get("EXTRA_DEVICE_SETTINGS") as? List<DeviceSetting>

        @VisibleForTesting
        internal fun getLockId(intent: Intent) = intent.extras
            ?.get("EXTRA_LOCK_ID") as UUID
    }

    private fun createSettingsReceiverObservable(
        gatewayId: UUID,
        commandSource: Observable<DeviceSetting>
    ) : Observable<List<DeviceSetting>> {

        // Cold observable: each subscriber gets its own broadcast listener, setting subscription
        // and state query.
        return Observable.create<List<DeviceSetting>> { emitter ->
            Unilog.i("Listening for settings update requests")

            val disposableCollection = CompositeDisposable()

            //  Listen for gateway states changes for the lock
            disposableCollection += createSettingsReceiverObservable(gatewayId)
                .subscribeBy(
                    onError = { emitter.onError(it) },
                    onNext = { emitter.onNext(it) }
                )

            // Errors from the setting source are only logged, so the returned stream keeps
            // listening for broadcasts after that source fails or completes.
            disposableCollection += commandSource
                .subscribeBy(
                    onError = { Unilog.e("Error observing settings update requests $it") },
                    onComplete = { Unilog.i("Finished observing settings update requests") },
                    onNext = {
                        // For each setting received, send an update command to the gateway
                        rpuCommandRequestUseCase
                            .sendGatewayCommand(
                                gatewayId,
                                GatewayCommandType.DEVICE_STATE_UPDATE,
                                listOf(it)
                            )
                    }
                )
            // The state query is sent once per subscription, after both subscriptions are in
            // place, to ask the gateway for its current settings.
            rpuCommandRequestUseCase.sendGatewayCommand(gatewayId, GatewayCommandType.DEVICE_STATE_QUERY)

            // Cancelling disposes both the broadcast listener and the setting subscription
            // together.
            emitter.setCancellable {
                disposableCollection.dispose()
            }
        }
    }

    /**
     * Creates an observable that emits the settings broadcast for the given gateway
     */
    private fun createSettingsReceiverObservable(gatewayId: UUID) : Observable<List<DeviceSetting>> {
        return broadcastReceiverObservableFactory
            .observe(createIntentFilter())
            .filter { intent ->
                isSettingsUpdateForLock(gatewayId, intent)
            }
            .map (::deviceSettingsFromIntent)
    }

    /**
     * This is called from filter, so the thrown exception ends the broadcast stream with an error
     * that the outer emitters pass on. Intents for other locks are rejected before the failure
     * check, so another lock's failed command does not fail this stream.
     */
    private fun isSettingsUpdateForLock(lockId: UUID, intent: Intent): Boolean {
        if (getLockId(intent) != lockId) return false
        if (isCommandFailure(intent)) throw Exception("Gateway command failed")
        return !getDeviceSettings(intent).isNullOrEmpty()
    }

    /**
     * The non-null assertion relies on the filter having already dropped intents whose settings
     * are null or empty.
     */
    private fun deviceSettingsFromIntent(intent: Intent) : List<DeviceSetting> {
        return getDeviceSettings(intent)!!
    }

    /**
     * Gets the current settings of the gateway
     */
    override fun getSettings(uuid: UUID): Single<List<DeviceSetting>> {
        // The first matching broadcast succeeds the Single. In RxJava 2 that disposes the emitter,
        // which runs the cancellable and stops the broadcast listener.
        return Single.create<List<DeviceSetting>> {singleEmitter ->
            Unilog.i("Retrieving device settings")
            val disposableCollection = CompositeDisposable()

            //  Listen for the first gateway state change which contains the settings for the lock
            disposableCollection += createSettingsReceiverObservable(uuid)
                .subscribeBy(
                    onError = { singleEmitter.onError(it) },
                    onNext = { singleEmitter.onSuccess(it) }
                )

            //  Send a command requesting the current settings on the lock
            rpuCommandRequestUseCase.sendGatewayCommand(uuid, GatewayCommandType.DEVICE_STATE_QUERY)

            singleEmitter.setCancellable {
                disposableCollection.dispose()
            }
        }
    }

    /**
     * Each vararg setting is sent as its own update command. The Completable completes when the
     * first settings list for the lock arrives, and at that point firstElement disposes the stream
     * and its listeners.
     */
    override fun configureSetting(uuid: UUID, vararg deviceSettings: DeviceSetting): Completable {
        return configureSettings(uuid, Observable.fromArray(*deviceSettings)).firstElement().ignoreElement()
    }

    /**
     * Send the given settings so that they can be changed on the gateway
     */
    override fun configureSettings(uuid: UUID, settingsFromMobileDevice: Observable<DeviceSetting>): Observable<List<DeviceSetting>> {
        return createSettingsReceiverObservable(uuid, settingsFromMobileDevice)
    }
}
