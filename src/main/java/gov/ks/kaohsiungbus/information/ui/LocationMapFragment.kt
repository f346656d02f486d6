/*
 * Puts a styled map on screen, shows the device position as a marker that follows location
 * updates, and can move the camera to one fresh fix. getMapAsync sends the ready event through
 * this class, so the style and UI settings are applied before the caller's callback receives the
 * map. requireMyLocation and requireMoveToMyLocation ask for location permission, each with its
 * own request code, when neither fine nor coarse access is held, and onRequestPermissionsResult
 * then resumes the matching action. Both actions use the fused location client created in
 * onAttach, and onDestroyView removes their callbacks.
 */
package gov.ks.kaohsiungbus.information.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import androidx.annotation.DrawableRes
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.norbeno.base.Location
import gov.ks.kaohsiungbus.getBitmap
import gov.ks.kaohsiungbus.ui.information.R
import timber.log.Timber

class LocationMapFragment : SupportMapFragment(), OnMapReadyCallback {

    companion object {
        /**
         * Separate request codes let onRequestPermissionsResult tell which public call asked, so
         * the right action resumes after the grant.
         */
        private const val PERMISSIONS_REQUEST_ACCESS_LOCATION_FROM_requireMyLocation = 1000
        private const val PERMISSIONS_REQUEST_ACCESS_LOCATION_FROM_requireMoveToMyLocation = 1001
    }

    /**
     * Stays null until onAttach, so the safe calls make location requests made before then do
     * nothing.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Holds the latest one-shot callback from moveToMyLocation, so a new call or onDestroyView can
     * unregister it.
     */
    private var moveCallback: LocationCallback? = null

    /**
     * Assigned only in onMapReady, so the camera methods check isInitialized and return early
     * before then.
     */
    private lateinit var map: GoogleMap
    /**
     * The caller's callback, kept by getMapAsync and called only after this class has styled the
     * map.
     */
    private var onMapReadyCallback: OnMapReadyCallback? = null

    /**
     * Continuous-update listener registered by enableMyLocation; it keeps a single marker and
     * moves it rather than adding one per fix.
     */
    private val locationCallback = object : LocationCallback() {
        var currentLocationMarker: Marker? = null

        override fun onLocationResult(locationResult: LocationResult) {
            // One result can batch several fixes; each moves the marker in turn, so the last fix
            // is where it ends up.
            for (location in locationResult.locations) {
                setCurrentLocationMarkerPosition(LatLng(location.latitude, location.longitude))
            }
        }

        private fun setCurrentLocationMarkerPosition(latLng: LatLng) {
            val marker = currentLocationMarker
            if (marker == null) {
                // The first fix creates the marker and later fixes only move it; if addMarker
                // returns null, the next fix tries to create it again.
                currentLocationMarker = generateCurrentLocationMarker(latLng)
            } else {
                marker.position = latLng
            }
        }

        private fun generateCurrentLocationMarker(latLng: LatLng): Marker? {
            // A null descriptor, when the drawable can't be loaded, leaves the marker with the
            // map's default icon.
            val descriptor = getBitmapDescriptor(R.drawable.ic_mylocation_24)
            val option = MarkerOptions().position(latLng).icon(descriptor)
            return map.addMarker(option)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The client needs a context, so it is created on attach rather than at construction.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the continuous updates from enableMyLocation and any pending one-shot fix once the
        // view is gone, so neither callback moves the marker or camera.
        fusedLocationClient?.removeLocationUpdates(locationCallback)
        moveCallback?.let { fusedLocationClient?.removeLocationUpdates(it) }
        moveCallback = null
    }

    override fun getMapAsync(callback: OnMapReadyCallback) {
        // Keeps the caller's callback and registers this fragment in its place, so onMapReady can
        // apply the style and settings first.
        onMapReadyCallback = callback
        super.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // The style is read from the app module's R, not this module's R.
        setMapStyle(gov.ks.kaohsiungbus.R.raw.map_style)
        setMapUISetting()
        onMapReadyCallback?.onMapReady(googleMap)
    }

    private fun setMapStyle(style: Int) {
        if (!::map.isInitialized) return
        try {
            // Failures to load or apply the style are logged, not thrown, so the map still shows
            // with its default look.
            val option = MapStyleOptions.loadRawResourceStyle(requireContext(), style)
            map.setMapStyle(option)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun setMapUISetting() {
        if (!::map.isInitialized) return
        // Caps the zoom just below level 17.
        map.setMaxZoomPreference(16.9f)
        map.uiSettings.isMapToolbarEnabled = false
    }

    private fun getBitmapDescriptor(@DrawableRes id: Int): BitmapDescriptor? {
        // requireContext throws when the fragment is detached; catching it turns that case into a
        // null descriptor instead of a crash.
        val context = try {
            requireContext()
        } catch (e: Exception) {
            null
        }
        context ?: return null
        val bitmap = getBitmap(context, id) ?: return null
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Asks for permission only when neither one is held; either one alone is enough to start
     * updates.
     */
    fun requireMyLocation() {
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                PERMISSIONS_REQUEST_ACCESS_LOCATION_FROM_requireMyLocation
            )
        } else {
            enableMyLocation()
        }
    }

    private fun enableMyLocation() {
        // Updates arrive about every second and no faster than every half second, at balanced
        // accuracy, on the main looper so the callback can touch the map.
        val request = LocationRequest.create().apply {
            interval = 1000
            fastestInterval = 500
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        }
        fusedLocationClient?.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
    }

    fun requireMoveToMyLocation() {
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                PERMISSIONS_REQUEST_ACCESS_LOCATION_FROM_requireMoveToMyLocation
            )
        } else {
            moveToMyLocation()
        }
    }

