/*
 * Manages commercial readers reached over Bluetooth: it lists them per organization, pairs new
 * ones, configures, upgrades and renames them, and reports touch-to-open attempts. Most operations
 * first call optionalBluetoothErrorObservable, and when advertising is unavailable they return its
 * error stream instead of the real one. Device events arrive as callbacks on the protocol callback
 * manager; each stream registers its callbacks on subscribe and removes them when cancelled.
 * Pairing pushes each newly created reader into readerAddedSubject, and getReaders merges that
 * subject into the synced list, so existing subscribers see the new reader. Operations that talk
 * to a reader first set a pending lock command on the mobile device (configure, update, pair or
 * lock/unlock) before the connection does its work.
 */
package com.nortafen.sdk.commercial

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.RequiresPermission
import com.nortafen.sdk.commercial.data.reader.ReaderSyncedDataSource
import com.nortafen.sdk.commercial.model.Bluetooth
import com.nortafen.sdk.commercial.model.Reader
import com.nortafen.sdk.commercial.model.UniKeyMobileDevice
import com.nortafen.sdk.commercial.network.admin.AdminClient
import com.nortafen.sdk.commercial.network.admin.values.Organization
import com.nortafen.sdk.commercial.network.admin.values.PostReaderSessionsResponse
import com.nortafen.sdk.commercial.network.wallet.values.Session
import com.nortafen.sdk.commercial.usecase.UpdateReaderName
import com.nortafen.sdk.commercial.values.AutoValueReader
import com.nortafen.sdk.commercial.values.ReaderValue
import com.nortafen.sdk.common.DeviceSetting
import com.nortafen.sdk.common.ExceptionType
import com.nortafen.sdk.common.Pair
import com.nortafen.sdk.common.UniKeyException
import com.nortafen.sdk.common.persistence.UniKeyDatabase
import com.nortafen.sdk.common.rxadapter.Notification
import com.nortafen.sdk.common.sync.DataEvent
import com.nortafen.sdk.common.sync.SyncedDataSourceObservableFactory
import com.nortafen.sdk.residential.persistence.SdkDataStore
import com.nortafen.sdk.support.bluetooth.exceptions.NoBluetoothFeaturesException
import com.nortafen.sdk.support.logging.UnikeyLogTags
import com.nortafen.sdk.support.logging.Unilog
import com.nortafen.sdk.support.protocol.callback.BaseCallback
import com.nortafen.sdk.support.protocol.callback.EstablishConnectionFailureCallback
import com.nortafen.sdk.support.protocol.callback.LockActionSuccessCallback
import com.nortafen.sdk.support.protocol.callback.LockEnrollBeginCallback
import com.nortafen.sdk.support.protocol.callback.LockEnrollFailedCallback
import com.nortafen.sdk.support.protocol.callback.LockEnrollSuccessCallback
import com.nortafen.sdk.support.protocol.callback.LockSettingsUpdateCallback
import com.nortafen.sdk.support.protocol.callback.ProtocolMachineDisconnectCallback
import com.nortafen.sdk.support.protocol.callback.TouchToOpenBeginCallback
import com.nortafen.sdk.support.protocol.callback.UPCErrorResultCallback
import com.nortafen.sdk.support.protocol.callback.UniKeyProtocolCallbackManager
import com.nortafen.sdk.support.protocol.callback.model.LockEnrollResult
import com.nortafen.sdk.support.protocol.callback.model.UPCErrorResult
import com.nortafen.sdk.support.protocol.machinedelegateimpl.LockSettingsQueryResultCallback
import com.nortafen.sdk.support.protocol.machinedelegateimpl.PendingSettings
import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableTransformer
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

//region Public

/**
 * Service for managing reader state.
 */
