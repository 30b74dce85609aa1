/*
 * Gives the SDK a static entry point: initialize builds one UniKeySdk, and the accessors hand out
 * its injected services. They throw the shared IllegalStateException until services exist.
 * UniKeySdk.initialize runs in a fixed order. It first copies any account stored by the legacy app
 * into the SDK's own preferences. Next it builds the component and takes its Services holder. Then
 * an Rx chain runs: optional token registration, the compatibility override check and the server
 * certificate fetch. The AdvertisingService receiver is registered for Bluetooth state broadcasts
 * only when the whole chain completes.
 */
package com.nortafen.sdk.commercial

import android.bluetooth.BluetoothAdapter
import android.content.IntentFilter
import android.os.Build

import com.nortafen.sdk.Configuration
import com.nortafen.sdk.common.persistence.UniKeyDatabase
import com.nortafen.sdk.service.CompatibilityService
import com.nortafen.sdk.support.logging.Logs
import com.nortafen.sdk.support.logging.UnikeyLogTags
import com.nortafen.sdk.support.logging.Unilog

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import javax.inject.Inject

class UniKey {

    companion object {

        private const val ACCOUNT_DATA_KEY = "com.nortafen.android.commercial.service.ACCOUNT_DATA_KEY"
        private const val UNIKEY_USER_PREFS_KEY = "com.nortafen.USER_PREFS"
        private var unikeySdk: UniKeySdk? = null
        /**
         * A single exception instance is created once and thrown by every accessor and by the
         * services getter whenever initialization has not happened.
         */
        private val initializationError = IllegalStateException("You must call UniKey.initialize " +
                "before attempting to access services")

        @JvmStatic
        fun initialize(configuration: Configuration) {
            // Only the first call builds a UniKeySdk, so a Configuration passed to a later call is
            // ignored; initialize is still called each time and returns early once services exist.
            if (unikeySdk == null) {
                unikeySdk = UniKeySdk(configuration)
            }

            unikeySdk?.initialize()
        }

        @JvmStatic
        fun enableLogs() {
            Logs.enableLogs()
        }

        @JvmStatic
        fun disableLogs() {
            Logs.disableLogs()
        }

        @JvmStatic
        fun readerService(): ReaderService {
            // Throws when initialize was never called; the services getter throws the same
            // exception if UniKeySdk exists but has no services yet.
            return unikeySdk?.services?.readerService
                    ?: throw initializationError
        }

        @JvmStatic
        fun deviceCredentialService(): DeviceCredentialService {
            return unikeySdk?.services?.deviceCredentialService
                    ?: throw initializationError
        }

        @JvmStatic
        fun compatibilityService(): CompatibilityService {
            return unikeySdk?.services?.compatibilityService
                    ?: throw initializationError
        }

        @JvmStatic
        fun advertisingService(): AdvertisingService {
            return unikeySdk?.services?.advertisingService
                    ?: throw initializationError
        }
    }

    class UniKeySdk(private val configuration: Configuration) {

        private lateinit var _services: Services

        /**
         * Guards the lateinit field so that callers get initializationError instead of
         * UninitializedPropertyAccessException.
         */
        internal val services: Services
            get() {
                return if (this::_services.isInitialized) {
                    _services
                } else {
                    throw initializationError
                }
            }

        fun initialize() {
            if (this::_services.isInitialized) {
                Unilog.i(UnikeyLogTags.UNIKEY_SDK, "SDK already initialized")
                return
            }

            // Runs before the component is built, so the migrated account is already in the SDK
            // preferences when the injected services read them.
            migrateAccount()

            val initializationDisposable = CompositeDisposable()

            Unilog.i(UnikeyLogTags.UNIKEY_SDK, "SDK initialization started...")

            val sdkComponent = createSdkComponent()

            // Services are assigned synchronously, before the async chain starts, so the accessors
            // work even while setup is still running or after it has failed.
            _services = sdkComponent.services()

            val credentialService = _services.deviceCredentialService

            // The database is opened only for a registered device; otherwise the call is skipped.
            if (credentialService.isDeviceRegistered) {
                _services.unikeyDatabase.initialize()
            }

            val overrideCheck = createOverrideCheck()
            val fetchPublicCert = createPublicCertificateFetch(sdkComponent)

            Unilog.i(UnikeyLogTags.PUSH_NOTIFICATIONS, "Token available during initialization: ${credentialService.isNotificationTokenRegistrationPending}")

            // The steps run in sequence through andThen, so an error in token registration or in
            // the override check skips every later step.
            val initialSetup = if (credentialService.isNotificationTokenRegistrationPending) {
                val registerToken = createTokenRegistration(credentialService)
                registerToken.andThen(overrideCheck).andThen(fetchPublicCert)
            } else {
                overrideCheck.andThen(fetchPublicCert)
            }

            // On error the chain only logs at info level, and the Bluetooth receiver is not
            // registered.
            initialSetup
                    .doOnDispose { initializationDisposable.dispose() }
                    .subscribeBy(
                            onError = { Unilog.i(UnikeyLogTags.UNIKEY_SDK, "SDK failed to initialize: ${it.message}") },
                            onComplete = {
                                Unilog.i(UnikeyLogTags.UNIKEY_SDK, "SDK initialization complete")
                                registerForBluetoothState()
                            }
                    )
                    .addTo(initializationDisposable)
        }

