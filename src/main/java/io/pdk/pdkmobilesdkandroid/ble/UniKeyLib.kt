/*
 * Wraps the UniKey library's services for the rest of the SDK. Until initSDK succeeds, enableTTO,
 * disableTTO and enableTouchToOpen return without effect. Each reader session keeps its RxJava
 * subscription in a field so the matching cancel or stop call can dispose it. Configuration runs
 * in three steps: configReader opens a PublishSubject, setReaderConfig pushes settings into it,
 * and stopConfigReader completes it. Most calls block the calling thread; only
 * getCredentialsFromNetwork moves its work to Dispatchers.IO.
 */
package io.pdk.pdkmobilesdkandroid.ble

import android.content.Context
import com.nortafen.sdk.ApplicationInfo
import com.nortafen.sdk.Configuration
import com.nortafen.sdk.common.DeviceSetting
import com.nortafen.sdk.common.sync.SyncedDataSourceObservableFactory.From
import com.nortafen.sdk.commercial.ReaderService
import com.nortafen.sdk.commercial.UniKey
import com.nortafen.sdk.commercial.model.Reader
import com.nortafen.sdk.commercial.network.admin.values.Organization
import com.nortafen.sdk.commercial.network.wallet.values.DeviceCredential
import io.pdk.pdkmobilesdkandroid.model.ConfigReaderParam
import io.pdk.pdkmobilesdkandroid.model.ConfigReaderResult
import io.pdk.pdkmobilesdkandroid.model.UnikeyPairReader
import io.pdk.pdkmobilesdkandroid.model.UnikeyUpgradeResult
import io.pdk.pdkmobilesdkandroid.utils.NotificationUtil
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The SDK's bridge to the UniKey reader SDK (com.nortafen.sdk.commercial.UniKey): starts it and
 * registers this phone, registers touch credentials, switches touch-to-open, and runs the reader
 * installer sessions (pairing, configuration, upgrade), one of each kind at a time.
 *
 * The UniKey cloud's application id, secret and base URL come from the system properties
 * pdk.unikey.application.id, pdk.unikey.application.secret and pdk.unikey.url.
 */
internal class UniKeyLib {

    /**
     * Result of starting the library, for callers that wait on it.
     */
    interface StateCallback {
        fun success()
        fun error(message: String)
    }

    /**
     * Volatile so the value initSDK sets is seen by calls on other threads; only initSDK writes
     * it, and only true, so it never goes back to false.
     */
    @Volatile private var initialized = false
    /**
     * Follows the last enableTTO or disableTTO that passed the initialized check and is what
     * bleGetState reports.
     */
    @Volatile private var touchToOpen = false
    private var pairing: Disposable? = null
    private var configuring: Disposable? = null
    private var upgrading: Disposable? = null
    /**
     * Input side of the open configuration; null means none is open, and setReaderConfig then
     * fails.
     */
    private var pendingSettings: PublishSubject<DeviceSetting>? = null

    private val credentialService get() = UniKey.deviceCredentialService()
    private val readerService get() = UniKey.readerService()

    /**
     * Starts the UniKey SDK and registers this phone with the UniKey cloud once.
     */
    fun initSDK(context: Context, callback: UniKeySDKInitCallback) {
        try {
            // An unset id or secret property is passed on as an empty string rather than failing
            // here; an unset URL falls back to DEFAULT_URL.
            val applicationInfo = ApplicationInfo(
                System.getProperty(APPLICATION_ID_PROPERTY) ?: "",
                System.getProperty(APPLICATION_SECRET_PROPERTY) ?: "",
                System.getProperty(URL_PROPERTY) ?: DEFAULT_URL,
            )
            UniKey.initialize(Configuration(context.applicationContext, applicationInfo, NotificationUtil.getNotification(context)))
            // Registration happens only when the library reports the phone as unregistered, so
            // repeated initSDK calls do not register again; blockingAwait blocks until the cloud
            // answers and rethrows its error, which the catch passes to onFailure.
            if (!credentialService.isDeviceRegistered) {
                credentialService.registerDevice().blockingAwait()
            }
            // Set only after registration has completed, so a failed start leaves the touch
            // methods doing nothing.
            initialized = true
            callback.onSuccess()
        } catch (e: Exception) {
            callback.onFailure(e)
        }
    }

    fun isInitialized(): Boolean = initialized

    fun enableTTO() {
        if (!initialized) return
        // The readers' command and the advertising service are switched together, and disableTTO
        // undoes both.
        readerService.enableTouchToOpen()
        UniKey.advertisingService().start()
        touchToOpen = true
    }

    fun disableTTO() {
        if (!initialized) return
        readerService.disableTouchToOpen()
        UniKey.advertisingService().stop()
        touchToOpen = false
    }

