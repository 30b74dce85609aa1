package com.nortafen.sdk.residential.legacy

import android.annotation.SuppressLint
import com.nortafen.sdk.common.DeviceSetting
import com.nortafen.sdk.common.RetryWithDelay
import com.nortafen.sdk.residential.RUniKey
import com.nortafen.sdk.residential.model.UniKeyMobileDevice
import com.nortafen.sdk.residential.protocol.SettingsIdleTimeoutException
import com.nortafen.sdk.support.bluetooth.service.IBluetoothServiceClient
import com.nortafen.sdk.support.logging.Unilog
import com.nortafen.sdk.support.protocol.callback.CommandTimeoutCallback
import com.nortafen.sdk.support.protocol.callback.EstablishConnectionFailureCallback
import com.nortafen.sdk.support.protocol.callback.LockSettingsUpdateCallback
import com.nortafen.sdk.support.protocol.callback.ProtocolMachineDisconnectCallback
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager
import com.nortafen.sdk.support.protocol.machinedelegateimpl.LockSettingsQueryResultCallback
import com.nortafen.sdk.support.protocol.machinedelegateimpl.PendingSettings
import com.nortafen.sdk.support.protocol.model.commands.PendingCommandsBuilder
import com.nortafen.sdk.support.protocol.model.commands.SetSettingsCommand
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is shared, so every subscription registers and removes its own set of callbacks on
 * the same callbackManager.
 */
