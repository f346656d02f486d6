/*
 * Shows the bike stations near one stop of a bus route, as a static map with a marker for the stop
 * and one per bike station, plus a list of those bike stations. The stop is picked from the
 * activity-scoped RouteDetailViewModel's routeDetail by the stationId navigation argument.
 * Observation only starts in onMapReady, so the title, markers and list are filled together on
 * each routeDetail emission. The list controller's callback recenters the camera, and onResume
 * asks the view model to refresh the nearby bike estimates.
 */
package gov.ks.kaohsiungbus.route.detail.ui.nearbyBikeStation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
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
import com.norbeno.base.BusStation
import com.norbeno.base.Location
import dagger.hilt.android.EntryPointAccessors
import gov.ks.kaohsiungbus.getDimenPixel
import gov.ks.kaohsiungbus.di.DetailModuleDependencies
import gov.ks.kaohsiungbus.model.pojo.BikeStation
import gov.ks.kaohsiungbus.route.detail.databinding.FragmentNearbyBikeStationBinding
import gov.ks.kaohsiungbus.route.detail.di.DaggerDetailComponent
import gov.ks.kaohsiungbus.route.detail.ui.epoxy.NearbyBikeStationEstimateEpoxyController
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteDetailViewModel
import gov.ks.kaohsiungbus.route.detail.ui.estimate.RouteDetailViewModelFactory
import gov.ks.kaohsiungbus.ui.ActionBarFragment
import gov.ks.kaohsiungbus.ui.MapMarkersAdapter
import javax.inject.Inject

class NearbyBikeStationFragment : ActionBarFragment(), OnMapReadyCallback {

    private var _viewBinding: FragmentNearbyBikeStationBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because the backing
     * field is null there.
     */
    private val viewBinding get() = _viewBinding!!

    @Inject
    lateinit var viewModelFactory: RouteDetailViewModelFactory

    private val args by navArgs<NearbyBikeStationFragmentArgs>()
    /**
     * The factory must be injected before the first access, which onAttach ensures by injecting
     * before anything reads viewModel.
     */
    private val viewModel by activityViewModels<RouteDetailViewModel> { viewModelFactory }

    private var map: GoogleMap? = null
    private var stationMarker: Marker? = null
    private val controller = NearbyBikeStationEstimateEpoxyController {
        moveCameraToLocation(it)
    }
    /**
     * Assigned only in onMapReady; setBikeStation runs only from the observer registered there, so
     * it never sees this unset.
     */
    private lateinit var bikeStationMarkersAdapter: MapMarkersAdapter

    override fun onAttach(context: Context) {

        // Injection happens before super.onAttach, so viewModelFactory is ready before any
        // lifecycle callback uses viewModel.
        DaggerDetailComponent.builder()
            .context(context)
            .appDependencies(
                EntryPointAccessors.fromApplication(
                    context.applicationContext,
                    DetailModuleDependencies::class.java
                )
            ).build()
            .inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentNearbyBikeStationBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (childFragmentManager.findFragmentById(gov.ks.kaohsiungbus.route.detail.R.id.nearby_bike_station_estimate_map)
                as SupportMapFragment?)?.getMapAsync(this)

        viewBinding.nearbyBikeStationEstimateList.layoutManager = StickyHeaderLinearLayoutManager(requireContext())
        viewBinding.nearbyBikeStationEstimateList.setHasFixedSize(true)
        viewBinding.nearbyBikeStationEstimateList.adapter = controller.adapter

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen refreshes the bike estimates.
        viewModel.fetchNearBikeStationEstimate()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view hierarchy is not held while the fragment outlives its
        // view.
        _viewBinding = null
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // The icon is built once, before any data arrives, and is handed to the adapter for the
        // bike station markers.
        bikeStationMarkersAdapter = MapMarkersAdapter(googleMap).also {
            it.setIcon(getStationMarkerIcon(gov.ks.kaohsiungbus.model.R.drawable.ic_bike_location_24))
        }

        tryRequireActivity()?.let {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(it, gov.ks.kaohsiungbus.R.raw.map_style))
        }
        // Max zoom 16.9 sits just above the 16.3 used by moveCameraToLocation.
        googleMap.setMaxZoomPreference(16.9f)
        googleMap.uiSettings.isMapToolbarEnabled = false
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        googleMap.uiSettings.isScrollGesturesEnabled = false
        // With all gestures off the map is static, and only moveCameraToLocation moves the camera.
        googleMap.uiSettings.isAllGesturesEnabled = false

        // Uses the view lifecycle so updates stop with the view; if no station matches
        // args.stationId, nothing changes.
        viewModel.routeDetail.observe(viewLifecycleOwner) {
            it.stations.find { station ->
                station.stationId == args.stationId
            }?.let {
                // A stop with a null station skips the title and stop marker, but its bike
                // stations are still shown.
                it.station?.let(this::setStation)
                setBikeStation(it.nearBikeStations)
            }
        }
    }

    fun setStation(station: BusStation) {
        setTitle(station.name)
        map?.let {
            val stationPosition = LatLng(station.lat, station.lng)
            moveCameraToLocation(stationPosition)
            // The old stop marker is removed first, so repeated emissions leave one stop marker,
            // tagged with its BusStation.
            stationMarker?.remove()
            stationMarker = it.addMarker(
                MarkerOptions()
                    .icon(getStationMarkerIcon(gov.ks.kaohsiungbus.R.drawable.oval_color_secondarydark_stroke_white))
                    .position(
                        stationPosition
                    )
            )?.also { marker -> marker.tag = station }

        }
    }

    fun setBikeStation(bikeStations: List<BikeStation>) {
        bikeStationMarkersAdapter.setData(bikeStations)
        // The same list drives both the map markers and the epoxy list.
        controller.setData(bikeStations)
    }

    fun moveCameraToLocation(location: Location) {
        moveCameraToLocation(LatLng(location.lat, location.lng))
    }

    fun moveCameraToLocation(latLng: LatLng) {
        map?.let {
            // Moves the camera instantly without animation; this does nothing before the map is
            // ready.
            it.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.3f))
        }
    }

    private fun getStationMarkerIcon(@DrawableRes id: Int): BitmapDescriptor? {
        // A detached fragment has no context, so no icon is made and null is returned.
        val ctx = tryRequireContext() ?: return null
        return AppCompatResources.getDrawable(ctx, id)?.let { icon ->
            var height: Int = icon.intrinsicHeight
            // Drawables with no intrinsic size report a value of zero or less here, so
            // medium_icon_size is used instead.
            if (height <= 0) {
                height = ctx.getDimenPixel(gov.ks.kaohsiungbus.R.dimen.medium_icon_size)
            }

            var width: Int = icon.intrinsicWidth
            if (width <= 0) {
                width = ctx.getDimenPixel(gov.ks.kaohsiungbus.R.dimen.medium_icon_size)
            }

            // The icon is drawn at two thirds of the bitmap size
            icon.setBounds(0, 0, (width / 1.5).toInt(), (height / 1.5).toInt())
            // For a 48×48 drawable the bitmap is 48×48, and the icon fills its top-left 32×32 (48
            // / 1.5).
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            icon.draw(canvas)
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }


}
