/*
 * Base class for the app's Robolectric tests. Each test gets a fresh ClubApiServer on the port
 * kept in the brinomex.api.url system property, and library singletons kept in static fields are
 * reset before and after it, so one test's application never reaches into the next. Helpers then
 * start the launcher activity, sign in through the app's own repositories, pump the main looper
 * until a condition holds or a time has passed, and read the navigation controller and the shown
 * texts.
 */
package brinomex.com.brinomex

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import brinomex.com.brinomex.di.RetrofitModule
import brinomex.com.brinomex.network.ServiceGenerator
import brinomex.com.brinomex.network.repos.LoginRepository
import brinomex.com.brinomex.network.repos.UserRepository
import brinomex.com.brinomex.network.requests.LoginRequest
import brinomex.com.brinomex.ui.BrinoMexActivity
import brinomex.com.brinomex.util.SharedPreferencesUtil
import com.google.firebase.FirebaseApp
import java.net.URI
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.club.ClubApiServer
import stubs.location.ShadowLocationServices
import stubs.maps.ShadowBitmapDescriptorFactory
import stubs.maps.ShadowCameraUpdateFactory
import stubs.maps.ShadowGoogleMap
import stubs.maps.ShadowMarker
import stubs.maps.ShadowSupportMapFragment
import timber.log.Timber

/**
 * The host every app test runs on: the club API stand-in on loopback (fresh state each test, the
 * same port for the whole run, so brinomex.api.url stays valid), androidx.startup's initializers
 * (Robolectric runs no manifest providers), the app started from its launcher intent, and a real
 * sign-in against the stub; the map renderer's stand-in (stubs/maps) draws the app's maps, and
 * Play services' location stand-in (stubs/location) answers its location calls.
 */
@RunWith(AppTestRunner::class)
@Config(shadows = [ShadowSupportMapFragment::class, ShadowGoogleMap::class, ShadowMarker::class,
    ShadowCameraUpdateFactory::class, ShadowBitmapDescriptorFactory::class, ShadowLocationServices::class])
abstract class AppTest {

    /**
     * Replaced in startHost for every test; tests read the requests, sessions and check-ins it has
     * recorded.
     */
    protected lateinit var server: ClubApiServer

