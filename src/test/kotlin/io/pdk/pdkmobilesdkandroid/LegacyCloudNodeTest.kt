/*
 * Covers a credential scoped to one panel of an organization that has no system, redeemed in setup
 * for a panel with two doors. The first test reads the credential back through every flow: cloud
 * nodes, locations, credentials and devices. The second opens a door, which the cloud records, and
 * watches the relay state rise over the panel's socket and fall again when the cloud releases the
 * door. The third shows that an offline panel makes `open` fail with the cloud's 502 and records
 * no open.
 */
package io.pdk.pdkmobilesdkandroid

import brinomex.com.brinomex.AppTestRunner
import android.app.Application
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.model.error.NetworkException
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A member's credential for one legacy cloud node (panel): its flows, its doors and its socket. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class LegacyCloudNodeTest {
    @get:Rule val pdk = PdkHarness()
    private lateinit var library: PDKLibrary

    @Before
    fun redeemInvite() {
        pdk.cloud.addOrganization("org-1", "Lakeside Club")
        pdk.cloud.addPanel("p1", "Main gate", "org-1")
        pdk.cloud.addDoor("101", "Front door", "p1")
        pdk.cloud.addDoor("102", "Pool gate", "p1")
        val invite = pdk.cloud.invite("jane@example.com", "org-1", panelId = "p1")
        library = pdk.library()
        pdk.initialize(library)
        // Redeeming returns the organization the credential belongs to, and checking it here
        // catches a wrong invite before any test runs.
        assertEquals("org-1", pdk.run { library.redeemCredential(invite) }.getOrThrow().organizationId)
    }

    @Test
    fun redeemedInviteShowsCloudNodeLocationCredentialAndDoors() {
        // `first { it.isNotEmpty() }` waits past any empty emission until the redeemed node has
        // been stored.
        val node = pdk.run { library.getCloudNodes().first { it.isNotEmpty() } }.single()
        assertEquals(listOf("p1", "org-1", "Main gate"), listOf(node.id, node.organizationId, node.name))
        assertEquals(PermissionState.AVAILABLE, node.credential!!.token)
        assertEquals("Main gate", pdk.run { library.getCloudNode("p1").first() }.getOrThrow().name)
        val location = pdk.run { library.getLocations().first { it.isNotEmpty() } }.single()
        assertTrue(location.isLegacy)
        assertEquals("p1", pdk.run { library.getCredentials().first { it.isNotEmpty() } }.single().cloudNodeId)
        // Waiting for a size of 2 lets both doors arrive, even if the flow first emits a partial
        // list.
        val doors = pdk.run { library.getDevices().first { it.size == 2 } }
        // Sorting by id (101, then 102) fixes the order, so the names can be compared as a list.
        assertEquals(listOf("Front door", "Pool gate"), doors.sortedBy { it.id }.map { it.name })
        assertEquals("Pool gate", pdk.run { library.getDevice("p1", "102").first() }.getOrThrow().name)
    }

    @Test
    fun openedDoorIsReadVirtuallyAndItsRelayComesBackOnThePanelSocket() {
        // The open is attempted only after both doors are reported available.
        pdk.run { library.getDevices().first { devices -> devices.size == 2 && devices.all { it.available } } }
        pdk.run { library.open("p1", "101") }.getOrThrow()
        assertEquals(listOf("101"), pdk.cloud.doorOpens)
        // `relayOpen` turns true only after the open reaches the panel socket. `releaseDoor` then
        // has to drive it back to false.
        pdk.run { library.getDevices().first { devices -> devices.single { it.id == "101" }.relayOpen } }
        pdk.cloud.releaseDoor("101")
        pdk.run { library.getDevices().first { devices -> !devices.single { it.id == "101" }.relayOpen } }
    }

    @Test
    fun doorOfAnOfflineCloudNodeDoesNotOpen() {
        pdk.cloud.setPanelOnline("p1", false)
        val failure = pdk.run { library.open("p1", "101") }.exceptionOrNull()
        // The cloud's 502 reaches the caller as the `code` of a `NetworkException`.
        assertEquals(502, (failure as NetworkException).code)
        assertTrue(pdk.cloud.doorOpens.isEmpty())
    }
}
