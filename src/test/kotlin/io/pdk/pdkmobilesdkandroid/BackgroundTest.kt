/*
 * Drives the SDK paths that no app call starts: the periodic metrics work, broadcasts delivered to
 * the FCM receiver, and the boot receiver. Each test fires the Android-side trigger itself, either
 * through WorkManager's test driver or through a broadcast followed by an idle main looper. It
 * then polls the cloud server or the SDK's flows until the expected state appears, so every wait
 * ends on a state change rather than on a fixed delay.
 */
package io.pdk.pdkmobilesdkandroid

import brinomex.com.brinomex.AppTestRunner
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import io.pdk.pdkmobilesdkandroid.internal.receivers.BootUpReceiver
import io.pdk.pdkmobilesdkandroid.internal.receivers.FCMBroadcastReceiver
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** What runs without a caller: the metrics worker, cloud pushes through the FCM receiver, boot. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class BackgroundTest {
    @get:Rule val pdk = PdkHarness()

    /**
     * `initialize` returns only after the metrics work has been scheduled, so the unique work
     * looked up by the test already exists.
     */
    private fun initialized(): PDKLibrary = pdk.library().also { library ->
        pdk.initialize(library)
    }

    @Test
    fun metricsWorkerSendsTheCollectedMetrics() {
        initialized()
        // `single()` relies on initialization having enqueued exactly one piece of work under this
        // unique name.
        val work = WorkManager.getInstance(pdk.context).getWorkInfosForUniqueWork("SendMetricsWorker").get().single().id
        // A periodic worker runs only once both its constraints and its period delay are marked as
        // met.
        WorkManagerTestInitHelper.getTestDriver(pdk.context)!!.run {
            setAllConstraintsMet(work)
            setPeriodDelayMet(work)
        }
        pdk.waitUntil { pdk.cloud.metrics.isNotEmpty() }
        assertTrue(pdk.cloud.metrics.first().contains("appLoadingTime"))
    }

    private fun push(topic: String, payload: String) {
        // The intent carries `topic` and `payload` extras under the receive action. It names the
        // receiver class directly, so delivery does not depend on an intent filter.
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE")
            .setClass(pdk.context, FCMBroadcastReceiver::class.java)
            .putExtra("topic", topic)
            .putExtra("payload", payload)
        pdk.context.sendBroadcast(intent)
        // Idling the main looper delivers the broadcast before the caller moves on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun cloudPushesRenameOrganizationAndDeleteItsCredential() {
        pdk.cloud.addOrganization("org-2", "Harbor Club", systemId = "sys-2")
        val library = initialized()
        pdk.run { library.redeemCredential(pdk.cloud.invite("jane@example.com", "org-2")) }.getOrThrow()

        // The payload names both the organization and its system, matching what `addOrganization`
        // set up. The flow is then awaited until the new name appears.
        push("saidp.ou.renamed", """{"id":"org-2","systemId":"sys-2","name":"Harbor Yacht Club"}""")
        pdk.run { library.getOrganizations().first { it.singleOrNull()?.name == "Harbor Yacht Club" } }

        // A push with a topic the SDK has no case for is sent first. The deletion that follows
        // must still take effect for the wait below to end.
        push("some.future.topic", """{"ouId":"org-2","systemId":"sys-2","type":"TOKEN"}""")
        push("saidp.credential.deleted", """{"ouId":"org-2","systemId":"sys-2","type":["TOKEN"]}""")
        pdk.run { library.getCredentials().first { list -> list.none { it.credential.token == PermissionState.AVAILABLE } } }
    }

    @Test
    fun bootReinitializesWithTheStoredEnvironment() {
        initialized()
        // `dropSdk` clears the in-memory component while stored data stays, so the new library is
        // not initialized until the boot receiver runs.
        pdk.dropSdk()
        val library = pdk.library()
        assertTrue(!library.isInitialized())
        pdk.context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setClass(pdk.context, BootUpReceiver::class.java))
        pdk.waitUntil { library.isInitialized() }
    }
}