    /**
     * A getter, so each access returns the application of the current test.
     */
    protected val app: BrinoMexApplication get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startHost() {
        // Crashlytics' handler ends the process on an uncaught exception; a test reports it instead.
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("uncaught in ${t.name}: ${e.stackTraceToString()}") }
        // Started first, so the server is already up when the startup initializers run at the end
        // of this method.
        server = startClubApi()
        // ServiceGenerator keeps one HTTP client for the process and builds it with the first
        // caller's preferences: it is built again for this test's app.
        ServiceGenerator.httpClient.interceptors().clear()
        // WorkManager keeps its instance in statics; each test's app initialises its own.
        clearStatics("androidx.work.impl.WorkManagerImpl", "sDelegatedInstance", "sDefaultInstance")
        // Material's SnackbarManager is a static: a snackbar of an earlier test's activity would hold back this test's.
        clearStatics("com.google.android.material.snackbar.SnackbarManager", "snackbarManager")
        // androidx.startup remembers what it ran in a static; each test's app runs its initializers again.
        clearStatics("androidx.startup.AppInitializer", "sInstance")
        // Runs the app's androidx.startup initializers again now that the previous test's static
        // is gone; the authority is the package name followed by .androidx-startup.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
    }

    @After
    fun stopHost() {
        // Pooled connections to this test's stub would outlive it.
        ServiceGenerator.httpClient.build().connectionPool.evictAll()
        // Picasso's downloader (OkHttp 2) keeps the photos' connections in OkHttp 2's process-wide pool.
        com.squareup.okhttp.ConnectionPool.getDefault().evictAll()
        // Stopped only after both pools are emptied, so no pooled connection is left pointing at a
        // closed server.
        server.stop()
        // Removes the logging trees the app planted, so the next test's app does not log through
        // two trees.
        Timber.uprootAll()
        // The next test's application initialises Firebase again.
        FirebaseApp.clearInstancesForTest()
    }

    /** Starts the activity the launcher starts (the manifest's MAIN/LAUNCHER entry) and lets it settle. */
    protected fun launchApp(): ActivityController<Activity> {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activity = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() drives the activity through create, start, resume and visible; the window is
        // then marked visible and the looper pumped for two seconds.
        return Robolectric.buildActivity(activity, intent).setup().also { showWindow(it.get()); settle() }
    }

    /**
     * Robolectric (SDK 35) adds the window without the app-visible flag, so every view's window
     * stays GONE and drawables (the landing screen's animation) never run: shown as on a device.
     */
    private fun showWindow(activity: Activity) {
        // The decor view's parent is the window's view root, a class outside the public API, so
        // its method is looked up by reflection.
        val root = activity.window.decorView.parent
        root.javaClass.getMethod("dispatchAppVisibility", Boolean::class.javaPrimitiveType).invoke(root, true)
    }

    /** Signs in as the app does (auth2/login, then auth2/validateUser): the session ends up in the prefs. */
    protected fun signIn(username: String = "jane.member", password: String = "Secret123!") {
        val prefs = SharedPreferencesUtil(app)
        val api = RetrofitModule.provideApiService(prefs, RetrofitModule.provideMoshi(), app)
        // blockingFirst makes login finish before validateUser starts, so validateUser runs with
        // the session login stored.
        LoginRepository(api, prefs, null).login(LoginRequest(username, password)).blockingFirst()
        UserRepository(api, prefs).validateUser().blockingFirst()
    }

    /** Runs the main looper (and its clock) until condition holds, with room for a loaded machine. */
    protected fun waitUntil(what: String, timeoutMs: Long = 60_000, condition: () -> Boolean) {
        // A wall-clock deadline: with the default it gives up after 60 s of real time, however far
        // the looper's clock has moved.
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            // Each pass moves the looper's clock 50 ms and runs what came due, then sleeps 10 ms
            // so background threads can deliver their replies.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Lets posted work, background replies and short animations finish. */
    protected fun settle(millis: Long = 2_000) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            // Unlike waitUntil there is no condition: it always pumps for the whole time, 100 ms
            // of looper clock per pass.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /**
     * Assumes a BrinoMexActivity whose nav host has id nav_host_fragment; any other activity fails
     * the cast.
     */
    protected fun navController(activity: Activity): NavController =
        ((activity as BrinoMexActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    companion object {
        const val API_URL = "brinomex.api.url"

        /**
         * The stub on this run's port: the first start picks a free one and publishes it. MockWebServer
         * reuses the address only when given a port, so the first start names it too.
         */
        fun startClubApi(): ClubApiServer {
            val known = System.getProperty(API_URL)
            val server = ClubApiServer()
            // A later start reuses the port from the published URL; the first asks the OS for a
            // free port by binding port 0 and closing the socket again.
            val url = server.start(known?.let { URI(it).port } ?: java.net.ServerSocket(0).use { it.localPort })
            // Published only once, so every later start in the run gets the same URL.
            if (known == null) System.setProperty(API_URL, url)
            return server
        }

        /** The text of every shown TextView under view, in layout order. */
        fun visibleTexts(view: View): List<String> = when {
            // A view that is not shown hides its whole subtree, so nothing below it is read.
            !view.isShown -> emptyList()
            // Blank texts are left out.
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** Sets a library's static fields back to null, as in a freshly started process. */
        private fun clearStatics(className: String, vararg fields: String) {
            val type = Class.forName(className)
            // Passing null as the instance writes the static field, and setAccessible allows
            // writing private ones.
            for (name in fields) type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }
}
