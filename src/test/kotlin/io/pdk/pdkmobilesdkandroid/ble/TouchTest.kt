/*
 * One test walks touch-to-open through the reader SDK. The @Before adds org-9, installs the reader
 * through TouchReaders and redeems a TOUCH invite. The test then starts TTO, waits for the GATT
 * server and connects the reader three times: enabled, disabled and re-enabled. Going by the
 * assertions, the bolt flips on each successful connect: UNLOCKED after the first, unchanged after
 * the disabled one, and LOCKED after the third. The test ends by looking readers up by id through
 * library.readerService.
 */
package io.pdk.pdkmobilesdkandroid.ble

import android.Manifest
import android.app.Application
import brinomex.com.brinomex.AppTestRunner
import io.pdk.pdkmobilesdkandroid.PDKLibrary
import io.pdk.pdkmobilesdkandroid.PdkHarness
import java.util.UUID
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
    /**
     * touch is built from pdk, so pdk must stay declared above it; Kotlin initializes properties
     * in declaration order.
     */
    @get:Rule val touch = TouchReaders(pdk)
    private val reader get() = touch.reader
    private lateinit var touchOrganization: NortafenCloud.Organization
    private lateinit var library: PDKLibrary

    @Before
    fun memberWithTouchCredential() {
        shadowOf(pdk.context as Application).grantPermissions(
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE
        )
        pdk.cloud.addOrganization("org-9", "Yacht Club", systemId = "sys-9")
        // The reader is installed before the invite below is redeemed, once install() has pointed
        // pdk.cloud.touchTokens at this organization.
        touchOrganization = touch.install("org-9")

        val invite = pdk.cloud.invite("jane@example.com", "org-9", types = listOf("TOUCH"))
        library = pdk.library()
        pdk.initialize(library)
        pdk.run { library.redeemCredential(invite) }.getOrThrow()
    }

    @Test
    fun touchOpensTheMembersReaderWhileBleIsEnabled() {
        library.startTTO().getOrThrow()
        touch.awaitGattServer()
        assertEquals(listOf(StandInReader.SUCCESS), reader.connect().results)
        assertEquals(StandInReader.UNLOCKED, reader.boltState)
        assertTrue(library.bleGetState().getOrThrow())

        library.bleDisable().getOrThrow()
        assertFalse(library.bleGetState().getOrThrow())
        // Disabled, the phone still answers the reader but presents no credential.
        assertFalse(StandInReader.SUCCESS in reader.connect().results)
        assertEquals(StandInReader.UNLOCKED, reader.boltState)

        library.bleEnable().getOrThrow()
        // Re-enabling needs the same wait as the first start before the reader connects again.
        touch.awaitGattServer()
        assertEquals(listOf(StandInReader.SUCCESS), reader.connect().results)
        assertEquals(StandInReader.LOCKED, reader.boltState)

        // The reader asked for by id: the organization's own, or an error for one it doesn't have.
        val readers = library.readerService
        assertEquals("Front door", pdk.run { readers.getReader(touchOrganization.id, reader.id.toString()) }.getOrThrow().name)
        val unknown = UUID.randomUUID().toString()
        // A random UUID serves as a reader id the organization does not have, and the error
        // message quotes that id back.
        assertEquals("Reader $unknown is not found", pdk.run { readers.getReader(touchOrganization.id, unknown) }.exceptionOrNull()?.message)
    }
}
