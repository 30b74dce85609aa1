/*
 * Drives the club browse screen against the test server. Each test launches the app and reaches
 * BrowseFragment, either by the landing button or by navigating, then reads the screen through
 * small helpers. rows and clubNames read the items of the screen's first RecyclerView adapter,
 * while map and markerTitles read the markers of the map fragment's standInMap. search opens
 * PlacesSearchFragment, types into it and picks a suggestion, then waits until the chosen place is
 * shown. The helpers look up the shown screen again on every call, so they keep working after
 * navigation rebuilds the view, but browse and map throw when another screen is on top.
 */
package brinomex.com.brinomex.ui.browseclubs

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import brinomex.com.brinomex.AppTest
import brinomex.com.brinomex.R
import brinomex.com.brinomex.ui.browseclubs.filter.BrowseClubListItem
import brinomex.com.brinomex.ui.browseclubs.filter.BrowseFilterFragment
import brinomex.com.brinomex.ui.browseclubs.filter.BrowseInfoListItem
import brinomex.com.brinomex.ui.browseclubs.places.PlacesSearchFragment
import brinomex.com.brinomex.ui.browseclubs.support.BrowseEmptyStateListItem
import brinomex.com.brinomex.ui.browseclubs.support.BrowseSearchState
import brinomex.com.brinomex.ui.clubdetail.ClubDetailFragment
import brinomex.com.brinomex.ui.first
import brinomex.com.brinomex.ui.navigation.NavType
import brinomex.com.brinomex.ui.shownScreen
import brinomex.com.brinomex.ui.tap
import brinomex.com.brinomex.ui.tapDescribed
import brinomex.com.brinomex.ui.rowAtScreenSize
import brinomex.com.brinomex.util.CcRecyclerAdapter
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.maps.standInMap

/** Browsing clubs on the map and in the list, signed out and in the golf network. */
class BrowseTest : AppTest() {

    /**
     * Set by each test from launchApp. Because it is lateinit, calling any helper before a test
     * assigns it throws.
     */
    private lateinit var activity: Activity

    /**
     * Casts without a check, so it throws when the shown screen is not BrowseFragment. rows uses
     * safe casts instead so that it can be polled while navigation is still under way.
     */
    private fun browse() = activity.shownScreen() as BrowseFragment

    /**
     * Yields an empty list, not an exception, while the screen, its view, its RecyclerView or a
     * CcRecyclerAdapter is still missing. This lets waitUntil conditions call it before the list
     * exists.
     */
    private fun rows() = ((activity.shownScreen() as? BrowseFragment)?.view?.first<RecyclerView>()?.adapter as? CcRecyclerAdapter)
        ?.getAllItems().orEmpty()

    /**
     * Keeps only club rows, so info rows and the empty-state row never appear among the names. The
     * names keep the adapter's order, which the assertions compare exactly.
     */
    private fun clubNames() = rows().filterIsInstance<BrowseClubListItem>().map { it.clubModel._name }

    /** The browse screen's map (the map renderer's stand-in). */
    private fun map() = (browse().childFragmentManager.findFragmentById(R.id.H5) as SupportMapFragment).standInMap()

    /**
     * Markers without a title are dropped, and a missing map gives an empty list.
     */
    private fun markerTitles() = map()?.markers?.mapNotNull { it.title }.orEmpty()

    /** Types into the place search and picks a suggestion, as the user does. */
    private fun search(typed: String, pick: String) {
        // Opens the place search. settle(300) gives the dialog time to be added before it is
        // looked up by PlacesSearchFragment.TAG, and the cast throws if it never opened.
        browse().requireView().findViewById<android.view.View>(R.id.e1)!!.performClick()
        settle(300)
        val dialog = browse().parentFragmentManager.findFragmentByTag(PlacesSearchFragment.TAG) as PlacesSearchFragment
        // Setting the dialog's first EditText serves as typing. Suggestions then arrive
        // asynchronously, so the tap waits until the picked one is visible.
        dialog.requireView().first<EditText>().setText(typed)
        waitUntil("the suggestion $pick") { visibleTexts(dialog.requireView()).contains(pick) }
        dialog.requireView().tap(pick)
        // The browse screen shows the centre by the part of the pick before its first comma. For
        // example, "Denver, CO, USA" is awaited as "Denver", and a club name without a comma is
        // awaited whole.
        waitUntil("the search's centre") { visibleTexts(browse().requireView()).contains(pick.substringBefore(',')) }
        settle(300)
    }

