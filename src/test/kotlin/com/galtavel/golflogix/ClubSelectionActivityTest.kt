/*
 * Drives the club selection activity against the golf services test server set up by GolfSdkRule.
 * It covers clubs listed by distance from a GPS fix, search filtering, favourites, the all-clubs
 * tab with a country picked in ClubEarthActivity, and refresh. Each step first changes the server
 * data, the GPS fix or the geocoder's answer. It then waits with waitUntil, laying the host out so
 * the RecyclerView binds its rows, and reads the shown texts. A third test feeds indented XML to
 * BaseRepository.parseResponse to show that whitespace between elements changes nothing the
 * parsers read.
 */
package com.galtavel.golflogix

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.location.Address
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.galtavel.golflogix.ui.club.api.parser.UserIdParser
import com.galtavel.golflogix.ui.club.repository.FacilityParser
import com.galtavel.golflogix.ui.club.view.ClubSelectionActivity
import com.galtavel.golflogix.ui.core.BaseRepository
import com.galtavel.golflogix.ui.country.view.ClubEarthActivity
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import stubs.location.ShadowLocationServices

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowLocationServices::class, ShadowCryptoUtil::class, ShadowPlaceGeocoder::class])
class ClubSelectionActivityTest {

    @get:Rule
    val sdk = GolfSdkRule()

    /**
     * Shown texts are filtered by this list, so section headers and other labels do not affect the
     * order comparison.
     */
    private val clubs = listOf("Mesa Verde Links", "Saguaro Ridge Golf Club", "Cypress Point Municipal", "Maple Leaf Golf Centre")

    /** Clubs by distance and state, search, favourites, the all-clubs tab with its country picker, refresh. */
    @Test
    fun clubsFavouritesAndAllClubs() {
        // Favourites are seeded under the test user before the activity starts, so the favourites
        // tab finds them on its first load.
        sdk.server.favoriteFacilities[GolfSdkRule.USER] = mutableSetOf(103)
        sdk.server.favoriteCourses[GolfSdkRule.USER] = mutableSetOf(1011)
        // Replaces the rule's default fix with one near 33.42 N, -111.83 W, the point the expected
        // distance order is measured from.
        sdk.moveTo(33.4205, -111.8300)
        val controller = Robolectric.buildActivity(ClubSelectionActivity::class.java,
            Intent().putExtra(ClubSelectionActivity.EXTRA_UNIQUE_USER_KEY, GolfSdkRule.USER)).setup()
        val activity = controller.get()
        val host = activity.findViewById<android.view.View>(R.id.nav_host_fragment)!!

        // the clubs tab: nearest first, grouped by state (Arizona, then California, then Ontario)
        waitUntil("the clubs") { host.layOut().texts().containsAll(clubs) }
        assertEquals(clubs, host.layOut().texts().filter { it in clubs })
        // The list is read right after setText with no wait, so filtering must take effect at
        // once. The lower-case query still finds the club.
        host.find<EditText>()!!.setText("maple")
        assertEquals(listOf("Maple Leaf Golf Centre"), host.layOut().texts().filter { it in clubs })

        // favourites: the favourite club and the favourite course, after the user id is known
        activity.findViewById<android.view.View>(R.id.text_favorite_club)!!.performClick()
        waitUntil("the favourites") { host.layOut().texts().contains("Saguaro Ridge Golf Club North") }
        assertTrue(host.layOut().texts().contains("Cypress Point Municipal"))
        assertFalse(host.texts().contains("Mesa Verde Links"))
        // The rule resets cloudUserId to 0, so this value can only have been set while loading the
        // favourites.
        assertEquals(7001, com.galtavel.golflogix.config.Config.setting.cloudUserId)

        // all clubs: the courses of the country and state the device is in, then of a country picked
        ShadowPlaceGeocoder.addresses = listOf(Address(Locale.US).apply {
            countryCode = "US"; countryName = "United States"; adminArea = "Arizona"
        })
        activity.findViewById<android.view.View>(R.id.text_all_clubs)!!.performClick()
        // The detail lambda adds the shown texts, the server's request log and the GPS latitude to
        // the timeout message.
        waitUntil("the Arizona courses", detail = { "${host.texts()} ${sdk.server.requests} ${com.galtavel.golflogix.location.GpsManager.latitude}" }) { host.layOut().texts().contains("Saguaro Ridge Golf Club South") }
        assertFalse(host.texts().contains("Cypress Point Municipal"))

        waitUntil("the country shown") { host.layOut().texts().contains("United States") }
        host.tapText("United States")
        // Tapping the country row starts the picker for a result. The intent is taken from the
        // started-for-result queue, because nothing really starts it.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ClubEarthActivity::class.java.name, pick.intent.component!!.className)
        // The picker is built by hand from that same intent.
        val earth = Robolectric.buildActivity(ClubEarthActivity::class.java, pick.intent).setup().get()
        val countries: android.view.View = earth.window.decorView
        waitUntil("the countries") { countries.layOut().texts().contains("Canada") }
        countries.tapText("Canada")
        assertTrue(earth.isFinishing)
        // receiveResult matches the result to the original request by its intent and hands the
        // picker's result intent back to the club screen.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(earth).resultIntent)
        waitUntil("the Canadian courses") { host.layOut().texts().contains("Maple Leaf Golf Centre") }
        assertFalse(host.texts().contains("Mesa Verde Links"))

        // refresh lists again
        val asked = sdk.server.requests.count { it == "SOAP GetCourseListByCountryStateCode" }
        // RoboMenuItem lets the options handler run without the menu being inflated.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_refresh))
        waitUntil("the refreshed list") { sdk.server.requests.count { it == "SOAP GetCourseListByCountryStateCode" } == asked + 1 }
    }

