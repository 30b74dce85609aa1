/*
 * Walks from the club list into a club's course screen, then through favourites and a course
 * download. The course screen is built by hand from the intent the club tap queued. Favourites are
 * checked in the server's stored sets. The final tap must produce a PlayerScreenActivity intent
 * carrying the course data. It must also leave shape files and unzipped images on disk, an
 * unfinished game in the database, and the download's four requests in order.
 */
package com.galtavel.golflogix

import android.app.Application
import android.content.Intent
import android.view.View
import com.galtavel.ShapeFileManger
import com.galtavel.golflogix.provider.repository.GameRepository
import com.galtavel.golflogix.ui.club.view.ClubSelectionActivity
import com.galtavel.golflogix.ui.common.coursedata.CourseData
import com.galtavel.golflogix.ui.course.view.CourseActivity
import com.galtavel.golflogix.ui.player.view.PlayerScreenActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.location.ShadowLocationServices

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [ShadowLocationServices::class, ShadowCryptoUtil::class])
class CourseActivityTest {

    @get:Rule
    val sdk = GolfSdkRule()

    private val north = "Saguaro Ridge Golf Club North"
    private val south = "Saguaro Ridge Golf Club South"

    /** A club's courses, the club and a course as favourites, a course downloaded into a new round. */
    @Test
    fun coursesFavouritesAndTheDownloadThatStartsARound() {
        val clubs = Robolectric.buildActivity(ClubSelectionActivity::class.java,
            Intent().putExtra(ClubSelectionActivity.EXTRA_UNIQUE_USER_KEY, GolfSdkRule.USER)).setup().get()
        val clubList = clubs.findViewById<View>(R.id.nav_host_fragment)!!
        waitUntil("the clubs") { clubList.layOut().texts().contains("Saguaro Ridge Golf Club") }
        clubList.tapText("Saguaro Ridge Golf Club")
        val byFacility = shadowOf(clubs).nextStartedActivityForResult.intent
        // Built from the queued intent, so CourseActivity gets exactly the extras the club screen
        // set.
        val activity = Robolectric.buildActivity(CourseActivity::class.java, byFacility).setup().get()
        val host = activity.findViewById<View>(R.id.nav_host_fragment)!!
        waitUntil("the courses") { host.layOut().texts().containsAll(listOf(north, south)) }

        // the club as a favourite, and back
        settle()
        shadowOf(activity).clickMenuItem(R.id.actionFavorite)
        waitUntil("the club saved") { 101 in sdk.server.favoriteFacilities[GolfSdkRule.USER].orEmpty() }
        // The same action toggles, so a second click removes facility 101 again.
        shadowOf(activity).clickMenuItem(R.id.actionFavorite)
        waitUntil("the club deleted") { 101 !in sdk.server.favoriteFacilities[GolfSdkRule.USER].orEmpty() }

        // one course on its own screen (from the all-clubs tab) as a favourite
        val single = Robolectric.buildActivity(CourseActivity::class.java, singleCourseIntent(sdk.context, courseOf(101, south))).setup().get()
        waitUntil("the single course") { single.findViewById<View>(R.id.nav_host_fragment)!!.layOut().texts().contains(south) }
        settle()
        shadowOf(single).clickMenuItem(R.id.actionFavorite)
        waitUntil("the course saved") { 1012 in sdk.server.favoriteCourses[GolfSdkRule.USER].orEmpty() }

        // a course tapped: info, both files, decrypted, a round id, the game in Room, the play screen
        while (shadowOf(activity).nextStartedActivity != null) Unit
        host.tapText(north)
        // The clock is held still during the download, and the request log goes into the timeout
        // message. peek leaves the intent in the queue for the next line to take.
        waitUntil("the play screen", 30_000, { sdk.server.requests }, clock = false) { shadowOf(activity).peekNextStartedActivity() != null }
        val play = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerScreenActivity::class.java.name, play.component!!.className)
        val data = play.getParcelableExtra<CourseData>(PlayerScreenActivity.EXTRA_COURSE_DATA)!!
        assertEquals("1011", data.id)
        // Only the first nine pars are compared.
        assertEquals(listOf(4, 4, 3, 5, 4, 4, 3, 4, 5), data.holeList.take(9).map { it.par })
        assertEquals(18, ShapeFileManger.fairwayHoleShapeFiles.size)
        // Counts the .jpg files extracted into filesDir/unZipped. There should be 18, matching the
        // 18 fairway shape files.
        assertEquals(18, File(sdk.context.filesDir, "unZipped").listFiles { _, name -> name.endsWith(".jpg") }!!.size)
        val game = GameRepository().getUnFinishedGame()!!
        assertEquals(50001L, game.gameId)
        assertEquals(north, game.courseName)
        // takeLast(4) requires these to be the last four requests, in this order: course info,
        // data file, image archive, then the round id.
        assertEquals(listOf("GET coursedownloadinfo", "GET 1011/data.json", "GET 1011/course_images.zip", "SOAP GetMaxRoundId"),
            sdk.server.requests.takeLast(4))
    }
}
