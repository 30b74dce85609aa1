package brinomex.com.brinomex.pdklibrary

import android.Manifest
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import brinomex.com.brinomex.R
import brinomex.com.brinomex.databinding.FragmentProfileMembercardViewBinding
import brinomex.com.brinomex.databinding.ItemProfileMemberCardListItemBinding
import brinomex.com.brinomex.ui.BrinoMexActivity
import brinomex.com.brinomex.ui.dashboard.DashboardFragment
import brinomex.com.brinomex.AppTest
import brinomex.com.brinomex.DaggerBrinoMexApplication_HiltComponents_SingletonC
import brinomex.com.brinomex.util.SharedPreferencesUtil
import brinomex.com.pdkdomain.IPDKLibrary
import brinomex.com.pdkdomain.interactor.LibraryInteractor
import brinomex.com.pdkdomain.repository.library.LibraryRepository
import com.jakewharton.processphoenix.ProcessPhoenix
import io.pdk.pdkmobilesdkandroid.PDKLibrary
import io.pdk.pdkmobilesdkandroid.PdkHarness
import io.pdk.pdkmobilesdkandroid.ble.TouchReaders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.club.pdkKeys
import stubs.nortafen.HostGattServerShadow
import stubs.nortafen.StandInReader

/** Door access as the app reaches it from its start: the SDK behind PDKLibraryWrapper, against the PDK cloud stub. */
class DoorAccessFromAppTest : AppTest() {
    @get:Rule val pdk = PdkHarness()
    @get:Rule val touch = TouchReaders(pdk)
    private val prefs get() = SharedPreferencesUtil(app)

    @Before
    fun memberOfADoorAccessClub() {
        pdk.cloud.addOrganization("org-5", "Yacht Club", systemId = "sys-5")
        signIn()
        // the app's own library builds the SDK, as on a phone (the SDK keeps its first caller's permission requester)
        (app.generatedComponent() as DaggerBrinoMexApplication_HiltComponents_SingletonC.SingletonCImpl).pdkLibraryProvider.get()
        // the phone is online: the SDK's network watcher has heard of the network
        pdk.library()
    }

    private fun credentials() = pdk.run { PDKLibrary.getInstance(app).getCredentials().first() }

    /** Start: the phone enrols (register), then the club's PDK key is fetched and redeemed as the member's invitation. */
    @Test
    fun theStartEnrolsThePhoneAndRedeemsTheMembersInvitation() {
        server.pdkKeys[prefs.getDfId()] = pdk.cloud.invite("jane@example.com", "org-5")
        launchApp()
        waitUntil("the invitation redeemed") { prefs.isPdkActivated() }

        assertEquals(1, pdk.cloud.devices.size)
        assertTrue("GET pdk/key" in server.requests)
        assertEquals("jane.member", prefs.pdkActivatedUserName)
        val credential = pdk.cloud.credentials.single()
        assertEquals(pdk.cloud.devices.keys.single(), credential.deviceKey)
        assertEquals(listOf("org-5"), credentials().map { it.organizationId })
    }

    /**
     * A touch invitation redeemed at the start: the member allows what the app asks, and once back
     * in the app (the SDK starts touch-to-open when the app comes to the foreground) a reader opens by touch.
     */
    @Test
    @Config(shadows = [HostGattServerShadow::class], instrumentedPackages = ["com.nortafen.sdk.common.persistence"])
    fun theMemberAllowsWhatTheAppAsksAndOpensAReaderByTouch() {
        touch.install("org-5")
        server.pdkKeys[prefs.getDfId()] = pdk.cloud.invite("jane@example.com", "org-5", types = listOf("TOUCH"))
        val started = launchApp()
        waitUntil("the Bluetooth permissions asked") {
            shadowOf(started.get()).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.BLUETOOTH_SCAN) == true
        }
        val asked = shadowOf(started.get()).lastRequestedPermission
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        started.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        // enrolled: the SDK runs its reader service for the phone's global credential
        pdk.waitUntil { pdk.wavelynxStarted }

