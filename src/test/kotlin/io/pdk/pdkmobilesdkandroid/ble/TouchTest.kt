package io.pdk.pdkmobilesdkandroid.ble

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import brinomex.com.brinomex.AppTestRunner
import com.nortafen.sdk.commercial.UniKey
import io.pdk.pdkmobilesdkandroid.PDKLibrary
import io.pdk.pdkmobilesdkandroid.PdkHarness
import kotlinx.coroutines.delay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.leafble.LeaflibStandIn
import stubs.leafble.ReaderGattShadow
import stubs.nortafen.BluetoothHost
import stubs.nortafen.HostGattServerShadow
import stubs.nortafen.NortafenCloud
import stubs.nortafen.StandInReader

/** Touch-to-open with touch credentials: the UniKey provider over the reader SDK, at a stand-in reader. */
@RunWith(AppTestRunner::class)
@Config(
    application = Application::class,
    shadows = [LeaflibStandIn::class, ReaderGattShadow::class, HostGattServerShadow::class],
    instrumentedPackages = ["com.galvavel.leafble", "com.nortafen.sdk.common.persistence"]
)
class TouchTest {
    @get:Rule val pdk = PdkHarness()
    private val unikey = NortafenCloud()
    private val reader = StandInReader()
    private lateinit var library: PDKLibrary

    @Before
    fun memberWithTouchCredential() {
        shadowOf(pdk.context as Application).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE
        )
        shadowOf((pdk.context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        BluetoothHost.reset()
        properties.forEach { (name, value) -> System.setProperty(name, value) }
        // The door cloud hands out touch credentials as invitations of the reader cloud, whose
        // organization is named by the door cloud's organization id.
        pdk.cloud.addOrganization("org-9", "Yacht Club", systemId = "sys-9")
        val touchOrganization = unikey.addOrganization("org-9")
        pdk.cloud.touchTokens = { unikey.invite(touchOrganization) }
        unikey.installReader(reader, touchOrganization, name = "Front door")

        val invite = pdk.cloud.invite("jane@example.com", "org-9", types = listOf("TOUCH"))
        library = pdk.library()
        pdk.initialize(library)
        pdk.run { library.redeemCredential(invite) }.getOrThrow()
    }

    @After
    fun forgetReaderSdk() {
        UniKey::class.java.getDeclaredField("unikeySdk").apply { isAccessible = true }.set(null, null)
        BluetoothHost.reset()
        unikey.stop()
        properties.keys.forEach { System.clearProperty(it) }
    }

    private val properties
        get() = mapOf(
            "pdk.unikey.application.id" to unikey.applicationId,
            "pdk.unikey.application.secret" to unikey.applicationSecret,
            "pdk.unikey.url" to unikey.baseUrl,
            "nortafen.compatibility.url" to unikey.compatibilityUrl,
        )

    /** The phone serves readers: its Bluetooth service opened its GATT server and handled every start. */
    private fun awaitGattServer() {
        pdk.waitUntil { BluetoothHost.server != null }
        pdk.run { delay(100) }
        BluetoothHost.idleWorkerThreads()
    }

    @Test
    fun touchOpensTheMembersReaderWhileBleIsEnabled() {
        library.startTTO().getOrThrow()
        awaitGattServer()
        assertEquals(listOf(StandInReader.SUCCESS), reader.connect().results)
        assertEquals(StandInReader.UNLOCKED, reader.boltState)
        assertTrue(library.bleGetState().getOrThrow())

        library.bleDisable().getOrThrow()
        assertFalse(library.bleGetState().getOrThrow())
        // Disabled, the phone still answers the reader but presents no credential.
        assertFalse(StandInReader.SUCCESS in reader.connect().results)
        assertEquals(StandInReader.UNLOCKED, reader.boltState)

        library.bleEnable().getOrThrow()
        awaitGattServer()
        assertEquals(listOf(StandInReader.SUCCESS), reader.connect().results)
        assertEquals(StandInReader.LOCKED, reader.boltState)
    }
}
