/*
 * Covers a credential for an organization that has a system, redeemed in setup, with one panel and
 * one door. One test reads the organization, its non-legacy location and the door through the
 * SDK's flows, then opens the door. Another watches relay and panel connection state arrive over
 * the socket.io feed. The third restarts the SDK to check that a sync across two panels keeps each
 * door's relay state.
 */
package io.pdk.pdkmobilesdkandroid

import brinomex.com.brinomex.AppTestRunner
import android.app.Application
import androidx.work.WorkManager
import io.pdk.pdkmobilesdkandroid.model.ConnectionState
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A member's credential for an organization's system: organizations, doors and the socket.io feed. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SystemTest {
    @get:Rule val pdk = PdkHarness()
    private lateinit var library: PDKLibrary

    @Before
    fun redeemInvite() {
        pdk.cloud.addOrganization("org-2", "Harbor Club", systemId = "sys-2")
        pdk.cloud.addPanel("p2", "Clubhouse", "org-2", serialNumber = "SN-22")
        pdk.cloud.addDoor("d-201", "Lobby", "p2")
        val invite = pdk.cloud.invite("jane@example.com", "org-2")
        library = pdk.library()
        pdk.initialize(library)
        assertEquals("org-2", pdk.run { library.redeemCredential(invite) }.getOrThrow().organizationId)
    }

    @Test
    fun redeemedSystemInviteShowsOrganizationAndOpensItsDoor() {
        val organization = pdk.run { library.getOrganizations().first { it.isNotEmpty() } }.single()
        assertEquals(listOf("org-2", "Harbor Club", "sys-2"), listOf(organization.id, organization.name, organization.systemId))
        assertEquals("Harbor Club", pdk.run { library.getOrganization("org-2").first() }!!.name)
        assertFalse(pdk.run { library.getLocations().first { it.isNotEmpty() } }.single().isLegacy)
        val door = pdk.run { library.getDevices().first { it.isNotEmpty() } }.single()
        // The door carries both its panel and its system, and `open` is addressed by panel id and
        // door id.
        assertEquals(listOf("d-201", "p2", "sys-2"), listOf(door.id, door.panelId, door.systemId))
        pdk.run { library.open("p2", "d-201") }.getOrThrow()
        assertEquals(listOf("d-201"), pdk.cloud.doorOpens)
    }

    @Test
    fun socketIoReportsRelayAndCloudNodeConnection() {
        pdk.run { library.getDevices().first { it.isNotEmpty() } }
        // Waiting for one socket connection means the feed is live before the open, so the relay
        // update has a connection to arrive on.
        pdk.waitUntil { pdk.cloud.socketConnections == 1 }
        pdk.run { library.open("p2", "d-201") }.getOrThrow()
        // `single()` also checks that only one door is known.
        pdk.run { library.getDevices().first { it.single().relayOpen } }
        // Taking the panel offline must show up in `connectionState` as DISCONNECTED for p2. That
        // state lists one entry per panel or system id.
        pdk.cloud.setPanelOnline("p2", false)
        pdk.run {
            library.connectionState.first { info -> info.info.any { it.panelOrSystemId == "p2" && it.state == ConnectionState.DISCONNECTED } }
        }
    }

    @Test
    fun aSystemWithTwoCloudNodesKeepsEachDoorsRelayStateOnSync() {
        // The second panel and its door exist only on the cloud until the restarted SDK syncs.
        pdk.cloud.addPanel("p3", "Marina", "org-2")
        pdk.cloud.addDoor("d-301", "Dock gate", "p3")
        // The open sets d-201's relay before the restart, so the sync must bring back true for
        // d-201 and false for d-301.
        pdk.run { library.open("p2", "d-201") }.getOrThrow()
        // the app starts again: its start syncs both cloud nodes, then schedules the metrics work anew
        pdk.dropSdk()
        // Cancelling and pruning all work removes the old metrics work. Otherwise `initialize`
        // would find the earlier SendMetricsWorker and stop waiting before the restart finished
        // its start.
        WorkManager.getInstance(pdk.context).apply { cancelAllWork().result.get(); pruneWork().result.get() }
        library = pdk.library()
        pdk.initialize(library)
        val doors = pdk.run { library.getDevices().first { it.size == 2 } }
        assertEquals(listOf("d-201" to true, "d-301" to false), doors.sortedBy { it.id }.map { it.id to it.relayOpen })
    }
}
