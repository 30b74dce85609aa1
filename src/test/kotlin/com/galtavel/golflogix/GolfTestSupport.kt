/*
 * Shared test support for the golf SDK: two Robolectric shadows that replace the course-key loader
 * and the platform geocoder, a JUnit rule that sets the SDK up against the test server, and
 * helpers that run the main looper and read or tap views. GolfSdkRule.before pauses frames, starts
 * the server and hands its key to ShadowCryptoUtil. It also sets permissions, network, user and
 * game state, then runs init. after closes the server and clears every static that was set. Tests
 * call waitUntil, idle or settle to run posted work, and call layOut before texts or tapText so
 * list rows exist. courseOf, singleCourseIntent, startRound and startPlay chain together to reach
 * the play screen.
 */
package com.galtavel.golflogix

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.galtavel.golflogix.core.Result
import com.galtavel.golflogix.ui.common.section.Header
import com.galtavel.golflogix.ui.course.api.request.GetFacilityCourseRequest
import com.galtavel.golflogix.ui.course.model.Course
import com.galtavel.golflogix.ui.course.repo.CourseRepository
import com.galtavel.golflogix.ui.course.view.CourseActivity
import com.galtavel.golflogix.ui.player.view.PlayerScreenActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.galtavel.golflogix.config.Config
import com.galtavel.golflogix.core.GameManager
import com.galtavel.golflogix.provider.db.DatabaseProvider
import com.galtavel.golflogix.util.CryptoUtil
import java.security.InvalidKeyException
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.golf.GolfServicesServer

/**
 * The SDK's bundled course key in tests: the golf services stand-in wraps its course secrets for its
 * own key pair, so the key the SDK loads is that pair's private half (the bundled text is not read).
 */
@Implements(CryptoUtil::class)
class ShadowCryptoUtil {
    /**
     * keyText is ignored and the key the rule set is returned. With no key set the load throws, so
     * a test running without the rule fails at the key.
     */
    @Implementation
    fun loadGlxKey(keyText: String): ByteArray = courseKey ?: throw InvalidKeyException("no course key")

    companion object {
        // Static, so before() can set it and after() can clear it for every CryptoUtil caller.
        var courseKey: ByteArray? = null
    }
}

/** The platform geocoder in tests: every Geocoder answers with the addresses a test sets. */
@Implements(Geocoder::class)
class ShadowPlaceGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = addresses.take(maxResults)

    companion object {
        // Shared by every Geocoder. after() empties it, so one test's address never answers the
        // next test.
        var addresses: List<Address> = emptyList()
    }
}

/**
 * The SDK set up as its init does (with a test key, behind the key check), against the golf services
 * stand-in, online, with location permission and a GPS fix on the Scottsdale course.
 */
class GolfSdkRule : ExternalResource() {
    /**
     * One server per rule instance, started in before() and closed in after().
     */
    val server = GolfServicesServer()
    /**
     * A getter, so every read fetches the current test's application.
     */
    val context: Application get() = ApplicationProvider.getApplicationContext()

    override fun before() {
        // Frames run only as the clock moves (see idle()), so a spinning progress bar cannot keep
        // the looper busy for ever.
        ShadowChoreographer.setPaused(true)
        // Started before its files are read for the private key below.
        server.start()
        ShadowCryptoUtil.courseKey = server.files.privateKeyPkcs8
        // Both fine and coarse location are granted, so either permission check passes.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Gives the active network a Wi-Fi transport, so the device counts as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        GLSDKSetting.initializeWithKey(context, TEST_KEY)
        // These settings are static and reset here, so a cloud user id set during one test does
        // not carry into the next.
        Config.setting.userId = USER
        Config.setting.cloudUserId = 0
        // Resets GameManager's static flags to a fresh state: no resumed or closed game, and hole
        // 1.
        GameManager.isGameResumed = false
        GameManager.isCurrentGameClosed = false
        GameManager.currentHole = 1
        // Every test starts from this default fix. Tests that need another position call moveTo
        // themselves.
        moveTo(33.6505, -111.9000)
    }

    override fun after() {
        // The finally block clears the statics even when closing the server throws.
        try {
            server.close()
        } finally {
            ShadowCryptoUtil.courseKey = null
            ShadowPlaceGeocoder.addresses = emptyList()
            // A play screen left open by a test would otherwise keep getting the next test's fixes.
            com.galtavel.golflogix.location.GpsManager.setGpsCallback(null)
            // The database is closed under its lock, so the next test opens it anew.
            DatabaseProvider.getDBLocked { it.close() }
        }
    }

    /** A GPS fix, delivered to the fused-location stand-in's listeners. */
    fun moveTo(latitude: Double, longitude: Double) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS is enabled before the location is simulated.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 5f
            // The fix carries the current time and a 5 m accuracy.
            time = System.currentTimeMillis()
        })
        // Runs the main looper, so listeners called there have the fix before moveTo returns.
        idle()
    }

    companion object {
        const val TEST_KEY = "test-api-key"
        const val USER = "golfer-1"
    }
}

