/*
 * Tests moving credentials to this device with a code sent by e-mail. Setup enrols the device and
 * creates two organizations, one with a system and one with only a panel. Each test grants
 * credentials on the cloud, asks for a code, then reads the code the cloud stored for the address.
 * A reset lists the organizations that hold credentials for the code and moves one of them. Code
 * redemption offers both kinds of credential and redeems them in a single call. An unknown code is
 * refused with 404.
 */
package io.pdk.pdkmobilesdkandroid

import brinomex.com.brinomex.AppTestRunner
import android.app.Application
import io.pdk.pdkmobilesdkandroid.model.PDKCredentialRedemptionRequest
import io.pdk.pdkmobilesdkandroid.model.PermissionState
import io.pdk.pdkmobilesdkandroid.model.error.NetworkException
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** A member moves credentials held on an old phone to this one with the code sent by e-mail. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class ResetCredentialTest {
    @get:Rule val pdk = PdkHarness()
    private lateinit var library: PDKLibrary
    private val email = "jane@example.com"

    @Before
    fun setUp() {
        pdk.cloud.addOrganization("org-2", "Harbor Club", systemId = "sys-2")
        pdk.cloud.addPanel("p2", "Clubhouse", "org-2")
        pdk.cloud.addOrganization("org-1", "Lakeside Club")
        pdk.cloud.addPanel("p1", "Main gate", "org-1")
        library = pdk.library()
        pdk.initialize(library)
    }

    @Test
    fun resetCodeMovesSystemCredentialToThisPhone() {
        // `grant` returns the credential's id, which both the reset listing and the reset request
        // must carry.
        val credentialId = pdk.cloud.grant(email, "org-2")
        pdk.run { library.requestReset(email) }.getOrThrow()
        // `getValue` fails the test if `requestReset` left no code for the address.
        val code = pdk.cloud.resetCodes.getValue(email)

        val resets = pdk.run { library.resetCode(code) }.getOrThrow()
        assertEquals(listOf("Harbor Club"), resets.map { it.ou.name })
        assertEquals(listOf(credentialId), resets.single().credentials.map { it.id })

        // the first argument carries the e-mailed code on to the reset request
        pdk.run { library.resetCredential(code, "sys-2", credentialId) }.getOrThrow()
        val organization = pdk.run { library.getOrganizations().first { it.isNotEmpty() } }.single()
        assertEquals(PermissionState.AVAILABLE, organization.credential!!.token)
        // The cloud keeps a count of the resets left for the credential, which stands at 2 after
        // this one.
        assertEquals(2, pdk.cloud.credentials.single().remainingResets)
    }

    @Test
    fun redeemCredentialsByCodeTakesSystemAndCloudNodeAtOnce() {
        val systemCredential = pdk.cloud.grant(email, "org-2")
        val panelCredential = pdk.cloud.grant(email, "org-1", panelId = "p1")
        pdk.run { library.requestCredentialCode(email) }.getOrThrow()
        val code = pdk.cloud.resetCodes.getValue(email)

        val offered = pdk.run { library.redeemCredentialCode(code, email) }.getOrThrow()
        // Comparing sets ignores the order in which the cloud offers the two credentials.
        assertEquals(setOf(systemCredential, panelCredential), offered.map { it.credentialId }.toSet())
        // Each offer maps field for field onto a redemption request, so every offered credential
        // is accepted as offered.
        val requests = offered.map { PDKCredentialRedemptionRequest(it.credentialId, it.organizationName, it.systemId, it.cloudNodeId) }
        val active = pdk.run { library.redeemCredentials(code, email, requests) }.getOrThrow()

        // The active results are identified by the system id for the system credential and by the
        // panel id for the panel credential.
        assertEquals(setOf("sys-2", "p1"), active.map { it.id }.toSet())
        // `firstNotNullOfOrNull` returns null only when no result carries an error.
        assertNull(active.firstNotNullOfOrNull { it.error })
        // One location per redeemed credential has to appear.
        pdk.run { library.getLocations().first { it.size == 2 } }
    }

    @Test
    fun unknownResetCodeIsRefused() {
        pdk.cloud.grant(email, "org-2")
        // A credential was granted, but no code was requested, so the cloud knows no code for this
        // call.
        val failure = pdk.run { library.resetCode("000000") }.exceptionOrNull()
        assertEquals(404, (failure as NetworkException).code)
    }
}
