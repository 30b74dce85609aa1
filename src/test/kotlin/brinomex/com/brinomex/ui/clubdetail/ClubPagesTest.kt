/*
 * Covers the signed-in Club tab on a tall screen configuration. openClubTab signs in, launches the
 * app, selects the Club item of the bottom navigation, and waits for a ClubFragment whose
 * ViewPager has three pages. page finds a page's fragment among the pager's child fragments by
 * exact class, in the order detail, saved, browse, and tests move the pager with
 * moveViewPagerPosition before reading a page. Outgoing links are checked by installing handlers
 * with installHandler and reading the activity's next started intent. The web pages are checked
 * through the WebView's last loaded URL and its headers, whose token is looked up in
 * server.webTokens.
 */
package brinomex.com.brinomex.ui.clubdetail

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import brinomex.com.brinomex.AppTest
import brinomex.com.brinomex.R
import brinomex.com.brinomex.ui.browseclubs.BrowseFragment
import brinomex.com.brinomex.ui.browseclubs.filter.BrowseClubListItem
import brinomex.com.brinomex.ui.clubdetail.recycler.ClubAmenitiesListItem
import brinomex.com.brinomex.ui.clubdetail.saved.SavedClubsFragment
import brinomex.com.brinomex.ui.all
import brinomex.com.brinomex.ui.first
import brinomex.com.brinomex.ui.golf.fragments.GolfScheduleFragment
import brinomex.com.brinomex.ui.installHandler
import brinomex.com.brinomex.ui.row
import brinomex.com.brinomex.ui.rowAtScreenSize
import brinomex.com.brinomex.ui.navigation.NavType
import brinomex.com.brinomex.ui.shownScreen
import brinomex.com.brinomex.ui.tap
import brinomex.com.brinomex.ui.tapDescribed
import brinomex.com.brinomex.ui.withText
import brinomex.com.brinomex.ui.tapRow
import brinomex.com.brinomex.ui.tapToolbarBack
import brinomex.com.brinomex.ui.event.fragments.EventsListFragment
import brinomex.com.brinomex.util.CcRecyclerAdapter
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.club.favoriteClubs
import stubs.club.webTokens
import stubs.maps.standInMap

/** The club pager, club detail, amenity, saved clubs, Golf Connect and Order Food, signed in. */
// A tall screen: the lists lay out every row, as the user scrolling to it would see it.
@Config(qualifiers = "h1600dp")
class ClubPagesTest : AppTest() {

    private lateinit var activity: Activity

    /** Signs in, starts the app and opens the Club tab of the bottom navigation. */
    private fun openClubTab(): ClubFragment {
        signIn()
        activity = launchApp().get()
        activity.findViewById<BottomNavigationView>(R.id.c1)!!.selectedItemId = R.id.bottomNavClub
        // A pager adapter count of 3 means all pages exist. The safe casts let the condition run
        // before the fragment or its view is there.
        waitUntil("the club pager") { (activity.shownScreen() as? ClubFragment)?.view?.first<ViewPager>()?.adapter?.count == 3 }
        return activity.shownScreen() as ClubFragment
    }

    /**
     * Compares exact classes, not subtypes, against a list indexed by position: 0 is
     * ClubDetailFragment, 1 is SavedClubsFragment and 2 is BrowseFragment. first() throws if that
     * page's fragment does not exist yet.
     */
    private fun page(club: ClubFragment, position: Int) =
        club.childFragmentManager.fragments.first { it.javaClass == listOf(ClubDetailFragment::class.java, SavedClubsFragment::class.java, brinomex.com.brinomex.ui.browseclubs.BrowseFragment::class.java)[position] }

    /** The club tab's Saved page, once it lists Jane's two saved clubs. */
    private fun openSavedClubs(): SavedClubsFragment {
        val club = openClubTab()
        // Moves to position 1, then waits until both saved club names are visible before handing
        // the page back.
        club.moveViewPagerPosition(1)
        val saved = page(club, 1) as SavedClubsFragment
        waitUntil("the saved clubs") { visibleTexts(saved.requireView()).containsAll(listOf("Downtown City Club", "Prairie Creek Golf Club")) }
        return saved
    }