/** Runs the main looper until the condition holds (the SDK's calls run on IO threads). */
fun waitUntil(what: String, timeoutMs: Long = 15_000, detail: () -> Any? = { null }, clock: Boolean = true, condition: () -> Boolean) {
    // The deadline uses wall-clock time rather than the looper's clock, so the timeout counts real
    // waiting.
    val end = System.currentTimeMillis() + timeoutMs
    var turn = 0
    while (!condition()) {
        // detail() is evaluated only on timeout, so an expensive report costs nothing while the
        // wait succeeds.
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; ${detail()}")
        // What other threads post is run at once; now and then the clock moves on for timers and
        // frames, unless the wait says not to (a frame takes long enough for the course download,
        // which hands each decrypted file over through LiveData.postValue, to overwrite one).
        shadowOf(Looper.getMainLooper()).idle()
        // With clock set, every tenth turn moves the looper 10 ms on. For example, turns 10, 20
        // and 30 each advance it, giving roughly 10 ms of looper time per ten 2 ms sleeps.
        if (clock && ++turn % 10 == 0) idle()
        Thread.sleep(2)
    }
    // A final run handles whatever was posted when the condition became true, before the caller
    // goes on.
    idle()
}

/** Runs the main looper 10 ms on (the frames due in that time included). */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))

/** Lets a screen settle: its menus built, its posted work done. */
fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

/** The texts of the shown TextViews under a view, in layout order. */
fun View.texts(): List<String> = when {
    // A view that is not VISIBLE drops its whole subtree, so the texts of hidden rows are left
    // out.
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Lays the view tree out at a phone's size, so lists bind their visible rows. */
fun View.layOut(): View {
    // Both measure specs are EXACTLY: 1080 wide and 4000 tall, so a list binds more rows than one
    // screen would hold.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return this
}

/** The first view of the type under this one (itself included). */
inline fun <reified T : View> View.find(): T? = find(T::class.java)

/** Every view of the type under this one (itself included), in layout order. */
inline fun <reified T : View> View.findAll(): List<T> = findAll(T::class.java)

@Suppress("UNCHECKED_CAST")
fun <T : View> View.findAll(type: Class<T>): List<T> =
    listOfNotNull(takeIf { type.isInstance(it) } as T?) +
        ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).findAll(type) } } ?: emptyList())

@Suppress("UNCHECKED_CAST")
fun <T : View> View.find(type: Class<T>): T? = when {
    type.isInstance(this) -> this as T
    // Depth first: a match anywhere in an earlier child's subtree wins over any later sibling.
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
    else -> null
}

/** Taps the row (the nearest clickable view) that shows this text. */
fun View.tapText(text: String) {
    // For each TextView showing the text, walks up through its parents to the first view with a
    // click listener. TextViews with no such ancestor are dropped.
    val rows = textViews(text).mapNotNull { view ->
        generateSequence(view as View) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
    }
    (rows.firstOrNull() ?: throw AssertionError("no tappable \"$text\" in ${texts()}")).performClick()
    // Runs what the click posted before returning.
    idle()
}

/**
 * Like texts(), this skips views that are not VISIBLE, and it keeps only TextViews whose text
 * equals the given string exactly.
 */
fun View.textViews(text: String): List<TextView> = when {
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOfNotNull(takeIf { it.text.toString() == text })
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).textViews(text) }
    else -> emptyList()
}

/** A course of the stand-in as the SDK's own listing reads it. */
fun courseOf(facilityId: Int, name: String): Course =
    (runBlocking { CourseRepository().getCourseByFacility(GetFacilityCourseRequest(facilityId)) } as Result.Success)
        .data.list!!.first { it.name == name }

/** The course screen for one course, as the all-clubs tab opens it. */
fun singleCourseIntent(context: Context, course: Course): Intent = Intent(context, CourseActivity::class.java)
    .putExtra(CourseActivity.EXTRA_DESTINATION_ID, CourseActivity.DestinationArgs.SINGLE_COURSE.id)
    .putExtra(CourseActivity.EXTRA_CLUB_HEADER, Header(course.city, course.state, course.country))
    .putExtra(CourseActivity.EXTRA_COURSE_SELECTED, course as Parcelable)

/**
 * Starts a round as a player does: the course tapped on its course screen, downloaded and decrypted
 * by the SDK, a new game in Room. Returns the intent that opens the play screen.
 */
fun GolfSdkRule.startRound(facilityId: Int = 101, name: String = "Saguaro Ridge Golf Club North"): Intent {
    // The same Course is set on GameManager.courseInfo and carried in the course screen's intent.
    val course = courseOf(facilityId, name)
    GameManager.courseInfo = course
    val activity = Robolectric.buildActivity(CourseActivity::class.java, singleCourseIntent(context, course)).setup().get()
    val host = activity.findViewById<View>(R.id.nav_host_fragment)!!
    waitUntil("the course") { host.layOut().texts().contains(name) }
    // Drains the intents already queued, so the one taken below is the play screen's.
    while (shadowOf(activity).nextStartedActivity != null) Unit
    host.tapText(name)
    // Allows 30 s for the download, and puts the server's request log in any timeout message.
    waitUntil("the play screen", 30_000, { server.requests }, clock = false) { shadowOf(activity).peekNextStartedActivity() != null }
    // Takes the intent that peekNextStartedActivity saw.
    return shadowOf(activity).nextStartedActivity
}

/**
 * Opens the play screen. On a device its first layout comes before the work it posts while starting
 * (the traversal holds a sync barrier); with frames held back here, the test lays it out itself.
 */
fun startPlay(round: Intent): PlayerScreenActivity {
    // The lifecycle is stepped to resume by hand, so the test can lay the window out before
    // visible() is called.
    val controller = Robolectric.buildActivity(PlayerScreenActivity::class.java, round).create().start().postCreate(null).resume()
    controller.get().window.decorView.layOut()
    return controller.visible().get()
}
