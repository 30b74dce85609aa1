/*
 * Two Robolectric tests of touch-to-open with RED credentials share one setup: before each test,
 * the Bluetooth permissions are granted, the shadow adapter is switched on and organization org-7
 * is added to pdk.cloud. Each test then redeems a RED invite through a freshly initialized library
 * and provisions readers with credentials read back from pdk.cloud. Readers come only from
 * reader(), which records each one so that closeReaders() closes all of them after the test, even
 * one that failed. Assertions compare what a reader recorded in opens or refusals with the "cp" or
 * "deviceUid" values of the credentials it holds.
 */
package io.pdk.pdkmobilesdkandroid.ble

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import brinomex.com.brinomex.AppTestRunner
import io.pdk.pdkmobilesdkandroid.PdkHarness
import io.pdk.pdkmobilesdkandroid.utils.requiredBluetoothPermissions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.leafble.LeaflibStandIn
import stubs.leafble.ReaderGattShadow
import stubs.leafble.StandInRedReader
import stubs.nortafen.HostGattServerShadow

/** Touch-to-open with red credentials: the SDK's reader service over leafble, at stand-in readers. */
@RunWith(AppTestRunner::class)
@Config(
    application = Application::class,
    shadows = [LeaflibStandIn::class, ReaderGattShadow::class, HostGattServerShadow::class],
    instrumentedPackages = ["com.galvavel.leafble", "com.nortafen.sdk.common.persistence"]
)
class RedTouchTest {
    @get:Rule val pdk = PdkHarness()
    private val readers = mutableListOf<StandInRedReader>()

    @Before
    fun memberWithRedCredential() {
        shadowOf(pdk.context as Application).grantPermissions(*requiredBluetoothPermissions)
        // The adapter is on before redeemRedInvite builds and initializes any library.
        shadowOf((pdk.context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        pdk.cloud.addOrganization("org-7", "Marina Club", systemId = "sys-7")
    }

    @After
    fun closeReaders() = readers.forEach { it.close() }

    /**
     * The rssi defaults to -50. The second test passes -40, a stronger signal, so that reader
     * counts as the nearer one.
     */
    private fun reader(rssi: Int = -50) = StandInRedReader(pdk.context, rssi = rssi).also { readers += it }

    private fun redeemRedInvite() {
        val invite = pdk.cloud.invite("jane@example.com", "org-7", types = listOf("RED"))
        val library = pdk.library()
        pdk.initialize(library)
        // getOrThrow makes a failed redemption fail the test here rather than as a timeout in a
        // later wait.
        pdk.run { library.redeemCredential(invite) }.getOrThrow()
    }

    @Test
    fun touchAtAnOrganizationsReaderOpensWithThatOrganizationsCredential() {
        val front = reader()
        // Tying the reader's uid to org-7 is what makes it that organization's reader. The readers
        // of the second test are never tied to any organization.
        pdk.cloud.addReader(front.uidHex, "org-7")
        redeemRedInvite()
        val credential = pdk.cloud.credentials.single { it.organizationId == "org-7" }.wavelynx!!
        front.provision(credential)
        // The reader also holds the device's global credential, yet the assertion below expects
        // only the organization credential's "cp" in opens.
        front.provision(pdk.cloud.devices.values.single().globalCredential!!)

        front.startAdvertising()
        pdk.waitUntil { front.opens.isNotEmpty() }
        assertEquals(listOf(credential.getValue("cp")), front.opens)
    }

    @Test
    fun anUnknownReaderGetsTheGlobalCredentialAndARefusalEndsTheLinkAndScanningGoesOn() {
        redeemRedInvite()
        val global = pdk.cloud.devices.values.single().globalCredential!!
        val gate = reader()
        gate.provision(global)
        gate.startAdvertising()
        pdk.waitUntil { gate.opens.isNotEmpty() }
        assertEquals(listOf(global.getValue("cp")), gate.opens)

        // A nearer reader that holds none of the phone's credentials refuses it; the phone drops
        // the link, scans again and tries once more.
        val stranger = reader(rssi = -40)
        stranger.startAdvertising()
        pdk.waitUntil { stranger.refusals.size >= 2 }
        assertTrue(stranger.opens.isEmpty())
        // The refused value is the global credential's deviceUid, upper-cased, and it is the same
        // on every attempt.
        assertEquals(setOf(global.getValue("deviceUid").uppercase()), stranger.refusals.toSet())
    }
}