    @Test
    fun theClubTabPagesTheHomeClubTheSavedClubsAndBrowse() {
        val club = openClubTab()
        // The club list is requested by the time the pager is ready.
        assertTrue(server.requests.toString(), "GET club/list" in server.requests)
        val pager = club.requireView().first<ViewPager>()
        // Titles are read from the adapter for positions 0 to 2, in that order.
        assertEquals(listOf("My Club", "Saved", "Browse"), (0 until 3).map { pager.adapter!!.getPageTitle(it).toString() })
        val home = page(club, 0)
        // The own club with its buttons (bound a frame after its name): events, dining, order food, golf connect...
        waitUntil("the home club's buttons") { visibleTexts(home.requireView()).containsAll(listOf("Lakeside Country Club", "Tee Times", "Events", "Dining", "Order Food", "GLF Connect")) }
        // The location card's links open in the browser.
        app.installHandler(Intent.ACTION_VIEW, "https")
        // With an https handler installed, the tap starts an activity whose data is the club's
        // link, read from the next started intent.
        home.requireView().tap(app.getString(R.string.club_location_facebook))
        assertEquals("https://facebook.example/lakeside", shadowOf(activity).nextStartedActivity.dataString)
        // The address line and the map open the club's place in Maps.
        app.installHandler(Intent.ACTION_VIEW, "geo", name = "com.google.android.apps.maps")
        // The address is matched as one text, line break included.
        home.requireView().tap("100 Lakeside Drive\nDallas, TX 75201")
        // The address and the map send the same geo URI: the club's latitude and longitude,
        // repeated in q with the club's name in parentheses.
        val place = "geo:32.7767,-96.797?q=32.7767,-96.797(Lakeside Country Club)"
        assertEquals(place, shadowOf(activity).nextStartedActivity?.dataString)
        // nextStartedActivity removes the intent it returns, so this read sees only the intent
        // started by this click.
        home.requireView().findViewById<android.view.View>(R.id.J4)!!.performClick()
        assertEquals(place, shadowOf(activity).nextStartedActivity?.dataString)

        // The Events button leaves the pager for EventsListFragment.
        home.requireView().tap("Events")
        waitUntil("the events list") { activity.shownScreen() is EventsListFragment }
    }

    @Test
    fun withLocationAlreadyGrantedGolfGpsReachesTheGolfSdksKeyCheck() {
        // Location is granted before the tab opens. After the tap, the test only waits for the
        // golf SDK's invalid-key toast.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val home = page(openClubTab(), 0)
        waitUntil("Golf GPS") { visibleTexts(home.requireView()).contains(app.getString(R.string.U3)) }
        home.requireView().tap(app.getString(R.string.U3))
        waitUntil("the golf SDK's key check") { ShadowToast.getTextOfLatestToast() == "API key is invalid" }
    }

    @Test
    fun backFromAClubOfTheBrowsePageShowsItsListAndMarkersAgain() {
        // The local helpers find the shown pager and its browse page again on every call, so they
        // still work after the detail is left.
        openClubTab().moveViewPagerPosition(2)
        fun browse() = page(activity.shownScreen() as ClubFragment, 2) as BrowseFragment
        fun names() = (browse().view?.first<RecyclerView>()?.adapter as? CcRecyclerAdapter)?.getAllItems().orEmpty()
            .filterIsInstance<BrowseClubListItem>().map { it.clubModel._name }
        // A missing map fragment, or one of another class, gives no markers instead of an
        // exception.
        fun markers() = (browse().childFragmentManager.findFragmentById(R.id.H5) as? SupportMapFragment)?.standInMap()?.markers.orEmpty()
        waitUntil("the browse list") { names().isNotEmpty() }
        // The first row opens its club's detail, and the toolbar's back arrow returns to the
        // pager.
        browse().requireView().first<RecyclerView>().rowAtScreenSize(0).performClick()
        waitUntil("the club's detail") { activity.shownScreen() is ClubDetailFragment }
        activity.shownScreen()!!.requireView().tapToolbarBack()
        waitUntil("the club pager") { activity.shownScreen() is ClubFragment }
        (activity.shownScreen() as ClubFragment).moveViewPagerPosition(1)
        // Moving to the saved page and back after a pause brings the browse page into view again.
        // Its list and its map must then each hold all six clubs.
        settle(500)
        (activity.shownScreen() as ClubFragment).moveViewPagerPosition(2)
        waitUntil("the browse list and its markers") { names().size == 6 && markers().size == 6 }
    }

