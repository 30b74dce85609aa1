// Stand-in for the map renderer (Google Play services draws the map of play-services-maps; it is not
// on this host): Robolectric shadows of the map classes the app calls, registered on AppTest (the
// tests and the start command). A map fragment's map is ready once asked for and draws nothing; it
// keeps what the code sets (markers with their options, the camera position, the listeners) and
// answers what it reads. A test taps a marker or drags the map as a member would (tap, drag).
package stubs.maps

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The stand-in map of a map fragment; null until the fragment's code asks for its map. */
fun SupportMapFragment.standInMap(): ShadowGoogleMap? = Shadow.extract<ShadowSupportMapFragment>(this).map?.let { Shadow.extract(it) }

@Implements(SupportMapFragment::class, isInAndroidSdk = false)
class ShadowSupportMapFragment {
    @RealObject private lateinit var fragment: SupportMapFragment
    var map: GoogleMap? = null
        private set

    /** The map's view: clickable, as the real fragment makes it, so it takes a member's touches. */
    @Implementation
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(inflater.context).apply { isClickable = true }

    /** The map is ready at once; the callback runs from the main looper, as Play services calls it. */
    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        val ready = map ?: Shadow.newInstanceOf(GoogleMap::class.java).also {
            map = it
            Shadow.extract<ShadowGoogleMap>(it).fragment = fragment
        }
        Handler(Looper.getMainLooper()).post { callback.onMapReady(ready) }
    }
}

@Implements(GoogleMap::class, isInAndroidSdk = false)
class ShadowGoogleMap {
    internal lateinit var fragment: SupportMapFragment
    /** The markers on the map, in the order they were added. */
    val markers = mutableListOf<Marker>()
    var camera = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)
        private set
    var myLocationShown = false
        private set
    var myLocationButtonClickListener: GoogleMap.OnMyLocationButtonClickListener? = null
        private set
    private var markerClickListener: GoogleMap.OnMarkerClickListener? = null

    @Implementation
    fun addMarker(options: MarkerOptions): Marker = Shadow.newInstanceOf(Marker::class.java).also {
        Shadow.extract<ShadowMarker>(it).options = options
        markers += it
    }

    /** The update carries its camera position in its wrapper (see ShadowCameraUpdateFactory); the camera is there at once. */
    @Implementation
    fun animateCamera(update: CameraUpdate) {
        // GoogleMap moves the camera over time and calls its camera listeners, but this stub swaps
        // the position in at once and calls no listener.
        camera = ObjectWrapper.unwrap(update.zza())
    }

    @Implementation
    fun clear() = markers.clear()

    @Implementation
    fun getCameraPosition(): CameraPosition = camera

    @Implementation
    fun setMyLocationEnabled(enabled: Boolean) {
        // Unlike GoogleMap, which throws a SecurityException when the app lacks location
        // permission, this stub only records the flag and draws no location layer.
        myLocationShown = enabled
    }

    @Implementation
    fun setOnMyLocationButtonClickListener(listener: GoogleMap.OnMyLocationButtonClickListener?) {
        myLocationButtonClickListener = listener
    }

    @Implementation
    fun setOnMarkerClickListener(listener: GoogleMap.OnMarkerClickListener?) {
        markerClickListener = listener
    }

    /** Nothing is drawn, so the controls need no room. */
    @Implementation
    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) = Unit

    /** A member's tap on a marker of the map. */
    fun tap(marker: Marker) {
        markerClickListener?.onMarkerClick(marker)
    }

    /** A member's drag across the map's view that ends with target at its centre: pressed, held while the camera moves, released. */
    fun drag(target: LatLng) {
        val view = fragment.requireView()
        val at = IntArray(2).also(view::getLocationInWindow)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        camera = CameraPosition(target, camera.zoom, camera.tilt, camera.bearing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
    }
}

@Implements(Marker::class, isInAndroidSdk = false)
class ShadowMarker {
    @RealObject private lateinit var marker: Marker
    /** What the marker was added with (position, title, icon); setIcon changes its icon. */
    lateinit var options: MarkerOptions

    @Implementation
    fun getTitle(): String? = options.title

    @Implementation
    fun setIcon(icon: BitmapDescriptor?) {
        options.icon(icon)
    }

    /** One Marker object stands for each marker on the map. */
    @Implementation
    override fun equals(other: Any?): Boolean = other === marker
}

@Implements(CameraUpdateFactory::class, isInAndroidSdk = false)
class ShadowCameraUpdateFactory {
    companion object {
        /**
         * The CameraUpdateFactory in Play services throws unless the maps SDK was initialized
         * first, but this stub needs no initialization and only wraps the target and zoom for
         * animateCamera.
         */
        @JvmStatic
        @Implementation
        fun newLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate = ReflectionHelpers.callConstructor(
            CameraUpdate::class.java,
            ClassParameter.from(IObjectWrapper::class.java, ObjectWrapper.wrap(CameraPosition.fromLatLngZoom(latLng, zoom)))
        )
    }
}

@Implements(BitmapDescriptorFactory::class, isInAndroidSdk = false)
class ShadowBitmapDescriptorFactory {
    /**
     * The BitmapDescriptorFactory in Play services also throws before the maps SDK is initialized,
     * but this stub neither requires that nor loads the resource.
     */
    companion object {
        /** The descriptor names its image; nothing is drawn from it. */
        @JvmStatic
        @Implementation
        fun fromResource(resourceId: Int): BitmapDescriptor = BitmapDescriptor(ObjectWrapper.wrap(resourceId))
    }
}
