/*
 * Tests `deleteSystemCredentials` in two stages. The local credential list empties at once while
 * the cloud still holds the credential, and the cloud copy goes only when the enqueued delete
 * worker runs. Setup redeems a system invite and waits until the credential shows locally, so each
 * test starts with one credential on both sides. The worker is found by its tag among enqueued
 * work and run through WorkManager's test driver. While the cloud is unavailable, a run ends in a
 * retry, not in a deletion.
 */
package io.pdk.pdkmobilesdkandroid

import brinomex.com.brinomex.AppTestRunner
import android.app.Application
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.testing.WorkManagerTestInitHelper
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** Deleting a system credential clears it here at once and on the cloud through the delete worker. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class DeleteCredentialTest {
    @get:Rule val pdk = PdkHarness()
    private lateinit var library: PDKLibrary

    @Before
    fun redeemInvite() {
        pdk.cloud.addOrganization("org-2", "Harbor Club", systemId = "sys-2")
        pdk.cloud.addPanel("p2", "Clubhouse", "org-2")
        val invite = pdk.cloud.invite("jane@example.com", "org-2")
        library = pdk.library()
        pdk.initialize(library)
        pdk.run { library.redeemCredential(invite) }.getOrThrow()
        pdk.run { library.getCredentials().first { it.isNotEmpty() } }
    }

    /**
     * Filtering on ENQUEUED plus a tag suffix separates the delete worker from the periodic
     * metrics work, which is also enqueued. `single()` fails if no such work or several are
     * waiting.
     */
    private fun deleteWork(): WorkInfo = WorkManager.getInstance(pdk.context)
        .getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get()
        .single { it.tags.any { tag -> tag.endsWith("DeleteCredentialWorker") } }

    @Test
    fun deletedCredentialLeavesThePhoneAndThenTheCloud() {
        pdk.run { library.deleteSystemCredentials("org-2", null) }.getOrThrow()
        assertTrue(pdk.run { library.getCredentials().first() }.isEmpty())
        // The cloud still counts one credential because the delete worker's constraints have not
        // yet been marked as met.
        assertEquals(1, pdk.cloud.credentials.size)

        WorkManagerTestInitHelper.getTestDriver(pdk.context)!!.setAllConstraintsMet(deleteWork().id)
        pdk.waitUntil { pdk.cloud.credentials.isEmpty() }
    }

    @Test
    fun deleteWorkerRetriesWhileTheCloudIsDown() {
        pdk.run { library.deleteSystemCredentials("org-2", null) }.getOrThrow()
        val work = deleteWork().id
        val driver = WorkManagerTestInitHelper.getTestDriver(pdk.context)!!
        pdk.cloud.unavailable = true
        driver.setAllConstraintsMet(work)
        // a failed delete is retried later: the work goes back to waiting after its first run
        pdk.waitUntil {
            // A `runAttemptCount` of 1 together with the ENQUEUED state means the first run ended
            // in a retry rather than in success or failure.
            WorkManager.getInstance(pdk.context).getWorkInfoById(work).get()!!.let { it.runAttemptCount == 1 && it.state == WorkInfo.State.ENQUEUED }
        }
        // The credential is still on the cloud after the failed attempt.
        assertEquals(1, pdk.cloud.credentials.size)
    }
}
