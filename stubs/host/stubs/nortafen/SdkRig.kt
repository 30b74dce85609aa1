// Test rig of the reader and lock SDK: the cloud stand-in, the AndroidKeyStore stand-in, the
// Bluetooth host with its permissions granted and its adapter on, and UniKey set up against them.
package stubs.nortafen

import android.Manifest
import android.app.Application
import android.app.Notification
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.nortafen.sdk.ApplicationInfo
import com.nortafen.sdk.Configuration
import com.nortafen.sdk.commercial.UniKey
import io.reactivex.plugins.RxJavaPlugins
import org.robolectric.Shadows.shadowOf

class SdkRig {
    val application: Application = ApplicationProvider.getApplicationContext()
    val cloud = NortafenCloud()

    init {
        AndroidKeyStoreStandIn.install()
        if (System.getenv("NORTAFEN_LOGS") != null) {
            com.nortafen.sdk.support.logging.Logs.enableLogs()
            org.robolectric.shadows.ShadowLog.stream = System.out
        }
        System.setProperty(COMPATIBILITY_URL_PROPERTY, cloud.compatibilityUrl)
        shadowOf(application).grantPermissions(
            Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION
        )
        val manager = application.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        shadowOf(manager.adapter).setEnabled(true)
        BluetoothHost.reset()
        forgetUniKey()
    }

    fun configuration(baseUrl: String = cloud.baseUrl) = Configuration(
        application,
        ApplicationInfo(cloud.applicationId, cloud.applicationSecret, baseUrl),
        Notification.Builder(application, "unikey").setContentTitle("Doors").build()
    )

    /**
     * Initializes UniKey and waits until its setup has finished: the cloud's certificate fetched and
     * the advertising service listening to the Bluetooth state.
     */
    fun initialize(baseUrl: String = cloud.baseUrl) {
        UniKey.initialize(configuration(baseUrl))
        await { shadowOf(application).registeredReceivers.any { it.broadcastReceiver === UniKey.advertisingService() } }
    }

    /** As a new start of the app: UniKey forgotten, then initialized again over the same files. */
    fun restart(baseUrl: String = cloud.baseUrl) {
        forgetUniKey()
        BluetoothHost.reset()
        initialize(baseUrl)
    }

    /** The SDK's database, for checks of what it stored. */
    fun database(): com.nortafen.sdk.common.persistence.UniKeyDatabase {
        // Reaches the database by reflection through the static SDK field and the first
        // getServices… and getUnikeyDatabase… getters, so it throws if called while that field is
        // null.
        val sdk = UniKey::class.java.getDeclaredField("unikeySdk").apply { isAccessible = true }.get(null)!!
        val services = sdk.javaClass.methods.first { it.name.startsWith("getServices") }.invoke(sdk)!!
        return services.javaClass.methods.first { it.name.startsWith("getUnikeyDatabase") }.invoke(services)
            as com.nortafen.sdk.common.persistence.UniKeyDatabase
    }

    /**
     * Initializes UniKey, registers this device, redeems an invitation to a new organization (set
     * up on the cloud by [prepare] first) and lists the credentials, which stores them on the phone.
     */
    fun registeredMemberOf(
        organizationName: String,
        prepare: (NortafenCloud.Organization) -> Unit = {}
    ): com.nortafen.sdk.commercial.network.admin.values.Organization {
        initialize()
        val credentials = UniKey.deviceCredentialService()
        credentials.registerDevice().blockingAwait(TIMEOUT_S, java.util.concurrent.TimeUnit.SECONDS)
        val organization = cloud.addOrganization(organizationName)
        prepare(organization)
        credentials.redeemCredential(cloud.invite(organization)).blockingGet()
        val listed = credentials.getCredentials().test()
        await { listed.isTerminated }
        listed.assertNoErrors()
        return com.nortafen.sdk.commercial.network.admin.values.Organization.create(organization.id, organization.name)
    }

    /** Starts the phone's Bluetooth service by the SDK's own intents and waits for its GATT server. */
    fun awaitGattServer() = await { BluetoothHost.server != null }

    fun await(timeoutMs: Long = 10_000, condition: () -> Boolean) = BluetoothHost.awaitUntil(application, timeoutMs, condition)

    fun close() {
        forgetUniKey()
        BluetoothHost.reset()
        RxJavaPlugins.reset()
        cloud.stop()
        System.clearProperty(COMPATIBILITY_URL_PROPERTY)
        AndroidKeyStoreStandIn.uninstall()
    }

    /** UniKey keeps its SDK in a static field; each test starts without one. */
    private fun forgetUniKey() {
        UniKey::class.java.getDeclaredField("unikeySdk").apply { isAccessible = true }.set(null, null)
    }

    companion object {
        const val COMPATIBILITY_URL_PROPERTY = "nortafen.compatibility.url"
        const val TIMEOUT_S = 20L
    }
}