    @Test
    fun aSavedClubOpensItsDetailWithItsBookmarkAndReservationCard() {
        val saved = openSavedClubs()
        // Tapping the club's name opens its ClubDetailFragment.
        saved.requireView().tap("Prairie Creek Golf Club")
        waitUntil("its detail") { (activity.shownScreen() as? ClubDetailFragment)?.view?.let { visibleTexts(it) }?.contains("Prairie Creek Golf Club") == true }
        val detail = activity.shownScreen() as ClubDetailFragment
        // Opening the detail requests the person's favorites.
        assertTrue(server.requests.toString(), "GET club/personFavorites" in server.requests)
        // Saved: the bookmark is checked; a tap un-saves the club.
        val bookmark = detail.requireView().first<MaterialToolbar>().menu.findItem(R.id.g5)
        // The bookmark is waited for, not asserted at once, because it becomes checked only after
        // the favorites are loaded.
        waitUntil("the bookmark state") { bookmark.isChecked }
        // performIdentifierAction runs the item's action as a tap would. The server's saved set
        // for the member then holds only C200.
        detail.requireView().first<MaterialToolbar>().menu.performIdentifierAction(R.id.g5, 0)
        waitUntil("the toggle") { server.favoriteClubs["jane.member"] == linkedSetOf("C200") }
        waitUntil("the bookmark cleared") { !bookmark.isChecked }
        // Another club's reservation card books in the network: its tee times.
        detail.requireView().tap(app.getString(R.string.club_reservation_tee_time))
        waitUntil("the network tee times") { activity.shownScreen() is GolfScheduleFragment }
    }