    /** Clearing the search box shows every club again. */
    @Test
    fun clearingTheSearchShowsAllClubsAgain() {
        sdk.moveTo(33.4205, -111.8300)
        val activity = Robolectric.buildActivity(ClubSelectionActivity::class.java,
            Intent().putExtra(ClubSelectionActivity.EXTRA_UNIQUE_USER_KEY, GolfSdkRule.USER)).setup().get()
        val host = activity.findViewById<android.view.View>(R.id.nav_host_fragment)!!
        waitUntil("the clubs") { host.layOut().texts().containsAll(clubs) }

        host.find<EditText>()!!.setText("maple")
        assertEquals(listOf("Maple Leaf Golf Centre"), host.layOut().texts().filter { it in clubs })
        // An empty query must restore the full list in its original order.
        host.find<EditText>()!!.setText("")
        assertEquals(clubs, host.layOut().texts().filter { it in clubs })
    }

    /** A reply laid out with line breaks and indentation reads like a compact one. */
    @Test
    fun anIndentedReplyIsRead() {
        // An anonymous subclass with an empty onCleared is enough to reach parseResponse.
        val repository = object : BaseRepository() { override fun onCleared() {} }
        // Each status element is followed by a newline and indentation, the layout that must parse
        // the same as a compact reply.
        val status = "<IsSuccess>true</IsSuccess>\n  <ErrorCode>0</ErrorCode>\n  <Description></Description>\n"
        val facilities = FacilityParser()
        repository.parseResponse("<ResponseData>\n  " + status +
            "  <Facility>\n    <FacilityID>103</FacilityID>\n    <EntityCode>2</EntityCode>\n" +
            "    <FacilityName>Saguaro Ridge Golf Club</FacilityName>\n    <Lat>33.42</Lat>\n    <Lon>-111.83</Lon>\n" +
            "  </Facility>\n</ResponseData>", facilities)
        val facility = facilities.result!!.single()
        assertEquals(103, facility.facilityID)
        assertEquals("Saguaro Ridge Golf Club", facility.facilityName)
        // The Lon element ends up in the long field. A delta of 0.0 demands the exact double.
        assertEquals(-111.83, facility.long, 0.0)

        val user = UserIdParser()
        repository.parseResponse("<ResponseData>\n  " + status + "  <CHOutput>7001</CHOutput>\n</ResponseData>", user)
        assertEquals(7001, user.userId)
        // isSuccess comes from the IsSuccess element that both replies share.
        assertTrue(user.isSuccess)
    }
}
