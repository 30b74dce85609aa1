package com.galtavel.golflogix

import android.Manifest
import android.app.Application
import android.content.Context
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
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.golf.GolfServicesServer

/**
 * The SDK's bundled course key in tests: the golf services stand-in wraps its course secrets for its
 * own key pair, so the key the SDK loads is that pair's private half (the bundled text is not read).
 */
@Implements(CryptoUtil::class)
class ShadowCryptoUtil {
    @Implementation
    fun loadGlxKey(keyText: String): ByteArray = courseKey ?: throw InvalidKeyException("no course key")

    companion object {
        var courseKey: ByteArray? = null
    }
}

/** The platform geocoder in tests: every Geocoder answers with the addresses a test sets. */
@Implements(Geocoder::class)
class ShadowPlaceGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = addresses.take(maxResults)

    companion object {
        var addresses: List<Address> = emptyList()
    }
}

/**
 * The SDK set up as its init does (with a test key, behind the key check), against the golf services
 * stand-in, online, with location permission and a GPS fix on the Scottsdale course.
 */
class GolfSdkRule : ExternalResource() {
    val server = GolfServicesServer()
    val context: Application get() = ApplicationProvider.getApplicationContext()

    override fun before() {
        server.start()
        ShadowCryptoUtil.courseKey = server.files.privateKeyPkcs8
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        GLSDKSetting.initializeWithKey(context, TEST_KEY)
        Config.setting.userId = USER
        Config.setting.cloudUserId = 0
        GameManager.isGameResumed = false
        GameManager.isCurrentGameClosed = false
        GameManager.currentHole = 1
        moveTo(33.6505, -111.9000)
    }

    override fun after() {
        DatabaseProvider.getDBLocked { it.close() }
        server.close()
        ShadowCryptoUtil.courseKey = null
        ShadowPlaceGeocoder.addresses = emptyList()
    }

    /** A GPS fix, delivered to the fused-location stand-in's listeners. */
    fun moveTo(latitude: Double, longitude: Double) {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 5f
            time = System.currentTimeMillis()
        })
        idle()
    }

    companion object {
        const val TEST_KEY = "test-api-key"
        const val USER = "golfer-1"
    }
}

/** Runs the main looper until the condition holds (the SDK's calls run on IO threads). */
fun waitUntil(what: String, timeoutMs: Long = 15_000, detail: () -> Any? = { null }, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; ${detail()}")
        idle()
        Thread.sleep(5)
    }
    idle()
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The texts of the shown TextViews under a view, in layout order. */
fun View.texts(): List<String> = when {
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Lays the view tree out at a phone's size, so lists bind their visible rows. */
fun View.layOut(): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return this
}

/** The first view of the type under this one (itself included). */
inline fun <reified T : View> View.find(): T? = find(T::class.java)

@Suppress("UNCHECKED_CAST")
fun <T : View> View.find(type: Class<T>): T? = when {
    type.isInstance(this) -> this as T
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type) }
    else -> null
}

/** Taps the row (the nearest clickable view) that shows this text. */
fun View.tapText(text: String) {
    var view: View? = textView(text) ?: throw AssertionError("no \"$text\" in ${texts()}")
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    (view ?: throw AssertionError("\"$text\" is not clickable")).performClick()
    idle()
}

fun View.textView(text: String): TextView? = when {
    visibility != View.VISIBLE -> null
    this is TextView -> takeIf { it.text.toString() == text }
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).textView(text) }
    else -> null
}