    /**
     * Puts the readers' command back to opening, after an installer session used them.
     */
    fun enableTouchToOpen() {
        // Unlike enableTTO, this leaves advertising and touchToOpen as they are, so bleGetState
        // does not change.
        if (initialized) readerService.enableTouchToOpen()
    }

    fun bleGetState(): Boolean = touchToOpen

    /**
     * Redeems a touch token of the door-access cloud as a UniKey credential of this phone.
     */
    fun registerCredential(token: String) {
        // blockingGet waits on the calling thread and rethrows a failed redeem; the returned
        // credential is discarded.
        credentialService.redeemCredential(token).blockingGet()
    }

    suspend fun getCredentialsFromNetwork(): Result<List<DeviceCredential>> = withContext(Dispatchers.IO) {
        // runCatching turns any failure of the blocking fetch into Result.failure, and a response
        // whose data is null gives an empty list.
        runCatching { credentialService.getCredentials(true).blockingGet().data.orEmpty() }
    }

    suspend fun syncCredentials() {
        // The list and any failure are discarded, so a failed fetch does not throw here.
        getCredentialsFromNetwork()
    }

    /**
     * Takes the first organization with this id among those of the credentials
     * getCredentials(false) returns; when none carries it, one is built from the id with null as
     * its second value. The fetch blocks and rethrows its failure.
     */
    private fun organization(unikeyOrganizationId: String): Organization =
        credentialService.getCredentials(false).blockingGet().data.orEmpty()
            .map { it.organization }
            .firstOrNull { it.id == unikeyOrganizationId }
            ?: Organization.create(unikeyOrganizationId, null)

    /** The reader as stored on the phone, else as the UniKey cloud lists it (or not found there). */
    fun getReaderById(unikeyOrganizationId: String, readerId: String): Reader {
        val id = UUID.fromString(readerId)
        // Events not from From.SOURCE count only if they already list the reader, so an earlier
        // listing without it is skipped and the wait goes on to the SOURCE event. A SOURCE event
        // without the reader ends in IllegalStateException, and a stream that ends first makes
        // blockingFirst throw NoSuchElementException.
        return readerService.getReaders(organization(unikeyOrganizationId))
            .filter { event -> event.from == From.SOURCE || event.data.orEmpty().any { it.id == id } }
            .blockingFirst().data.orEmpty().firstOrNull { it.id == id } ?: throw IllegalStateException("Reader $readerId is not found")
    }

    /**
     * Pairs the reader that answers next, then reports the reader the UniKey cloud created.
     */
    fun pairReader(unikeyOrganizationId: String, onSuccess: (UnikeyPairReader) -> Unit, onError: (String) -> Unit) {
        val organization = organization(unikeyOrganizationId)
        // Ids listed before pairing; after the server is notified, the new reader is the one whose
        // id is not in this set.
        val known = readerService.getReaders(organization).blockingFirst().data.orEmpty().map { it.id }.toSet()
        // Only NOTIFIED_SERVER is acted on; other states pass without a callback. An error's
        // message becomes the text null when the throwable has none.
        pairing = readerService.pair(READER_NAME, organization).subscribe({ state ->
            if (state == Reader.EnrollmentState.NOTIFIED_SERVER) {
                // Lists the readers again, blocking inside the subscriber; if several new readers
                // appeared, the first one listed is reported.
                val reader = readerService.getReaders(organization).blockingFirst().data.orEmpty().firstOrNull { it.id !in known }
                if (reader == null) {
                    onError("The paired reader is not found")
                } else {
                    onSuccess(UnikeyPairReader(reader.id.toString(), reader.name, reader.version, reader.isUpgradeAvailable))
                }
            }
        }, { onError(it.message.toString()) })
    }

    fun cancelReaderPairing(): Result<Unit> = runCatching {
        pairing?.dispose()
        pairing = null
    }

    /**
     * Opens a configuration session with the reader; settings given to setReaderConfig go to it
     * and each reply of the reader is reported.
     */
    fun configReader(card: Card, onResult: (ConfigReaderResult) -> Unit) {
        val config = card as Card.ConfigCard
        val settings = PublishSubject.create<DeviceSetting>()
        // Published before configure is called. A PublishSubject delivers only to current
        // subscribers, so settings pushed before the configure stream subscribes are not replayed
        // to it.
        pendingSettings = settings
        // getReaderById can block and throw before the subscription exists. Each list of settings
        // the reader sends back is turned into a ConfigReaderParam by toParam and reported with a
        // null error, and a failure with a null param.
        configuring = readerService.configure(settings, getReaderById(config.unikeyOrganizationId, config.readerId))
            .subscribe({ onResult(ConfigReaderResult(null, it.toParam())) }, { onResult(ConfigReaderResult(it.message.toString(), null)) })
    }