    private fun moveToMyLocation() {
        val request = LocationRequest.create().apply {
            // Zero intervals with high accuracy ask for a fresh fix as soon as possible; the
            // callback removes itself after its first result, so it acts once.
            interval = 0
            fastestInterval = 0
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        val callback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                for (location in locationResult.locations) {
                    animateCameraToLocation(LatLng(location.latitude, location.longitude))
                }
                fusedLocationClient?.removeLocationUpdates(this)
            }
        }
        // Drops any earlier one-shot still waiting, so two quick calls don't both move the camera.
        moveCallback?.let { fusedLocationClient?.removeLocationUpdates(it) }
        moveCallback = callback
        fusedLocationClient?.requestLocationUpdates(request, callback, Looper.getMainLooper())
    }

    fun animateCameraToLocation(latLng: LatLng) {
        if (!::map.isInitialized) return
        // newLatLng changes only the target, so the current zoom is kept; moveCameraToLocation
        // does the same but jumps without animating.
        map.animateCamera(CameraUpdateFactory.newLatLng(latLng))
    }

    fun moveCameraToLocation(location: Location) {
        // Converts the app's Location, through its lat and lng, into a LatLng.
        moveCameraToLocation(LatLng(location.lat, location.lng))
    }

    fun moveCameraToLocation(latLng: LatLng) {
        if (!::map.isInitialized) return
        map.moveCamera(CameraUpdateFactory.newLatLng(latLng))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Goes ahead when at least one of the requested permissions comes back granted. An empty
        // result, such as a cancelled dialog, does nothing.
        if (grantResults.size != 2) return
        if (grantResults[0] != PackageManager.PERMISSION_GRANTED
            && grantResults[1] != PackageManager.PERMISSION_GRANTED
        ) return

        // An unknown request code falls through with no action.
        when (requestCode) {
            PERMISSIONS_REQUEST_ACCESS_LOCATION_FROM_requireMyLocation -> enableMyLocation()
            PERMISSIONS_REQUEST_ACCESS_LOCATION_FROM_requireMoveToMyLocation -> moveToMyLocation()
        }
    }
}
