/*
 * Wraps a ReaderValue, delegating its properties, and adds reader operations driven by protocol
 * callbacks. upgrade waits for the supplied firmware Single and emits FIRMWARE_DOWNLOADED. It then
 * registers upgrade callbacks on the main thread and turns them into UpgradeState events until the
 * image is verified. Bluetooth turning off, a disconnect of this reader or an upgrade failure ends
 * the stream with LockUpgradeFailedException. Callbacks are added per subscription to the shared
 * callback manager and removed when the stream ends or is disposed.
 */
package com.nortafen.sdk.commercial.model

import android.os.Handler
import android.os.Looper
import com.nortafen.sdk.commercial.ReaderService
import com.nortafen.sdk.commercial.network.admin.values.Organization
import com.nortafen.sdk.commercial.values.ReaderValue
import com.nortafen.sdk.common.rxadapter.Notification
import com.nortafen.sdk.support.protocol.callback.GetLockBoltPositionCallback
import com.nortafen.sdk.support.protocol.callback.LockUpgradeBeginCallback
import com.nortafen.sdk.support.protocol.callback.LockUpgradeFailedCallback
import com.nortafen.sdk.support.protocol.callback.LockUpgradeImageVerifiedCallback
import com.nortafen.sdk.support.protocol.callback.LockUpgradeProgressCallback
import com.nortafen.sdk.support.protocol.callback.ProtocolMachineDisconnectCallback
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager
import com.nortafen.sdk.support.protocol.model.HardwareInfo
import com.nortafen.sdk.support.util.Assert
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.UUID
import javax.inject.Inject