        private fun createOverrideCheck(): Completable {
            // Three outcomes. With the override on, nothing changes. With scheduling enabled in
            // the configuration, the chain waits for enableScheduling. Otherwise disableScheduling
            // is called directly inside the lambda and the step completes at once.
            return _services.compatibilityService.isOverrideEnabledSingle()
                    .flatMapCompletable { isOverrideEnabled ->
                        if (isOverrideEnabled) {
                            Completable.complete()
                        } else if (configuration.isCompatibilitySchedulingEnabled) {
                            _services.compatibilityService.enableScheduling()
                        } else {
                            _services.compatibilityService.disableScheduling()
                            Completable.complete()
                        }
                    }
                    .doOnComplete { Unilog.i("Unikey", "SDK compatibility scheduling successful") }
                    .subscribeOn(Schedulers.io())
        }

        private fun createPublicCertificateFetch(sdkComponent: SdkComponent): Completable {
            // Errors are logged and then passed on, so a failed fetch fails the whole
            // initialization chain.
            return sdkComponent
                    .updateServerPublicCertificateUseCase()
                    .invoke()
                    .subscribeOn(Schedulers.io())
                    .doOnError { throwable ->
                        Unilog.e(
                                UnikeyLogTags.UNIKEY_SDK,
                                throwable,
                                "Failed to fetch public certificate"
                        )
                    }
        }

        private fun createSdkComponent(): SdkComponent {
            // Uses the application context for the component so that it does not hold a reference
            // to an Activity passed in the configuration.
            return DaggerSdkComponent.builder()
                    .context(configuration.context.applicationContext)
                    .configuration(configuration)
                    .applicationInfo(configuration.applicationInfo)
                    .saltGenerator { Build.SERIAL.uppercase(Locale.ROOT) }
                    .build()
        }

        private fun createTokenRegistration(deviceCredentialService: DeviceCredentialService): Completable {
            // The work runs on the IO scheduler, and results come back on the main thread; later
            // steps in the chain switch back to IO through their own subscribeOn.
            return deviceCredentialService.requestNotificationTokenRegistration()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete { Unilog.i(UnikeyLogTags.DATA_STATE, "Pending notification token registration complete") }
                    .doOnError { throwable ->
                        Unilog.e(
                                UnikeyLogTags.DATA_FAILURE,
                                throwable,
                                "Failed to register pending notification token"
                        )
                    }
        }

        /**
         * Each initialization copies the legacy entry again if it is present, overwriting the
         * SDK's current value, because the source entry is never removed.
         */
        private fun migrateAccount() {
            val fileName = getNortekFileName()

            if (fileName.isEmpty()) {
                return
            }

            val normalizedAccount = getStoredNortekAccountFile(fileName)

            if (normalizedAccount.isNullOrEmpty()) {
                return
            }

            migrateLegacyAccount(normalizedAccount)
        }

        private fun getNortekFileName(): String {
            val baseUrl = configuration.applicationInfo.baseUrl
            // A base URL without "ntk" means there is no legacy file to migrate.
            if (!baseUrl.contains("ntk")) {
                return ""
            }

            // "stg" is checked first, so a URL that contains both "stg" and "prd" gets the
            // ".staging_preferences" postfix.
            val sharedPreferencesFileNamePostfix = when {
                baseUrl.contains("stg") -> ".staging_preferences"
                baseUrl.contains("prd") -> "_preferences"
                else -> ""
            }

            if (sharedPreferencesFileNamePostfix.isEmpty()) {
                Unilog.e("Invalid baseUrl: $baseUrl")
                return ""
            }

            return "io.bluepass.bluepass$sharedPreferencesFileNamePostfix"
        }

        private fun getStoredNortekAccountFile(fileName: String): String? {
            // Mode 0 is Context.MODE_PRIVATE; the result is null when the key is absent.
            return configuration.context.applicationContext
                    .getSharedPreferences(
                            fileName,
                            0
                    ).getString(
                            ACCOUNT_DATA_KEY, null
                    )
        }

        private fun migrateLegacyAccount(normalizedAccount: String) {
            // apply writes asynchronously; the in-memory preferences already hold the new value
            // when this call returns.
            configuration.context.applicationContext
                    .getSharedPreferences(
                            UNIKEY_USER_PREFS_KEY,
                            0
                    ).edit()
                    .putString(ACCOUNT_DATA_KEY, normalizedAccount)
                    .apply()
        }

        private fun registerForBluetoothState() {
            // Registers on configuration.context rather than its applicationContext, and only once
            // the initialization chain completes.
            configuration.context.registerReceiver(_services.advertisingService,
                    IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
        }
    }

    /**
     * Dagger builds this holder from the component; its fields are internal, so apps reach the
     * services only through the UniKey accessors.
     */
    class Services @Inject constructor(
            internal val deviceCredentialService: DeviceCredentialService,
            internal val readerService: ReaderService,
            internal val advertisingService: AdvertisingService,
            internal val unikeyDatabase: UniKeyDatabase,
            internal val compatibilityService: CompatibilityService
    )
}