        // the member leaves the app and comes back to it
        started.pause().stop()
        settle()
        started.restart().resume()
        touch.awaitGattServer()
        assertEquals(listOf(StandInReader.SUCCESS), touch.reader.connect().results)
        assertEquals(StandInReader.UNLOCKED, touch.reader.boltState)
    }

    /** Another member signs in on a phone activated for someone else: the old credentials go, then the app restarts. */
    @Test
    fun aNewUsersStartDeletesThePreviousMembersCredentialsAndRestarts() {
        val library = pdk.library()
        pdk.initialize(library)
        pdk.run { library.redeemCredential(pdk.cloud.invite("john@example.com", "org-5")) }.getOrThrow()
        prefs.setPdkActivated(true)
        prefs.pdkActivatedUserName = "john.member"

        launchApp()
        waitUntil("the restart") {
            generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == ProcessPhoenix::class.java.name }
        }
        assertTrue(credentials().isEmpty())
        assertFalse(prefs.isPdkActivated())
        assertTrue("GET pdk/key" !in server.requests)
    }

    /** The member card's club-access refresh: the member's credentials are deleted, then the app restarts. */
    @Test
    fun theMemberCardsRefreshDeletesTheCredentialsAndRestarts() {
        server.pdkKeys[prefs.getDfId()] = pdk.cloud.invite("jane@example.com", "org-5")
        val activity = launchApp().get()
        waitUntil("the invitation redeemed") { prefs.isPdkActivated() }
        // the member's club offers door access (its detail screen stores this)
        prefs.setPdkAccess(true)

        // the dashboard's profile entry, then the member card row
        val host = (activity as BrinoMexActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as DashboardFragment).onProfileClicked()
        waitUntil("the member card row") { bindingUnder<ItemProfileMemberCardListItemBinding>(host.requireView()) != null }
        bindingUnder<ItemProfileMemberCardListItemBinding>(host.requireView())!!.cardLayout.performClick()
        waitUntil("the member card") { host.childFragmentManager.findFragmentByTag("ProfileMemberCardFragment")?.view != null }
        val card = host.childFragmentManager.findFragmentByTag("ProfileMemberCardFragment")!!.requireView()
        DataBindingUtil.getBinding<FragmentProfileMembercardViewBinding>(card)!!.titleView.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitUntil("the restart") {
            generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == ProcessPhoenix::class.java.name }
        }
        assertTrue(credentials().isEmpty())
        assertFalse(prefs.isPdkActivated())
    }

    /** The SDK asks for the Bluetooth permissions before the screen has added its listener: the answer is the listener's. */
    @Test
    fun aPermissionCheckWaitingForTheScreenGetsTheScreensAnswer() {
        var check: (suspend (String, List<String>) -> Map<String, Boolean>?)? = null
        val library = java.lang.reflect.Proxy.newProxyInstance(IPDKLibrary::class.java.classLoader, arrayOf(IPDKLibrary::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            if (method.name == "checkBlePermission") check = args[0] as suspend (String, List<String>) -> Map<String, Boolean>?
            null
        } as IPDKLibrary
        val interactor = LibraryInteractor(LibraryRepository(library))
        interactor.initCheckPermissionListener()
        var answer: Map<String, Boolean>? = null
        // the waiting check goes on where the listener is added, as it does when it waits on another thread
        CoroutineScope(Dispatchers.Unconfined).launch { answer = check!!("scan", listOf(Manifest.permission.BLUETOOTH_SCAN)) }
        interactor.addCheckPermissionListener { _, permissions -> permissions.associateWith { true } }
        assertEquals(mapOf(Manifest.permission.BLUETOOTH_SCAN to true), answer)
    }

    private inline fun <reified T : ViewDataBinding> bindingUnder(view: View): T? = bindings(view).filterIsInstance<T>().firstOrNull()

    /** The data bindings of the views under view (itself included), in layout order. */
    private fun bindings(view: View): List<ViewDataBinding> = listOfNotNull(DataBindingUtil.getBinding<ViewDataBinding>(view)) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { bindings(group.getChildAt(it)) } } ?: emptyList())
}