class Reader @Inject internal constructor(
    val reader: ReaderValue,
    private val callbackManager: UniKeyProtocolCallbackManager,
    private val bluetoothDisabledObservable: Observable<Notification>
) : ReaderValue {

    override fun getAvailableUpgradeVersion(): String = reader.availableUpgradeVersion

    override fun getId(): UUID = reader.id

    override fun getName(): String? = reader.name

    override fun getOrganization(): Organization = reader.organization

    override fun getProductDescriptor(): String = reader.productDescriptor

    override fun getVersion(): String = reader.version

    override fun isUpgradeAvailable(): Boolean = reader.isUpgradeAvailable

    /**
     * Set by the image-verified callback just before IMAGE_VERIFIED is emitted. It stays null
     * until an upgrade reaches that point and is never reset here.
     */
    var upgradedDeviceVersionString: String? = null

    private fun adaptUpgradeCallbacksToEmit(e: ObservableEmitter<UpgradeState>, onProgressUpdateListener: ReaderService.OnProgressUpdateListener) {
        // Any Notification from the Bluetooth stream fails the upgrade. This subscription is
        // disposed in the cancellable below.
        val bleDisabledDisposable = bluetoothDisabledObservable.subscribe { e.onError(LockUpgradeFailedException(LockUpgradeFailedException.Reason.BLUETOOTH_DISABLED)) }

        // Only a disconnect whose mac equals this reader's id ends the upgrade. The begin callback
        // below uses the same filter.
        val disconnectedCallback = ProtocolMachineDisconnectCallback { mac ->
            if (mac == id) {
                e.onError(LockUpgradeFailedException(LockUpgradeFailedException.Reason.DEVICE_DISCONNECTED))
            }
        }

        callbackManager.addCallback(disconnectedCallback)

        val lockUpgradeBeginCallback = LockUpgradeBeginCallback { mac ->
            if (mac == id) {
                e.onNext(UpgradeState.BEGUN)
            }
        }
        callbackManager.addCallback(lockUpgradeBeginCallback)

        val lockUpgradeProgressCallback = LockUpgradeProgressCallback { result ->
            e.onNext(if (result.progress == 100) UpgradeState.IMAGE_TRANSFERRED else UpgradeState.PROGRESS)
            // The raw percentage goes to the listener on the main looper, after the state has been
            // emitted.
            Handler(Looper.getMainLooper()).post { onProgressUpdateListener.onProgressUpdate(result.progress) }
        }
        callbackManager.addCallback(lockUpgradeProgressCallback)

        // Any upgrade-failure callback ends the stream with reason UNKNOWN.
        val lockUpgradeFailedCallback = LockUpgradeFailedCallback { e.onError(LockUpgradeFailedException(LockUpgradeFailedException.Reason.UNKNOWN)) }
        callbackManager.addCallback(lockUpgradeFailedCallback)

        val lockUpgradeImageVerifiedCallback = LockUpgradeImageVerifiedCallback { result ->
            upgradedDeviceVersionString = result.deviceVersion
            // The version is stored before IMAGE_VERIFIED and completion, so subscribers find it
            // set when those events arrive.
            Assert.notNull(upgradedDeviceVersionString)
            e.onNext(UpgradeState.IMAGE_VERIFIED)
            e.onComplete()
        }
        callbackManager.addCallback(lockUpgradeImageVerifiedCallback)

        // Runs on dispose and also after onError or onComplete, because the create emitter
        // disposes itself then, so every callback added above is removed.
        e.setCancellable {
            callbackManager.removeCallback(lockUpgradeBeginCallback)
            callbackManager.removeCallback(lockUpgradeProgressCallback)
            callbackManager.removeCallback(lockUpgradeFailedCallback)
            callbackManager.removeCallback(lockUpgradeImageVerifiedCallback)
            callbackManager.removeCallback(disconnectedCallback)
            bleDisabledDisposable.dispose()
        }
    }

    private fun getRemainingUpgradeStatesObservable(onProgressUpdateListener: ReaderService.OnProgressUpdateListener): Observable<UpgradeState> {
        // subscribeOn makes the callback registration in adaptUpgradeCallbacksToEmit run on the
        // Android main thread.
        return makeUpgradeCallbacksObservable(onProgressUpdateListener).subscribeOn(AndroidSchedulers.mainThread())
    }

    private fun makeUpgradeCallbacksObservable(onProgressUpdateListener: ReaderService.OnProgressUpdateListener): Observable<UpgradeState> {
        return Observable.create<UpgradeState> { e ->
            adaptUpgradeCallbacksToEmit(e, onProgressUpdateListener)
        }
    }

    /**
     * Succeeds with the first bolt-position result the callback manager reports. The callback is
     * removed once the Single succeeds or is disposed.
     */
    fun queryBoltState(): Single<HardwareInfo> {
        return Single.create<HardwareInfo> { emitter ->
            val callback = GetLockBoltPositionCallback { info -> emitter.onSuccess(info) }
            callbackManager.addCallback(callback)
            emitter.setCancellable {
                callbackManager.removeCallback(callback)
            }
        }
    }

    /**
     * @param updateSingle The `updateSingle` that yields the UpgradeInfo for the reader.
     */
    fun upgrade(updateSingle: Single<UniKeyMobileDevice.UpgradeInfo>, onProgressUpdateListener: ReaderService.OnProgressUpdateListener): Observable<UpgradeState> {
        val beginUpgrade: Single<UniKeyMobileDevice.UpgradeInfo> = updateSingle

        // Maps the update info to FIRMWARE_DOWNLOADED. If updateSingle fails, the error ends the
        // stream before any upgrade callback is registered.
        val publish = beginUpgrade
            .map { _ -> UpgradeState.FIRMWARE_DOWNLOADED}
            .toObservable()

        val callbacks = getRemainingUpgradeStatesObservable(onProgressUpdateListener)
        // concatWith subscribes to the callback stream only after publish completes, so a run
        // reads FIRMWARE_DOWNLOADED first, then callback states such as BEGUN, PROGRESS,
        // IMAGE_TRANSFERRED and IMAGE_VERIFIED.
        return publish.concatWith(callbacks)
    }

    enum class EnrollmentState {
        BEGUN,
        PAIRED,
        NOTIFIED_SERVER;

    }

    /**
     * States emitted by upgrade. This class emits every one of them except NOTIFIED_SERVER.
     */
    enum class UpgradeState {
        FIRMWARE_DOWNLOADED,
        BEGUN,
        PROGRESS,
        IMAGE_TRANSFERRED,
        IMAGE_VERIFIED,
        NOTIFIED_SERVER;
    }
}