@Singleton
internal class ResidentialUniKeyMobileDevice @Inject constructor(
    private val pendingCommandsBuilder: PendingCommandsBuilder,
    private val bluetoothServiceClient: IBluetoothServiceClient,
    private val dataDelegate: DataDelegateImpl,
    private val callbackManager: UniKeyProtocolCallbackManager
): UniKeyMobileDevice {
    companion object {
        private fun emitSettingsList(
            emitter: ObservableEmitter<List<DeviceSetting>>,
            settingsList: List<DeviceSetting>
        ) {
            emitter.onNext(settingsList)
        }

        //region For cleaning up callbacks after client/user disposes of current observable
        /**
         * Removes all registered callbacks so they do not keep being invoked, finishes the
         * pending settings and stops the Bluetooth scan
         */
        private fun cleanupCallbacks(
            device: ResidentialUniKeyMobileDevice,
            protocolMachineDisconnectCallback: ProtocolMachineDisconnectCallback,
            establishConnectionFailureCallback: EstablishConnectionFailureCallback,
            commandTimeoutCallback: CommandTimeoutCallback,
            lockSettingsUpdateCallback: LockSettingsUpdateCallback,
            lockSettingsQueryResultCallback: LockSettingsQueryResultCallback,
            pendingSettings: PendingSettings
        ) {
            device.callbackManager.removeCallback(protocolMachineDisconnectCallback)
            device.callbackManager.removeCallback(establishConnectionFailureCallback)
            device.callbackManager.removeCallback(commandTimeoutCallback)
            device.callbackManager.removeCallback(lockSettingsUpdateCallback)
            device.callbackManager.removeCallback(lockSettingsQueryResultCallback)

            /*
            After Settings observable is disposed, clean up any other DataDelegate objects which
            may need to be disposed of

            For right now, only pendingSettings needs to be disposed of.
             */
            pendingSettings.finish()
            device.bluetoothServiceClient.stopScan()


            // Runs last, after every callback of this subscription is removed and the scan is
            // stopped.
            RUniKey.setPendingCommandAsDefaultCommand()
        }
        //endregion

        private fun startConfiguration(
            device: ResidentialUniKeyMobileDevice,
            pendingSettings: PendingSettings,
            readerUuid: UUID,
            readerObservable: ObservableEmitter<List<DeviceSetting>>
        ) {
            // The settings command is targeted before any callback is registered or the scan
            // starts, so it already holds these pending settings when scanning begins.
            device.pendingCommandsBuilder.setTargetCommands(SetSettingsCommand(pendingSettings))


            /*
            Single callback for when the Lock's settings match the set of Settings that the user
            is retrieving
             */

            val lockSettingsQueryResultCallback = object : LockSettingsQueryResultCallback {

                /**
                 * Returns a list of the current settings of the lock
                 * in the form of a List of DeviceSetting objects.
                 *
                 * @param settingsList A list of the settings the Lock has
                 */
                override fun onResult(settingsList: List<DeviceSetting>) {
                    emitQueryResult(readerObservable, settingsList)
                }

            }
            val lockSettingsUpdateCallback = LockSettingsUpdateCallback {
                    settingsList -> emitSettingsList(readerObservable, settingsList)
            }

            val protocolDisconnectedCallback = ProtocolMachineDisconnectCallback { callbackReaderUuidString ->
                onDeviceDisconnected(readerObservable, readerUuid, pendingSettings, callbackReaderUuidString) }

            val onEstablishConnectionFailureCallback =
                EstablishConnectionFailureCallback { onEstablishConnectionFailure(readerObservable, it) }

            val commandTimeoutCallback = object : CommandTimeoutCallback {
                override fun onResult(result: Unit) {
                    // Calling onError on a disposed emitter would send the exception to
                    // RxJavaPlugins as undeliverable instead of to the subscriber.
                    if (!readerObservable.isDisposed) {
                        readerObservable.onError(SettingsIdleTimeoutException())
                        Unilog.i( "SettingsIdle timeout exception" )
                        Unilog.i( "CommandTimeoutCallback: Emitter not disposed")
                    }
                }
            }

            // All callbacks are registered before the scan starts, so no result reported once
            // scanning begins is missed.
            device.callbackManager.addCallback(protocolDisconnectedCallback)
            device.callbackManager.addCallback(onEstablishConnectionFailureCallback)
            device.callbackManager.addCallback(commandTimeoutCallback)
            device.callbackManager.addCallback(lockSettingsUpdateCallback)
            device.callbackManager.addCallback(lockSettingsQueryResultCallback)

            device.bluetoothServiceClient.startScan(readerUuid)


            // This runs when the subscriber disposes and also after onError, because the create
            // emitter disposes itself on a terminal event. Every way out of a subscription
            // therefore removes its callbacks, finishes pendingSettings and stops the scan.
            readerObservable.setCancellable {
                cleanupCallbacks(
                    device,
                    protocolDisconnectedCallback,
                    onEstablishConnectionFailureCallback,
                    commandTimeoutCallback,
                    lockSettingsUpdateCallback,
                    lockSettingsQueryResultCallback,
                    pendingSettings
                )
            }
        }

        private fun onEstablishConnectionFailure(
            readerObservable: ObservableEmitter<List<DeviceSetting>>,
            unused: Void) {
            Unilog.i( "EstablishConnectionFailureCallback: CouldNotEstablishConnectionException" )
            readerObservable.onError(CouldNotEstabalishConnectionException())
        }

        private fun emitQueryResult(
            readerObservable: ObservableEmitter<List<DeviceSetting>>,
            settingsList: List<DeviceSetting>
        ) {
            readerObservable.onNext(settingsList)
        }

        private fun onDeviceDisconnected(
            readerObservable: ObservableEmitter<List<DeviceSetting>>,
            readerUuid: UUID,
            pendingSettings: PendingSettings,
            callbackReaderUuidString: UUID
        ) {
            Unilog.e( "Settings Configuration Observable is disposed: ${readerObservable.isDisposed}" )
            Unilog.e( "Settings Configuration Observable - UUID: $readerUuid" )
            Unilog.e( "Settings Configuration Observable - Callback UUID: $callbackReaderUuidString" )

            /*
            Returned reader id from the callback must match the reader id this function was started
            with and if the machine has been disconnected and is not yet disposed on User's
            end then onError should be called.

            Lastly, the pendingSettings observable should not be finished, it is only finished if
            user's emitter is disposed.
             */
            if (!pendingSettings.isFinished && callbackReaderUuidString == readerUuid) {
                if (!readerObservable.isDisposed) {
                    Unilog.i("Disconnected from device $readerUuid!")
                    readerObservable.onError(
                        IllegalStateException(
                            "Disconnected before disposed for: $callbackReaderUuidString"
                        )
                    )
                }
            }
        }
    }

    //region Data Delegate
    /**
     * Creates a PendingSettings object holding the given DeviceSetting objects
     *
     * @param deviceSettingList One set of DeviceSettings created by the User
     */
    private fun createPendingSettings( deviceSettingList: List<DeviceSetting> ): PendingSettings {
        // With an empty list the result holds no settings to apply.
        val pendingSettings = dataDelegate.makeNewPendingSettings()

        deviceSettingList.forEach { deviceSetting ->
            pendingSettings.add(deviceSetting)
        }

        return pendingSettings
    }

    /**
     * Creates an Observable to handle application of settings based on user input or Lock state features loaded by the Protocol Machine
     */
    private fun configureSettingsObservable(readerUuid: UUID, pendingSettings: PendingSettings): Observable<List<DeviceSetting>> {
        // Cold: each subscription, including each retry, runs startConfiguration again with the
        // same pendingSettings and registers a fresh set of callbacks.
        return Observable.create { readerObservable ->
            startConfiguration(this, pendingSettings, readerUuid, readerObservable)
        }
    }
    //endregion

    //region UniKey Interface
    /**
     * Sets a setting on a device
     *
     * @param deviceSettings Configuration Settings to be set on the Lock
     */
    override fun configureSetting(uuid: UUID, vararg deviceSettings: DeviceSetting ): Completable {
        val pendingSettings = createPendingSettings(deviceSettings.asList())

        // Completes on the first settings list and drops its value. Taking that element disposes
        // the upstream, which triggers cleanup. An error before then fails the Completable.
        return configureSettingsObservable(uuid, pendingSettings)
            .firstElement()
            .ignoreElement()
    }

    /**
     * Sets a list of settings on a device
     *
     * @param settingsFromMobileDevice Settings used to apply several settings to the Lock
     * @return An Observable that emits the Lock's settings as they are reported
     */
    @SuppressLint("CheckResult")
    override fun configureSettings(
                                uuid: UUID,
                                settingsFromMobileDevice: Observable<DeviceSetting>
                                ): Observable<List<DeviceSetting>> {

        val pendingSettings = dataDelegate.makeNewPendingSettings()

        pendingCommandsBuilder.setTargetCommands(SetSettingsCommand(pendingSettings))

        // Errors from the source are ignored
        settingsFromMobileDevice.subscribeBy(
            onNext = { pendingSettings.add(it) },
            onError = { })

        return configureSettingsObservable(uuid, pendingSettings)
    }

    /**
     * Retrieve a list of DeviceSetting objects from the Lock. Emitted as soon as the Settings
     * command is returned from the Lock.
     *
     */
    override fun getSettings(uuid: UUID): Single<List<DeviceSetting>> {
        // An empty PendingSettings carries no changes, so this only reads the lock's current
        // settings.
        return Observable.defer<List<DeviceSetting>> {
            configureSettingsObservable(uuid, createPendingSettings(emptyList()))
        }
            .retryWhen(RetryWithDelay(2, 500))
            .take(1)
            .singleOrError()
    }
}