@Singleton
class ReaderService @Inject constructor(
    private val bluetooth: Bluetooth,
    private val callbackManager: UniKeyProtocolCallbackManager,
    private val uniKeyMobileDevice: UniKeyMobileDevice,
    private val adminClient: AdminClient,
    private val sdkDataStore: SdkDataStore,
    private val readerSyncedDataSource: ReaderSyncedDataSource,
    private val uniKeyDatabase: UniKeyDatabase,
    private val advertisingService: AdvertisingService,
    private val updateReaderName: UpdateReaderName
) {

    /**
     * Subject that is used to emit readers whenever they are added. This is basically the
     * broadcast mechanism getReaders uses to pick up when a new reader has been paired
     * and is ready for use.
     */
    private val readerAddedSubject: PublishSubject<Reader> = PublishSubject.create()

    /**
     * Progress information for a reader upgrade operation.
     */
    interface OnProgressUpdateListener {

        /**
         * Notifies that upgrade has progressed.
         *
         * @param percentage The current percentage of the upgrade.
         */
        fun onProgressUpdate(percentage: Int)
    }

    /**
     * Emitted by touchToOpen; deviceUuid is set only for CREDENTIAL_PRESENTED, from the lock id in
     * the hardware info, and is null for every other attempt.
     */
    data class TouchToOpenResult(
        val result: TouchToOpenAttempt,
        val deviceUuid: UUID?
    )

    /**
     * BEGIN comes from the begin callback, CREDENTIAL_PRESENTED from a lock action success, and
     * the last two only from specific result codes on error results for unlock commands.
     */
    enum class TouchToOpenAttempt {
        BEGIN,
        CREDENTIAL_PRESENTED,
        INVALID_CREDENTIAL,
        MISSING_CREDENTIAL
    }

    /**
     * Configure the specified reader.
     *
     * @param settingsFromMobileDevice [DeviceSettings][DeviceSetting] to include in
     *                                the configuration.
     * @param reader Reader to configure.
     */
    @SuppressLint("MissingPermission")
    @RequiresPermission(anyOf = [ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION])
    fun configure(
        settingsFromMobileDevice: Observable<DeviceSetting>,
        reader: Reader
    ): Observable<List<DeviceSetting>> {
        // Marks the next lock command as a configure for this reader and returns the
        // PendingSettings that collect the settings to send; the observer below and the returned
        // stream share this object.
        val settings = uniKeyMobileDevice.setPendingLockCommandAsConfigure(reader.id)
        // Subscribes right away, before the caller subscribes to the result, so caller settings
        // flow into the pending settings as they are emitted; when that stream ends or fails, the
        // observer finishes the settings and stops scanning.
        settingsFromMobileDevice.subscribe(PendingSettingsObserver(settings, uniKeyMobileDevice))
        // When advertising is unavailable the caller gets an error stream, but the pending command
        // and the settings subscription above are already in place.
        return optionalBluetoothErrorObservable()
            ?: makeUpdatedSettingsObservable(settings, reader.id)
    }

    /**
     * Only turns TTO off; the pending lock command is left as it is.
     */
    fun disableTouchToOpen() {
        uniKeyMobileDevice.disableTTO()
    }

    fun enableTouchToOpen() {
        // Resets the pending command before enabling TTO, so a touch runs lock/unlock rather than
        // a configure, update or pair command left by an earlier call.
        uniKeyMobileDevice.setPendingLockCommandAsLockUnlock()
        uniKeyMobileDevice.enableTTO()
    }

    /**
     * Gets an observable that emits reader events for the specified organization filtered on the
     * specified readerId.
     *
     * @param organization Organization to get reader for.
     * @param readerId Reader ID to filter on.
     *
     * @return Observable that emits data events for the specified reader.
     */
    fun getReader(
        organization: Organization,
        readerId: UUID
    ): Observable<DataEvent<Reader?>> {
        // Each list event becomes one event per reader whose id matches, carrying the list's
        // source and error; when no reader matches, that list event produces nothing, so no null
        // reader is emitted.
        return getReaders(organization).flatMap { readersDE ->
            Observable.fromIterable(readersDE.data).filter { r -> r.id == readerId }.map { reader ->
                DataEvent(reader, readersDE.from, readersDE.error)
            }
        }
    }

    /**
     * Gets readers enabled for the specified organization.
     *
     * @param organization The organization from which to get the readers.
     *
     * @return An observable that emits reader data events of all readers associated with the
     * organization.
     */
    fun getReaders(organization: Organization): Observable<DataEvent<List<Reader>>> {
        // Readers are wrapped into models, and an empty SOURCE list is emitted if the data source
        // completes without emitting. For each list event, switchMap starts a scan over
        // readerAddedSubject: the event itself is emitted first, then one merged list per reader
        // added later. A newer source event discards merges built on the previous one. Because the
        // subject is a PublishSubject, readers added before this subscription are not replayed.
        // Work runs on io and results arrive on the main thread.
        return readerSyncedDataSource.getReaders(organization)
            .flatMap(FlatMapReaderValuesToReaderModelsFunction(callbackManager, bluetooth))
            .defaultIfEmpty(DataEvent(ArrayList(), SyncedDataSourceObservableFactory.From.SOURCE))
            .switchMap { event -> readerAddedSubject.scan(event, ReaderListMergeBiFunction()) }
            .compose(applySchedulers())
    }

    /**
     * Creates and returns an [Observable] that will emit the current [enrollment
     * state][com.nortafen.sdk.commercial.model.Reader.EnrollmentState] as the pairing process
     * moves through various milestones up to the point of the reader having been created on the
     * server.
     *
     * @param readerName Name to label paired reader.
     * @param organization Organization to pair reader with.
     *
     * @return Observable that emits the enrollment states of the pairing process.
     */
    fun pair(
        readerName: String,
        organization: Organization
    ): Observable<Reader.EnrollmentState> {
        // share() gives the paired-state and success branches one upstream subscription, so only
        // one LockEnrollSuccessCallback is registered and both branches see the same enroll
        // result.
        val sharedLockEnrollResultObservable = getLockEnrollResultObservable().share()
        // The timeout restarts with each emission: the stream fails if 60 seconds pass after
        // subscription or after the previous state without a new one.
        return optionalBluetoothErrorObservable()
            ?: getPairObservable(
                sharedLockEnrollResultObservable,
                readerName,
                organization
            )
                .timeout(60, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .also {
                    // Runs when pair() is called, not on subscribe, and only on the branch taken
                    // when advertising is available.
                    advertisingService.start()
                }

    }


    /**
     * Merges three callback-backed streams. None of them completes, so the subscriber must dispose
     * to remove the callbacks.
     */
    fun touchToOpen(): Observable<TouchToOpenResult> {
        val touchToOpenHandler =
            object : BaseCallbackFactory<TouchToOpenResult, TouchToOpenBeginCallback> {
                override fun make(emitter: ObservableEmitter<TouchToOpenResult>): TouchToOpenBeginCallback {
                    return TouchToOpenBeginCallback {
                        // A begin event has no device yet, so the id is null.
                        emitter.onNext(TouchToOpenResult(TouchToOpenAttempt.BEGIN, null))
                    }
                }
            }

        val credentialPresentedHandler =
            object : BaseCallbackFactory<TouchToOpenResult, LockActionSuccessCallback> {
                override fun make(emitter: ObservableEmitter<TouchToOpenResult>): LockActionSuccessCallback {
                    // The lock id reported with the successful action becomes the result's
                    // deviceUuid.
                    return LockActionSuccessCallback { hardwareInfo ->
                        emitter.onNext(
                            TouchToOpenResult(
                                TouchToOpenAttempt.CREDENTIAL_PRESENTED,
                                hardwareInfo.lockId
                            )
                        )
                    }
                }
            }

        val credentialInvalidOrMissingHandler =
            object : BaseCallbackFactory<TouchToOpenResult, UPCErrorResultCallback> {
                override fun make(emitter: ObservableEmitter<TouchToOpenResult>): UPCErrorResultCallback {
                    return UPCErrorResultCallback { result: UPCErrorResult ->
                        // Only unlock commands (type 16) are reported
                        if (result.commandType != null && result.commandType?.toInt() == 16) {
                            // Result codes -16 and -13 are reported as invalid and 300 as missing;
                            // any other code on an unlock command emits nothing.
                            when (result.resultCode) {
                                -16, -13 -> emitter.onNext(
                                    TouchToOpenResult(
                                        TouchToOpenAttempt.INVALID_CREDENTIAL,
                                        null
                                    )
                                )
                                300 -> emitter.onNext(
                                    TouchToOpenResult(
                                        TouchToOpenAttempt.MISSING_CREDENTIAL,
                                        null
                                    )
                                )
                            }
                        }
                    }
                }
            }

        // The type argument is explicit because nothing else fixes T here.
        var touchToOpenReturn = optionalBluetoothErrorObservable<TouchToOpenResult>()
        if (touchToOpenReturn == null) {
            // Each create registers its callback only when the merged stream is subscribed, and
            // removes it on dispose.
            touchToOpenReturn = Observable.merge(
                Observable.create(CallbackManagerAdapterObservableOnSubscribe(touchToOpenHandler)),
                Observable.create(CallbackManagerAdapterObservableOnSubscribe(credentialPresentedHandler)),
                Observable.create(
                    CallbackManagerAdapterObservableOnSubscribe(
                        credentialInvalidOrMissingHandler
                    )
                )
            )
            // Advertising and TTO are turned on when touchToOpen() is called, not on subscribe;
            // disposing the stream only removes callbacks, and TTO is turned off through
            // disableTouchToOpen.
            advertisingService.start()
            uniKeyMobileDevice.enableTTO()
        }
        // Cannot be null here, because either the error stream or the merged stream was assigned.
        return touchToOpenReturn!!
    }


    fun updateName(
        organization: Organization,
        readerId: UUID,
        readerName: String
    ): Completable {
        // Delegates to the use case with the organization id; work is subscribed on io and
        // completion is delivered on the main thread.
        return updateReaderName.invoke(organization.id, readerId, readerName)
            .compose(applyCompletableSchedulers())
    }

    /**
     * Upgrades the specified reader.
     *
     * @param reader Reader to update.
     * @param onProgressUpdateListener Listener for receiving progress updates as reader is
     *                                updated.
     */
    @SuppressLint("MissingPermission")
    @RequiresPermission(anyOf = [ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION])
    @Throws(UniKeyException::class)
    fun upgrade(
        reader: Reader,
        onProgressUpdateListener: OnProgressUpdateListener?
    ): Observable<Reader.UpgradeState> {
        // Checked synchronously, so the caller gets a thrown UniKeyException from the call itself
        // rather than an Rx error.
        if (!reader.isUpgradeAvailable()) {
            throw UniKeyException(ExceptionType.UPGRADE_UNAVAILABLE)
        }

        // Sets the pending command to an update of this reader, handing over the listener, and
        // receives the stream of upgrade states.
        val settings = uniKeyMobileDevice.setPendingLockCommandAsUpdate(
            reader,
            onProgressUpdateListener
        )

        // The update command is already pending even when the Bluetooth error stream is returned
        // instead.
        return optionalBluetoothErrorObservable() ?: settings.compose(applySchedulers())
    }
    //endregion

    //region Private
    /**
     * Factory that creates instances of [BaseCallback].
     *
     * @param <T> The observable event type that will be emitted by the created [BaseCallback]
     * @param <U> The type of the [BaseCallback] that will be created by the [BaseCallbackFactory]
     */
    interface BaseCallbackFactory<T, U : BaseCallback<*>> {

        /**
         * Called once per subscription with that subscription's emitter, so each subscriber gets
         * its own callback instance.
         */
        fun make(emitter: ObservableEmitter<T>): U
    }

    //region Classes
    /**
     * Adapts events emitted by a uniKeyProtocolCallbackManager to an observable stream.
     *
     * On subscribe the callback made by the factory is registered with the callback manager;
     * it is removed again once the emitter is cancelled.
     */
    inner class CallbackManagerAdapterObservableOnSubscribe<T, U : BaseCallback<*>>(
        private val baseCallbackFactory: BaseCallbackFactory<T, U>
    ) : ObservableOnSubscribe<T> {

        override fun subscribe(emitter: ObservableEmitter<T>) {
            // A fresh callback bound to this emitter, created for this subscriber only.
            val callback = baseCallbackFactory.make(emitter)
            callbackManager.addCallback(callback)
            // Removes the exact instance that was added; in RxJava the cancellable runs on dispose
            // and also after onError or onComplete.
            emitter.setCancellable { callbackManager.removeCallback(callback) }
        }
    }


    /**
     * The Bluetooth object is passed as the provider, so every conversion gets a fresh
     * disabled-status observable for each Reader.
     */
    class FlatMapReaderValuesToReaderModelsFunction(
        private val callbackManager: UniKeyProtocolCallbackManager,
        private val bluetoothDisabledObservableProvider: Provider<Observable<Notification>>
    ) : Function<DataEvent<List<ReaderValue>>, Observable<DataEvent<List<Reader>>>> {

        /**
         * Exactly one list event comes out per incoming event. Only data and source are carried
         * into the new event; the incoming error is not copied.
         */
        override fun apply(readersFromPair: DataEvent<List<ReaderValue>>): Observable<DataEvent<List<Reader>>> {
            val observable: Observable<DataEvent<List<Reader>>>
            // Null data passes through as a null-data event with the same source. An empty list
            // yields an empty list, because toList emits even when no items arrive.
            if (readersFromPair.data != null) {
                // toList gathers every converted reader before the single list event is emitted.
                observable = Observable.fromIterable(readersFromPair.data)
                    .map { readerValue -> Reader(readerValue, callbackManager, bluetoothDisabledObservableProvider.get()) }
                    .toList()
                    .map { readers -> DataEvent(readers, readersFromPair.from) }
                    .toObservable()
            } else {
                observable = Observable.just(DataEvent(null, readersFromPair.from))
            }
            return observable
        }
    }

    /**
     * Merges readers from the source data with pair added readers emitted by
     * [ReaderService.readerAddedSubject]. This overrides any readers from the source data with
     * readers in the pair stream.
     */
    class ReaderListMergeBiFunction : BiFunction<DataEvent<List<Reader>>, Reader, DataEvent<List<Reader>>> {

        @Throws(Exception::class)
        override fun apply(
            dataEvent: DataEvent<List<Reader>>,
            reader: Reader
        ): DataEvent<List<Reader>> {
            // Uses the event's list as a mutable list and changes it in place, so later scan steps
            // build on the same list; null data starts a new empty list. Example: seed [A, B] with
            // B' (same id as B) gives [A, B'], with B' moved to the end; then C gives [A, B', C].
            val unlockables = (dataEvent.data ?: ArrayList<Reader>()) as MutableList<Reader>
            // Both branches mark the merged event as coming from the UI, whatever source the seed
            // had.
            return when {
                !unlockables.hasReaderWithId(reader) -> {
                    unlockables.add(reader)
                    DataEvent(unlockables, SyncedDataSourceObservableFactory.From.UI)
                }
                else -> {
                    unlockables.replaceReader(reader)
                    DataEvent(unlockables, SyncedDataSourceObservableFactory.From.UI)
                }
            }
        }

        private fun MutableList<Reader>.hasReaderWithId(reader: Reader): Boolean {
            return readerWithId(reader.id) != null
        }

        private fun MutableList<Reader>.readerWithId(id: UUID): Reader? {
            return firstOrNull { reader ->
                reader.id == id
            }
        }

        /**
         * Replacing is remove then append, so the replacement always ends up last; it is only
         * called after hasReaderWithId found a match.
         */
        private fun MutableList<Reader>.replaceReader(replacement: Reader) {
            remove(readerWithId(replacement.id))
            add(replacement)
        }
    }

    /**
     * Exception thrown if a failure occurs during the pairing process.
     */
    class LockEnrollFailedException(
        val reason: Reason
    ) : Throwable(reason.message) {

        /**
         * The message of each reason becomes the Throwable message of the exception.
         */
        enum class Reason(val message: String) {

            ALREADY_PAIRED("Reader Pairing Failed: Reader Is Already Paired!"),
            UNKNOWN("Reader Pairing Failed: Reason Unknown");
        }
    }

    /**
     * Observer that adds emitted settings to the pending settings and ends the connection
     * once the settings stream terminates.
     */
    class PendingSettingsObserver(
        private val pendingSettings: PendingSettings,
        private val uniKeyMobileDevice: UniKeyMobileDevice
    ) : Observer<DeviceSetting> {

        /**
         * The Disposable is not kept, so this observer cannot cancel the settings stream; it runs
         * until that stream terminates.
         */
        override fun onSubscribe(d: Disposable) { /* no-op */
        }

        override fun onNext(deviceSetting: DeviceSetting) {
            pendingSettings.add(deviceSetting)
        }

        /**
         * An error is handled like completion: the settings are finished and scanning stops, and
         * the error itself goes no further.
         */
        override fun onError(e: Throwable) {
            terminateConnection()
        }

        override fun onComplete() {
            terminateConnection()
        }

        private fun terminateConnection() {
            // Finishing first matters because the disconnect callback in
            // makeUpdatedSettingsObservable checks isFinished, so a disconnect after this is not
            // reported as unexpected.
            pendingSettings.finish()
            uniKeyMobileDevice.stopScanning()
        }
    }

    //endregion

    //region Convenience functions and extensions
    private fun <T> applySchedulers(): ObservableTransformer<T, T> {
        // Used by getReaders and upgrade: upstream work on the io scheduler, delivery on the
        // Android main thread.
        return ObservableTransformer { observable ->
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }


    private fun applyCompletableSchedulers(): CompletableTransformer {
        return CompletableTransformer { completable ->
            completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }


    /**
     * Emits BEGUN for each enroll-begin callback; the bundle content is not used beyond logging.
     */
    private fun getLockEnrollBeginObservable(): Observable<Reader.EnrollmentState> {
        return Observable.create(
            CallbackManagerAdapterObservableOnSubscribe(
                object : BaseCallbackFactory<Bundle, LockEnrollBeginCallback> {
                    override fun make(emitter: ObservableEmitter<Bundle>): LockEnrollBeginCallback {
                        return LockEnrollBeginCallback { bundle: Bundle? ->
                            Unilog.v(
                                UnikeyLogTags.BLUETOOTH_STATE,
                                "enrollBegan callback called with: bundle = [$bundle]"
                            )
                            // A null bundle is swapped for an empty one, since RxJava 2 emitters
                            // reject null items.
                            emitter.onNext(bundle ?: Bundle())
                        }
                    }
                }
            )
        ).map { Reader.EnrollmentState.BEGUN }
    }

    /**
     * Gets an rx [Observable] that emits errors that occur during the
     * pairing process.
     */
    private fun getLockEnrollFailedObservable(): Observable<Reader.EnrollmentState> {
        // Emits no items: the first failure callback ends the stream with
        // LockEnrollFailedException, which makes the merged pair stream fail as well.
        return Observable.create { emitter: ObservableEmitter<Reader.EnrollmentState> ->
            val callback = LockEnrollFailedCallback { bundle: Bundle ->
                Unilog.v(
                    UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_FAILURE,
                    "onResult() called with: bundle = [$bundle]"
                )
                // getInt returns 0 when the key is missing, which maps to UNKNOWN; only -11 maps
                // to ALREADY_PAIRED.
                val certifcateResult = bundle.getInt("com.nortafen.kevo.CERT_RESULT_KEY")
                val reason = when (certifcateResult) {
                    -11 -> LockEnrollFailedException.Reason.ALREADY_PAIRED
                    else -> LockEnrollFailedException.Reason.UNKNOWN
                }
                emitter.onError(LockEnrollFailedException(reason))
            }
            callbackManager.addCallback(callback)
            emitter.setCancellable { callbackManager.removeCallback(callback) }
        }
    }


    /**
     * Emits one result and then completes, which also removes the callback; pair() shares this
     * stream so one registration feeds both the paired and success branches.
     */
    private fun getLockEnrollResultObservable(): Observable<LockEnrollResult> {
        return Observable.create(
            CallbackManagerAdapterObservableOnSubscribe(
                object : BaseCallbackFactory<LockEnrollResult, LockEnrollSuccessCallback> {
                    override fun make(emitter: ObservableEmitter<LockEnrollResult>): LockEnrollSuccessCallback {
                        return LockEnrollSuccessCallback { lockEnrollResult: LockEnrollResult ->
                            Unilog.v(
                                UnikeyLogTags.BLUETOOTH_STATE,
                                "lockEnrollResult callback called with: lockenrollresult = [$lockEnrollResult]"
                            )
                            emitter.onNext(lockEnrollResult)
                            emitter.onComplete()
                        }
                    }
                }
            )
        )
    }
    

    private fun getLockEnrollSuccessObservable(
        lockEnrollResultObservable: Observable<LockEnrollResult>,
        readerName: String,
        organization: Organization
    ): Observable<Reader.EnrollmentState> {
        // The steps are: pair the name with the result, create the reader on the server, publish
        // it to getReaders subscribers, store it locally, then emit NOTIFIED_SERVER. That last
        // emission comes only after the single result has been stored, because the completable
        // waits for the upstream to complete.
        return lockEnrollResultObservable
            .flatMapSingle { result ->
                makeNameEnrollmentObservable(
                    lockEnrollResult = result,
                    readerName = readerName
                )
            }
            .flatMapSingle { pair ->
                makeCreateLock(
                    stringLockEnrollResultPair = pair,
                    organization = organization
                )
            }
            .doOnNext { reader ->
                Unilog.v(
                    UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE,
                    "notifying getReaders consumers of new reader"
                )
                // Published before storing, so getReaders subscribers receive the reader even if
                // the later store step fails.
                readerAddedSubject.onNext(reader)
            }
            .flatMapCompletable(readerSyncedDataSource::store)
            .andThen(Observable.just(Reader.EnrollmentState.NOTIFIED_SERVER))
    }

    /**
     * Combines the four enrollment streams into the sequence of states a pair() caller sees.
     */
    private fun getPairObservable(
        lockEnrollResultObservable: Observable<LockEnrollResult>,
        readerName: String,
        organization: Organization
    ): Observable<Reader.EnrollmentState> {
        // take counts items, not kinds: the stream ends after any three emissions, and ending
        // disposes all four sources and removes their callbacks. doOnSubscribe makes pairing the
        // pending command; doFinally restores lock/unlock on completion, on error (including
        // timeout or enroll failure) and on dispose.
        return getLockEnrollBeginObservable()
            .mergeWith(getLockEnrollFailedObservable())
            .mergeWith(getPairedStateObservable(lockEnrollResultObservable))
            .mergeWith(
                getLockEnrollSuccessObservable(
                    lockEnrollResultObservable,
                    readerName,
                    organization
                )
            )
            .take(3) // Begun, paired, notified server
            .doOnSubscribe { uniKeyMobileDevice.setPendingLockCommandAsPair() }
            .doFinally { uniKeyMobileDevice.setPendingLockCommandAsLockUnlock() }
    }

    private fun getPairedStateObservable(
        lockEnrollResultObservable: Observable<LockEnrollResult>
    ): Observable<Reader.EnrollmentState> {
        // Emits PAIRED when the shared enroll result arrives.
        return lockEnrollResultObservable.map { Reader.EnrollmentState.PAIRED }
    }


    /**
     * Builds a session request from the enroll result, posts it with the lock id, saves the
     * returned permission, and then builds the Reader model locally.
     */
    private fun makeCreateLock(
        stringLockEnrollResultPair: Pair<String, LockEnrollResult>,
        organization: Organization
    ): Single<Reader> {
        Unilog.v(
            UnikeyLogTags.ACCESS_CONTROL_DEVICE_COMM_STATE,
            "makeCreateLockMaybe() called with: stringLockEnrollResultPair = [" +
                    "makeCreateLockMaybe() called with: stringLockEnrollResultPair = [$stringLockEnrollResultPair], " +
                    "organization = [$organization]"
        )
        val readerName = stringLockEnrollResultPair.first
        val lockEnrollResult = stringLockEnrollResultPair.second
        val createLockRequest = Session(
            readerName,
            lockEnrollResult.hardwareCert.asBase64EncodedString(),
            lockEnrollResult.deviceCert,
            lockEnrollResult.deviceVersion,
            lockEnrollResult.sessionCert, "", 0,
            organization.id
        )
        // The lock id from enrollment identifies the reader in the server call, which is
        // subscribed on io.
        return adminClient.pair(lockEnrollResult.lockId, createLockRequest)
            .subscribeOn(Schedulers.io())
            .flatMap { response: PostReaderSessionsResponse ->
                val permission = response.permission
                Unilog.v(UnikeyLogTags.DATA_STATE, "storing permission from server")
                // Subscribed without waiting, so the chain goes on to save the permission while
                // that call may still be running.
                sdkDataStore.getClearSharedSecretBetweenLockAndMobileDeviceSingle(lockEnrollResult.lockId).subscribe()

                // If the response has no permission, !! throws a NullPointerException, which fails
                // the pair stream.
                uniKeyDatabase.savePermission(permission!!)
                // The Notification only signals that the save is done; the next map ignores its
                // value.
                Single.just(Notification)
            }
            .map {
                Unilog.v("mapping to reader")

                // A new organization value is built from only the id and name of the caller's
                // organization.
                val st = Organization.create(organization.id, organization.name)
                // The reader id is the enrolled lock id and the name is the one given to pair; the
                // other fields are fixed values passed as they stand.
                val value = AutoValueReader.create(
                    lockEnrollResult.lockId,
                    readerName,
                    st,
                    lockEnrollResult.deviceVersion,
                    "",
                    false,
                    "UNKN0010001"
                )
                // Gets its status stream from bluetooth.statusObservable(), while getReaders gets
                // one from the provider.
                Reader(
                                value,
                                callbackManager,
                                bluetooth.statusObservable()
                            )

            }
    }

    /**
     * Creates an rx [Single] for name enrollment.
     *
     * @param lockEnrollResult   Result from key enrollment.
     * @param readerName Name to use when setting lock name.
     * @return An rx [Single] for name enrollment.
     */
    private fun makeNameEnrollmentObservable(
        lockEnrollResult: LockEnrollResult,
        readerName: String
    ): Single<Pair<String, LockEnrollResult>> {
        // Only pairs the name with the result in a Single; it does not contact the device.
        return Single.just(Pair(readerName, lockEnrollResult))
    }

    /**
     * Creates an [Observable] that stops advertising, connects to the reader and listens for
     * connection events and additional settings setup commands.
     *
     * @param pendingSettings Settings to apply after connection.
     * @param readerUuid Identifier of the reader to apply settings to.
     */
    private fun makeUpdatedSettingsObservable(
        pendingSettings: PendingSettings,
        readerUuid: UUID
    ): Observable<List<DeviceSetting>> {
        // Work starts on subscribe. The stream emits a settings list for each query result and
        // settings update, errors on an unexpected disconnect or a failed connection, and never
        // completes by itself.
        return Observable.create { deviceSettingEmitter: ObservableEmitter<List<DeviceSetting>> ->
            val advertisingState = advertisingService.stop()
            uniKeyMobileDevice.connectToHardwareDevice(readerUuid)
            val queryResultCallback = LockSettingsQueryResultCallback { deviceSettings ->
                deviceSettingEmitter.onNext(deviceSettings)
            }
            val lockSettingsUpdateCallback = LockSettingsUpdateCallback { deviceSettings ->
                deviceSettingEmitter.onNext(deviceSettings)
            }

            val disconnectCallback = ProtocolMachineDisconnectCallback { deviceUuid: UUID? ->
                if (!pendingSettings.isFinished() && deviceUuid == readerUuid && !deviceSettingEmitter.isDisposed) {
                    deviceSettingEmitter.onError(UniKeyException(ExceptionType.UNEXPECTED_DISCONNECT))
                }
            }

            val disconnectError =
                EstablishConnectionFailureCallback {
                    // Checking isDisposed avoids calling onError after disposal, which RxJava
                    // would send to its global error handler.
                    if (!deviceSettingEmitter.isDisposed) {
                        deviceSettingEmitter.onError(UniKeyException(ExceptionType.FAILED_TO_CONNECT))
                    }
                }
            callbackManager.addCallback(queryResultCallback)
            callbackManager.addCallback(disconnectCallback)
            callbackManager.addCallback(disconnectError)
            callbackManager.addCallback(lockSettingsUpdateCallback)
            // Runs on dispose and after onError: it removes all four callbacks, finishes the
            // settings, stops scanning, and restarts advertising only if stop() reported it had
            // been running.
            deviceSettingEmitter.setCancellable {
                callbackManager.removeCallback(queryResultCallback)
                callbackManager.removeCallback(lockSettingsUpdateCallback)
                callbackManager.removeCallback(disconnectCallback)
                callbackManager.removeCallback(disconnectError)
                pendingSettings.finish()
                uniKeyMobileDevice.stopScanning()
                if (advertisingState) advertisingService.start()
            }
        }
    }

    /**
     * Gets an error [Observable] if Bluetooth advertising isn't available, otherwise null.
     */
    private fun <T> optionalBluetoothErrorObservable(): Observable<T>? {
        // Returns null so callers can use ?: to fall through to their real stream; the type
        // parameter lets each caller get the element type it needs.
        return if (!bluetooth.isAdvertisingAvailable) {
            Observable.error(NoBluetoothFeaturesException())
        } else {
            null
        }
    }
    //endregion
}
//endregion
