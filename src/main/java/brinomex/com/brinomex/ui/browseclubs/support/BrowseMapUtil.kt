package brinomex.com.brinomex.ui.browseclubs.support

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import brinomex.com.brinomex.R
import brinomex.com.brinomex.models.clubs.ClubModel
import brinomex.com.brinomex.ui.browseclubs.filter.FilterModel
import brinomex.com.brinomex.ui.browseclubs.places.PlaceResultItem
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Map utility methods
 */
class BrowseMapUtil(
    val mapFragment: MySupportMapFragment, val context: Context?
) : OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

  /**
   * Assigned only in onMapReady; any method that touches googleMap before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var googleMap: GoogleMap
  private lateinit var fusedLocationClient: FusedLocationProviderClient
  var previousClub: ClubModel? = null
  var previousMarker: Marker? = null
  private val markerList: MutableList<Marker> = mutableListOf()
  private var lastLocation: Location? = null // Last location retrieved from GPS
  private var searchedLocation: Location? = null // User-searched location from map or search
  var mapListener: MapListener? = null

  init {
    // Registers this as the callback, so onMapReady runs later, once the map exists.
    mapFragment.getMapAsync(this)
  }

  private fun drawClubMarker(club: ClubModel) {
    googleMap.addMarker(MarkerOptions().position(club.coordinates).title(club._name).icon(club.getMapPin(false)))
        ?.let { markerList.add(it) }
  }

  /**
   * Location for recentering map to previous location
   */
  fun getPreviousLocation(): Location? = searchedLocation ?: lastLocation

  /**
   * Helper util to animate map camera to follow the user
   */
  fun animateCamera(latLng: LatLng, zoom: Float) {
    val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom)
    googleMap.animateCamera(cameraUpdate)
  }

  @SuppressLint("MissingPermission")
  fun hasLocationPermissions(activity: Activity) {
    if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION) ==
        PackageManager.PERMISSION_GRANTED) {

      googleMap.isMyLocationEnabled = true
      // Clearing searchedLocation makes getPreviousLocation fall back to the GPS fix. Returning
      // false keeps the map's default move to the user.
      googleMap.setOnMyLocationButtonClickListener {
        searchedLocation = null
        mapListener?.searchedMyLocation(lastLocation)
        false
      }
      fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)

      // Request the last known location once
      fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
        // Got last known location. In some rare situations this can be null.
        if (location != null) {
          lastLocation = location
          // Aims the camera 0.3 degrees south of the user so the user sits above centre, e.g. a
          // fix at latitude 33.0 targets 32.7.
          animateCamera(LatLng(lastLocation!!.latitude - TOP_PADDING, lastLocation!!.longitude),
              USER_LOCATION_MAP_SCALE)
          mapListener?.searchedMyLocation(lastLocation!!)
        }
        mapListener?.searchedMyLocation(lastLocation)
      }
    }
  }

  /**
   * Interface to push user search back in the search fragment
   */
  interface MapListener {
    fun onMapReady()
    fun onMarkerClicker(marker: Marker?, active: Boolean)
    fun searchedMyLocation(location: Location?)
    fun updatedSearchArea(location: Location?)
  }

  /**
   * Map init
   */
  @SuppressLint("ResourceType")
  override fun onMapReady(googleMap: GoogleMap) {
    this.googleMap = googleMap
    this.googleMap.apply {
      setOnMarkerClickListener(this@BrowseMapUtil)
      // Pad the map controls away from the edges
      val padding = context?.resources?.getDimensionPixelOffset(R.dimen.leaf_padding_standard_15) ?: 0
      val topPadding = context?.resources?.getDimensionPixelOffset(R.dimen.leaf_padding_major_22) ?: 0
      // The padding keeps the map's own controls clear of the screen edges; the top inset is
      // larger than the others.
      setPadding(padding, topPadding, padding, padding)
      // Center on the United States
      animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(33.0, -95.712891), 3f))
    }

    // Listeners are told only after googleMap is assigned, so they may call map methods from here.
    mapListener?.onMapReady()
  }

  override fun onMarkerClick(marker: Marker): Boolean {
    // Tapping the selected marker again deselects it and clears both the marker and the club.
    if (marker == previousMarker) {
      mapListener?.onMarkerClicker(marker, false)
      previousMarker = null
      previousClub = null
    } else {
      // Must run before previousMarker is replaced, so the old marker gets its unselected pin
      // back.
      toggleMarker(false)
      previousMarker = marker
      mapListener?.onMarkerClicker(marker, true)
    }

    // Returning true consumes the click, so the map skips its default info window and camera move.
    return true
  }

  /**
   * Updates location from user search on map when a new location is selected, or choosing my location
   */
  fun onPlaceSelected(selectedPlace: PlaceResultItem?): Location? {
    // Reset user-chosen search location if they selected their own location
    if (selectedPlace != null) {
      val latLong = selectedPlace.latLng
      val location = Location("")
      location.latitude = latLong.latitude
      location.longitude = latLong.longitude
      searchedLocation = location
      return searchedLocation
    }

    // A null place means the user picked their own location. The result is null until a GPS fix
    // arrives.
    searchedLocation = null
    return lastLocation
  }

  fun onSearchedMarkerClicked(place: PlaceResultItem?) {
    if (place != null && place.isClub) {
      // Markers are matched on title, which holds the club name. With duplicate names the first
      // marker wins.
      val match = markerList.firstOrNull { it.title == place.name }
      if (match != null) {
        onMarkerClick(match)
      }
    }
  }

  /**
   * Sets up markers for every club on the map
   */
  fun setClubMarkers(clubs: List<ClubModel>, filterItems: List<FilterModel>) {
    googleMap.clear()
    // googleMap.clear() removes every marker, so the list is emptied too and holds no stale
    // references.
    markerList.clear()

    // With no active filters every club is drawn. Otherwise a club is drawn when its type equals a
    // filtered item's code type.
    filterItems.filter { it.filtered }.apply {
      for (club in clubs) {
        if (this.isEmpty()) {
          drawClubMarker(club)
        }
        val clubType = club.clubType
        for (type in this) {
          if (clubType.type == type.itemCode.type) {
            drawClubMarker(club)
          }
        }
      }
    }
  }

  /**
   * Toggles clicked marker between its selected and deselected state
   */
  fun toggleMarker(active: Boolean) {
    // Any exception from the icon swap is swallowed, which leaves the marker's current icon in
    // place.
    try {
      if (previousMarker != null && previousClub != null) {
        previousMarker!!.setIcon(previousClub!!.getMapPin(active))
      }
    } catch (e: Exception) {
    }
  }

  /**
   * Sets the search area to the current camera target and reports it to mapListener
   */
  fun updateSearchArea() {
    val location = Location("")
    // Uses the camera target at the moment of the call, not the last searched place.
    location.latitude = googleMap.cameraPosition.target.latitude
    location.longitude = googleMap.cameraPosition.target.longitude
    searchedLocation = location
    mapListener?.updatedSearchArea(location)
  }

  /**
   * Define static constants
   */
  companion object {
    // Zoom level used when following the user
    private const val USER_LOCATION_MAP_SCALE = 9f

    // Latitude offset applied when centering on the user
    private const val TOP_PADDING = 0.3
  }
}