    @Test
    fun theHomeClubsAmenityShowsItsHoursAndFeatures() {
        val club = openClubTab()
        val home = page(club, 0) as ClubDetailFragment
        waitUntil("the amenities") { visibleTexts(home.requireView()).contains(app.getString(R.string.club_amenities_title)) }
        // The expand control is found by its content description. Once it is tapped, the Golf
        // amenity can be tapped by its name.
        home.requireView().tapDescribed(app.getString(R.string.club_amenities_expand))
        settle(300)
        home.requireView().tap("Golf")
        // The wait needs both a feature and the Closed text, so the amenity screen has bound its
        // data before the texts are read once below.
        waitUntil("the amenity's features") { (activity.shownScreen() as? ClubAmenityFragment)?.view?.let { visibleTexts(it) }?.containsAll(listOf("Putting green", "Closed")) == true }
        val texts = visibleTexts(activity.shownScreen()!!.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("Lakeside Course", "Driving range", "Putting green")))
        // One row a day, Monday first: open 7 to 6, closed on Sunday.
        assertEquals(texts.toString(), listOf("Monday", "7:00 AM - 6:00 PM"), texts.dropWhile { it != "Monday" }.take(2))
        // dropWhile skips to the day's label and take(2) keeps it plus the next visible text, so
        // each day must be directly followed by its hours.
        assertEquals(texts.toString(), listOf("Sunday", "Closed"), texts.dropWhile { it != "Sunday" }.take(2))
        // The golf actions: GPS & Stats has room to be tapped; Post a Score opens GHIN's score posting.
        val amenity = activity.shownScreen()!!.requireView()
        // withText finds the view, and a width above zero shows it was laid out with room.
        assertTrue(amenity.withText(app.getString(R.string.C4)).width > 0)
        app.installHandler(Intent.ACTION_VIEW, "https")
        // This action starts an https view intent and is checked by its data, like the links
        // above.
        amenity.tap(app.getString(R.string.T3))
        assertEquals("https://ghin.com/scorePosting.aspx", shadowOf(activity).nextStartedActivity?.dataString)
        // Back from the amenity returns to the pager.
        activity.shownScreen()!!.requireView().tapToolbarBack()
        waitUntil("the club again") { activity.shownScreen() is ClubFragment }
    }

    @Test
    fun aSavedClubIsRemovedAfterItsConfirmation() {
        val saved = openSavedClubs()
        // Edit marks every saved club; the button then says Done, and Edit again once one is removed.
        saved.requireView().tap(app.getString(R.string.m4))
        saved.requireView().withText(app.getString(R.string.V))
        // The first row's control is found by its content description. Tapping it opens an
        // AlertDialog, and its positive button confirms the removal.
        saved.requireView().first<RecyclerView>().row(0).tapDescribed(app.getString(R.string.B))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // After the removal only C300 remains saved on the server.
        waitUntil("the removal") { server.favoriteClubs["jane.member"] == linkedSetOf("C300") }
        waitUntil("the list") { !visibleTexts(saved.requireView()).contains("Downtown City Club") }
        saved.requireView().withText(app.getString(R.string.m4))
    }

    @Test
    fun golfConnectAndOrderFoodLoadTheirPagesWithTheTokenTheServerIssued() {
        openClubTab()
        // Opens the page through its NavType action and then waits for any loaded URL.
        navController(activity).navigate(NavType.GOLFCONNECT.action)
        waitUntil("the GLF page") { activity.shownScreen()?.view?.all<WebView>()?.firstOrNull()?.let { shadowOf(it).lastLoadedUrl } != null }
        var web = shadowOf(activity.shownScreen()!!.requireView().first<WebView>())
        // The page URL ends in the home club's code, C100.
        assertEquals("https://universalsso.glfconnect.com/Login/InvitedSSO/C100", web.lastLoadedUrl)
        // The x-id-token header must hold a token the server issued, and issued for this page.
        val glf = web.lastAdditionalHttpHeaders["x-id-token"]!!
        assertEquals("glf", server.webTokens[glf]!!.page)

        navController(activity).navigate(NavType.ORDERFOOD.action)
        // Order Food gets its own token, issued for its own page.
        waitUntil("the order page") { activity.shownScreen()?.view?.all<WebView>()?.firstOrNull()?.let { shadowOf(it).lastLoadedUrl }?.contains("qikserve") == true }
        web = shadowOf(activity.shownScreen()!!.requireView().first<WebView>())
        assertEquals("qikserve", server.webTokens[web.lastAdditionalHttpHeaders["x-id-token"]!!]!!.page)
    }

    @Test
    fun aFailingImageLeavesGolfConnectAndOrderFoodOpenWithoutAnErrorDialog() {
        openClubTab()
        // isForMainFrame false marks this request as a sub-resource, such as an image, not the
        // page itself.
        val image = object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse("https://cdn.example/logo.png")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // A host-lookup failure with its network error text.
        val failed = object : android.webkit.WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription(): CharSequence = "net::ERR_NAME_NOT_RESOLVED"
        }
        // Runs the same check on both pages. Each is reached through its NavType action and
        // recognised by a word in its loaded URL.
        for ((action, page) in listOf(NavType.GOLFCONNECT.action to "glfconnect", NavType.ORDERFOOD.action to "qikserve")) {
            navController(activity).navigate(action)
            waitUntil("the $page page") { activity.shownScreen()?.view?.all<WebView>()?.firstOrNull()?.let { shadowOf(it).lastLoadedUrl }?.contains(page) == true }
            val screen = activity.shownScreen()!!
            val web = screen.requireView().first<WebView>()
            // Keeps the latest dialog from before the error; if the same object is still latest
            // afterwards, no new dialog was opened.
            val before = ShadowDialog.getLatestDialog()
            // The error is passed straight to the WebView's client, the way a failed load is
            // reported to it.
            shadowOf(web).webViewClient.onReceivedError(web, image, failed)
            assertTrue(page, ShadowDialog.getLatestDialog() === before)
            // The same screen object still being shown means the page was not closed.
            assertTrue(page, activity.shownScreen() === screen)
        }
    }
}
