/*
 * Tests the SDK's device credential service against the SdkRig's simulated cloud: redeeming
 * invitations, listing credentials from the store and then the cloud, error typing, and
 * reconciliation after a push. Each test first registers the device through the rig, then acts
 * through UniKey's services and waits on RxJava test observers with rig.await. The rig's database
 * is read directly to count the permissions stored for a reader. A fresh rig is made for every
 * test and closed after it.
 */
package com.nortafen.sdk.commercial

import android.app.Application
import com.nortafen.sdk.common.ExceptionType
import com.nortafen.sdk.common.UniKeyException
import com.nortafen.sdk.common.sync.SyncedDataSourceObservableFactory.From
import java.util.concurrent.TimeUnit
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import stubs.nortafen.HostGattServerShadow
import stubs.nortafen.SdkRig
import stubs.nortafen.StandInReader

@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [HostGattServerShadow::class],
    instrumentedPackages = ["com.nortafen.sdk.common.persistence"]
)
class DeviceCredentialServiceTest {
    private val rig = SdkRig()
    /**
     * A getter, so each use fetches the service anew after the rig has been initialized.
     */
    private val credentials get() = UniKey.deviceCredentialService()

    @After
    fun tearDown() = rig.close()

    /**
     * Initializes the SDK, then registers the device, waiting at most the rig's timeout.
     */
    private fun registered() {
        rig.initialize()
        credentials.registerDevice().blockingAwait(SdkRig.TIMEOUT_S, TimeUnit.SECONDS)
    }

    /**
     * Counts the stored permission rows for the reader; use closes the cursor afterwards.
     */
    private fun permissionsFor(reader: StandInReader) = rig.database().getPermission(reader.id).use { it.count }

    @Test
    fun redeemListsCredentialsCacheFirstWithPermissions() {
        registered()
        val organization = rig.cloud.addOrganization("Clubhouse")
        val reader = StandInReader()
        rig.cloud.installReader(reader, organization)

        val redeemed = credentials.redeemCredential(rig.cloud.invite(organization)).blockingGet()

        // A redeem answer comes straight from the cloud, so it is marked SOURCE.
        assertEquals(From.SOURCE, redeemed.from)
        val credential = redeemed.data!!.single()
        assertEquals(organization.id, credential.organization.id)
        assertEquals("Clubhouse", credential.organization.name)
        assertEquals(3, credential.capabilities.size)
        // The organization's reader came with a permission, kept for touch-to-open.
        assertEquals(1, permissionsFor(reader))

        // Redeeming reads the cloud only; the first listing stores what the cloud has, so the
        // second shows it from the phone before the cloud answers again.
        val first = credentials.getCredentials().test()
        // A listing emits twice, once from the store and once from the cloud.
        rig.await { first.valueCount() == 2 }
        assertEquals(listOf(From.STORE, From.SOURCE), first.values().map { it.from })
        // The store is still empty on the first listing, since redeeming did not save anything
        // there.
        assertEquals(listOf(0, 1), first.values().map { it.data!!.size })
        val second = credentials.getCredentials().test()
        rig.await { second.valueCount() == 2 }
        assertEquals(listOf(From.STORE, From.SOURCE), second.values().map { it.from })
        // After the first listing saved the cloud's answer, both emissions hold the same single
        // credential.
        assertEquals(listOf(credential.id), second.values().map { it.data!!.single().id }.distinct())
        assertEquals(credential.id, credentials.getCredentials(false).blockingGet().data!!.single().id)
    }

    @Test
    fun redeemRejectsUnknownAndUsedInvitations() {
        registered()
        val organization = rig.cloud.addOrganization("Clubhouse")
        val invitation = rig.cloud.invite(organization)

        // An invitation the cloud never issued is typed INVALID_TOKEN, while a valid one already
        // redeemed is typed ALREADY_REDEEMED.
        assertEquals(ExceptionType.INVALID_TOKEN, redeemError("inv-unknown"))
        credentials.redeemCredential(invitation).blockingGet()
        assertEquals(ExceptionType.ALREADY_REDEEMED, redeemError(invitation))
    }

    @Test
    fun aForbiddenAnswerTakesTheTypeOfItsNumericSubstatus() {
        // The cloud names why it refused a credential by a numeric substatus, e.g. 4031 for expired.
        fun forbidden(substatus: String) = UniKeyException(HttpException(Response.error<Any>(
            "".toResponseBody(null),
            okhttp3.Response.Builder()
                .request(Request.Builder().url("https://cloud.example/credentials").build())
                .protocol(Protocol.HTTP_1_1).code(403).message("Forbidden")
                .header("X-unikey-response-substatuscode", substatus)
                .build()
        ))).type

        assertEquals(ExceptionType.EXPIRED, forbidden("4031"))
        // A substatus with no known meaning falls back to UNKNOWN.
        assertEquals(ExceptionType.UNKNOWN, forbidden("9999"))
    }

    private fun redeemError(invitation: String): ExceptionType {
        // Waits for the redeem to end and returns the type of its only error; a success or a
        // second error fails the test.
        val result = credentials.redeemCredential(invitation).test().awaitDone(SdkRig.TIMEOUT_S, TimeUnit.SECONDS)
        return (result.errors().single() as UniKeyException).type
    }

    @Test
    fun reconcileOnPushRefreshesCredentialsReadersAndPermissions() {
        val organization = rig.registeredMemberOf("Clubhouse")
        val onCloud = rig.cloud.organizations.getValue(organization.id)
        val front = StandInReader()
        rig.cloud.installReader(front, onCloud, name = "Front")
        reconcile()
        assertEquals(listOf("Front"), storedReaderNames(organization))
        assertEquals(1, permissionsFor(front))

        // The cloud moves on: the front reader goes, a back reader comes, then a push arrives.
        rig.cloud.readers.remove(front.id)
        val back = StandInReader()
        rig.cloud.installReader(back, onCloud, name = "Back")
        reconcile()

        // Only the new reader remains in the store, and it has its own permission.
        assertEquals(listOf("Back"), storedReaderNames(organization))
        assertEquals(1, permissionsFor(back))
    }

    private fun reconcile() {
        // The reconciliation must both finish within the rig's wait and complete without an error.
        val done = credentials.reconciliationNotificationReceived().test()
        rig.await { done.isTerminated }
        done.assertComplete()
    }

    /** What getReaders shows first: the readers stored on this phone. */
    private fun storedReaderNames(organization: com.nortafen.sdk.commercial.network.admin.values.Organization): List<String?> {
        val readers = UniKey.readerService().getReaders(organization).test()
        // Only the first emission is needed, so the subscription is disposed as soon as any value
        // arrives.
        rig.await { readers.valueCount() > 0 }
        readers.dispose()
        val first = readers.values().first()
        assertEquals(From.STORE, first.from)
        return first.data!!.map { it.name }
    }
}