    @Test
    fun signedOutBrowseListsTheClubsAndASearchFarFromThemFindsNone() {
        // Signed out: the landing screen's browse button reaches the screen without signing in.
        activity = launchApp().get()
        activity.window.decorView.tap(app.getString(R.string.login_landing_browse))
        waitUntil("the clubs") { clubNames().isNotEmpty() }
        // The request log is the assertion message, so a failure shows which calls were made.
        assertTrue(server.requests.toString(), "GET club/list" in server.requests)
        // No club's preview before a marker is picked, and no "search this area" before the map is moved.
        assertTrue(!browse().requireView().findViewById<android.view.View>(R.id.R1)!!.isShown)
        assertTrue(!browse().requireView().findViewById<android.view.View>(R.id.A7)!!.isShown)
        // Every club of a known kind with a location, by name (no location yet: the map cannot draw here).
        assertEquals(
            listOf("Desert Springs Golf Club", "Downtown City Club", "Harbor Hotel Club", "Hill Country Athletic Club",
                "Lakeside Country Club", "Prairie Creek Golf Club"),
            clubNames()
        )

        // Denver is far from every club, so the list holds just the empty-state row. single()
        // fails if any other row is present.
        search("Denv", "Denver, CO, USA")
        assertTrue(rows().toString(), rows().single() is BrowseEmptyStateListItem)

        search("dal", "Dallas, TX, USA")
        // Near Dallas three of the six clubs remain. They are in the screen's order, which is not
        // the alphabetical order of the first list.
        assertEquals(listOf("Lakeside Country Club", "Downtown City Club", "Prairie Creek Golf Club"), clubNames())

        // A club matched by name is offered before the places and centres the search on it.
        search("Harbor", "Harbor Hotel Club")
        assertEquals(listOf("Harbor Hotel Club"), clubNames())

        // Clicking the first row, the only club matched by name, opens its detail. The detail is
        // checked both by fragment type and by the club's name shown on it.
        browse().requireView().first<RecyclerView>().rowAtScreenSize(0).performClick()
        waitUntil("the club's detail") { activity.shownScreen() is ClubDetailFragment }
        waitUntil("its name") { visibleTexts(activity.shownScreen()!!.requireView()).contains("Harbor Hotel Club") }
    }

    @Test
    fun theGolfNetworkListsItsClubsAndTheFilterNarrowsThem() {
        // signIn comes before launchApp so that the launched app starts signed in.
        signIn()
        activity = launchApp().get()
        // Goes straight to the golf network through its NavType action, with
        // BrowseSearchState.GOLF and an empty list as the newInstanceSet arguments.
        navController(activity).navigate(NavType.NETWORK_GOLF.action, BrowseFragment.newInstanceSet(BrowseSearchState.GOLF, arrayListOf()))
        waitUntil("the network clubs") { clubNames().isNotEmpty() }
        assertTrue(server.requests.toString(), "GET network/golf/clubs" in server.requests)
        // The network lists three of the six clubs shown by the signed-out browse.
        assertEquals(listOf("Desert Springs Golf Club", "Lakeside Country Club", "Prairie Creek Golf Club"), clubNames())

        // Each filter change is applied with the filter button. openFilter is called again for the
        // second change instead of reusing this dialog.
        openFilter().apply {
            requireView().tap(app.getString(R.string.t))
            requireView().tap(app.getString(R.string.bindings_fragment_browse_filter_button))
        }
        // With the chosen filter applied, one of the three network clubs remains.
        waitUntil("the golf clubs") { clubNames() == listOf("Lakeside Country Club") }
        // "All clubs" turns the other filters off.
        openFilter().apply {
            requireView().tap(app.getString(R.string.bindings_fragment_browse_filter_switch_view))
            requireView().tap(app.getString(R.string.bindings_fragment_browse_filter_button))
        }
        // Turning the other filters off brings back all three network clubs.
        waitUntil("every network club") { clubNames().size == 3 }
    }

