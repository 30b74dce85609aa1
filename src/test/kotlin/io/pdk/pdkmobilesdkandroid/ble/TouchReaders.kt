/*
 * A JUnit rule that prepares the reader-SDK path for one test. before() enables the shadow
 * Bluetooth adapter, resets BluetoothHost and publishes the NortafenCloud ids, secret and URLs as
 * system properties. after() clears the static unikeySdk field of UniKey, resets BluetoothHost
 * again, stops the cloud and removes the same properties, so that no SDK instance or setting
 * carries into the next test. install() also sets pdk.cloud.touchTokens, which is why TouchTest
 * calls it before redeeming its invite.
 */
package io.pdk.pdkmobilesdkandroid.ble

import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.nortafen.sdk.commercial.UniKey
import io.pdk.pdkmobilesdkandroid.PdkHarness
import kotlinx.coroutines.delay
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import stubs.nortafen.BluetoothHost
import stubs.nortafen.NortafenCloud
import stubs.nortafen.StandInReader

/**
 * Touch-to-open through the door SDK: the reader cloud stand-in, which the UniKey bridge's settings
 * point at, a stand-in reader and the phone's Bluetooth on; each test ends by forgetting the reader SDK.
 */
class TouchReaders(private val pdk: PdkHarness) : ExternalResource() {
    val cloud = NortafenCloud()
    val reader = StandInReader()

    /**
     * This is a getter, so the map is rebuilt from the cloud's values on each read. before() and
     * after() therefore set and clear the same four keys.
     */
    private val properties
        get() = mapOf(
            "pdk.unikey.application.id" to cloud.applicationId,
            "pdk.unikey.application.secret" to cloud.applicationSecret,
            "pdk.unikey.url" to cloud.baseUrl,
            "nortafen.compatibility.url" to cloud.compatibilityUrl,
        )

    override fun before() {
        val context: Context = ApplicationProvider.getApplicationContext()
        shadowOf((context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        BluetoothHost.reset()
        properties.forEach { (name, value) -> System.setProperty(name, value) }
    }

    override fun after() {
        // The receiver passed to set is null because the field is static; isAccessible lets the
        // private field be written.
        UniKey::class.java.getDeclaredField("unikeySdk").apply { isAccessible = true }.set(null, null)
        BluetoothHost.reset()
        cloud.stop()
        properties.keys.forEach { System.clearProperty(it) }
    }

    /**
     * The reader at the door cloud's organization: the door cloud hands out touch credentials as
     * invitations of the reader cloud, whose organization is named by the door cloud's organization id.
     */
    fun install(organizationId: String): NortafenCloud.Organization =
        cloud.addOrganization(organizationId).also { organization ->
            pdk.cloud.touchTokens = { cloud.invite(organization) }
            cloud.installReader(reader, organization, name = "Front door")
        }

    /** The phone serves readers: its Bluetooth service opened its GATT server and handled every start. */
    fun awaitGattServer() {
        pdk.waitUntil { BluetoothHost.server != null }
        // After the server appears, a 100 ms pause and then idling the worker threads let the work
        // queued by the start finish before a reader connects.
        pdk.run { delay(100) }
        BluetoothHost.idleWorkerThreads()
    }
}