    fun startConfigReader(orgId: String, readerId: String, onSuccess: (ConfigReaderResult) -> Unit, onError: (String) -> Unit) =
        runCatching {
            // A non-null error goes to onError; otherwise let is skipped and the whole result goes
            // to onSuccess. runCatching sees only what configReader throws at once, such as a
            // missing reader.
            configReader(Card.ConfigCard(orgId, readerId)) { result ->
                result.error?.let(onError) ?: onSuccess(result)
            }
        }.onFailure { onError(it.message.toString()) }

    fun setReaderConfig(config: ConfigReaderParam): Result<Unit> = runCatching {
        val settings = pendingSettings ?: throw IllegalStateException("No reader configuration is open")
        // Each non-null field becomes one DeviceSetting, sent in the listed order, and toByte cuts
        // its Int to one byte: an rssiThreshold of 200 is sent as -56, and 300 as 44. An all-null
        // config sends nothing.
        listOf(
            DeviceSetting.INSIDE_OUTSIDE_DETECTION to config.ioDetection,
            DeviceSetting.LOW_POWER_MODE to config.lowPowerMode,
            DeviceSetting.LF_PROX_TYPE to config.lfProxCardType,
            DeviceSetting.RSSI_THRESHOLD to config.rssiThreshold,
        ).forEach { (type, value) ->
            value?.let { settings.onNext(DeviceSetting(type, byteArrayOf(it.toByte()))) }
        }
    }

    fun stopConfigReader(): Result<Unit> = runCatching {
        // With nothing open the subject and dispose steps are skipped, but enableTouchToOpen still
        // runs.
        pendingSettings?.onComplete()
        pendingSettings = null
        configuring?.dispose()
        configuring = null
        enableTouchToOpen()
    }

    /**
     * Sends the reader its firmware update, reporting the progress (percent) with each state.
     */
    fun upgradeReader(card: Card, onResult: (Int, String) -> Unit) {
        upgradeReader(card, onResult, onResult)
    }

    fun upgradeReader(card: Card, onResult: (Int, String) -> Unit, onError: (Int, String) -> Unit) {
        val config = card as Card.ConfigCard
        // Shared by the listener and both callbacks, so each state or error carries the latest
        // percentage received before it, and 0 when none has arrived.
        var progress = 0
        val listener = object : ReaderService.OnProgressUpdateListener {
            override fun onProgressUpdate(percentage: Int) {
                progress = percentage
            }
        }
        upgrading = readerService.upgrade(getReaderById(config.unikeyOrganizationId, config.readerId), listener)
            .subscribe({ onResult(progress, it.name) }, { onError(progress, it.message.toString()) })
    }

    fun startUpgradeReader(orgId: String, readerId: String, onSuccess: (UnikeyUpgradeResult) -> Unit, onError: (String) -> Unit) =
        runCatching {
            // Every state goes to onSuccess with the progress at that moment, not only the last
            // one, while onError drops the progress.
            upgradeReader(Card.ConfigCard(orgId, readerId), { progress, state ->
                onSuccess(UnikeyUpgradeResult(null, state, progress))
            }, { _, message -> onError(message) })
        }.onFailure { onError(it.message.toString()) }

    fun cancelUpgradeReader(): Result<Unit> = runCatching {
        upgrading?.dispose()
        upgrading = null
    }

    private fun List<DeviceSetting>.toParam(): ConfigReaderParam {
        // Takes the first setting of the type and its first data byte, widened to a signed Int; no
        // setting or empty data gives null. Byte 0xC8 reads back as -56, so a value above 127 does
        // not round-trip through setReaderConfig.
        fun value(type: Int) = firstOrNull { it.settingType == type }?.data?.firstOrNull()?.toInt()
        return ConfigReaderParam(
            ioDetection = value(DeviceSetting.INSIDE_OUTSIDE_DETECTION),
            lowPowerMode = value(DeviceSetting.LOW_POWER_MODE),
            lfProxCardType = value(DeviceSetting.LF_PROX_TYPE),
            rssiThreshold = value(DeviceSetting.RSSI_THRESHOLD),
        )
    }

    companion object {
        const val APPLICATION_ID_PROPERTY = "pdk.unikey.application.id"
        const val APPLICATION_SECRET_PROPERTY = "pdk.unikey.application.secret"
        const val URL_PROPERTY = "pdk.unikey.url"
        private const val DEFAULT_URL = "https://unikey.sdkhost.example/pdk-prd/"
        private const val READER_NAME = "Reader"
    }
}

/**
 * Replaces the UniKey credentials stored on this phone with those the UniKey cloud still holds.
 */
internal fun invalidateAllStoredCredentials(context: Context) {
    // Blocks the calling thread, rethrows a failed fetch and discards the fetched list.
    UniKey.deviceCredentialService().getCredentials(true).blockingGet()
}