    /** Opens the filters from the browse screen's filter button. */
    private fun openFilter(): BrowseFilterFragment {
        // The filter button is found by its content description. After settle(300) the dialog is
        // found by BrowseFilterFragment.TAG, and the cast throws if it never opened.
        browse().requireView().tapDescribed(app.getString(R.string.menu_filter))
        settle(300)
        return browse().parentFragmentManager.findFragmentByTag(BrowseFilterFragment.TAG) as BrowseFilterFragment
    }

    @Test
    fun theMapMarksTheClubsAMarkerPreviewsItsClubSearchThisAreaListsTheClubsNearTheCameraAndBackShowsThemAgain() {
        activity = launchApp().get()
        activity.window.decorView.tap(app.getString(R.string.login_landing_browse))
        waitUntil("the clubs") { clubNames().isNotEmpty() }
        // Both lists are sorted before comparing, so only which clubs are marked matters, not the
        // order of the markers.
        waitUntil("one marker per listed club") { markerTitles().sorted() == clubNames().sorted() }

        // The member drags the map to Dallas and searches this area.
        map()!!.drag(LatLng(32.7767, -96.7970))
        // After the drag to Dallas's coordinates, this button lists the clubs near the camera. The
        // result is the same three clubs as the Dallas place search.
        browse().requireView().tap(app.getString(R.string.browse_search_area))
        waitUntil("the clubs near Dallas") {
            clubNames() == listOf("Lakeside Country Club", "Downtown City Club", "Prairie Creek Golf Club")
        }

        // Tapping the Lakeside marker fills the preview. Tapping the club's name inside the
        // preview then opens its detail.
        map()!!.tap(map()!!.markers.first { it.title == "Lakeside Country Club" })
        val preview = browse().requireView().findViewById<View>(R.id.R1)!!
        waitUntil("the club's preview") { visibleTexts(preview).contains("Lakeside Country Club") }
        preview.tap("Lakeside Country Club")
        waitUntil("the club's detail") { activity.shownScreen() is ClubDetailFragment }
        waitUntil("its name") { visibleTexts(activity.shownScreen()!!.requireView()).contains("Lakeside Country Club") }

        // Back: the list near Dallas again, and every club's marker on the new view's map.
        (activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        // Back returns to a fresh browse view, so map() and rows() read the new one. The list
        // keeps its Dallas result, while all six markers are drawn again.
        waitUntil("browse again") { activity.shownScreen() is BrowseFragment }
        waitUntil("its list and markers") {
            clubNames() == listOf("Lakeside Country Club", "Downtown City Club", "Prairie Creek Golf Club") && markerTitles().size == 6
        }
    }

    @Test
    fun withLocationGrantedBrowseAimsBelowTheMemberAndListsFromThemAlsoAfterTheMyLocationButton() {
        // The permission and a GPS fix at 30.27, -97.74 are set before launch, so the first list
        // is built from the member's position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.27; longitude = -97.74 })
        activity = launchApp().get()
        activity.window.decorView.tap(app.getString(R.string.login_landing_browse))
        waitUntil("the club near the member") { clubNames() == listOf("Hill Country Athletic Club") }
        // Distance text reading 0 mi places the only listed club at the fix, to the shown
        // precision.
        assertTrue(visibleTexts(browse().requireView()).toString(), visibleTexts(browse().requireView()).contains("0 mi"))
        assertTrue(map()!!.myLocationShown)
        // The camera aims 0.3 degrees south of the member, so they sit above the centre.
        assertEquals(29.97, map()!!.camera.target.latitude, 1e-6)
        // Only the latitude is offset: 30.27 - 0.3 = 29.97. The longitude stays at -97.74.
        assertEquals(-97.74, map()!!.camera.target.longitude, 1e-6)

        // After a search near Dallas, calling the my-location button's listener directly must
        // bring the list back to the club near the fix.
        map()!!.drag(LatLng(32.7767, -96.7970))
        browse().requireView().tap(app.getString(R.string.browse_search_area))
        waitUntil("the clubs near Dallas") { clubNames().size == 3 }
        map()!!.myLocationButtonClickListener!!.onMyLocationButtonClick()
        waitUntil("the club near the member again") { clubNames() == listOf("Hill Country Athletic Club") }
    }
}
