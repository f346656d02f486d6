/*
 * Shows one bus route on a Google map: the route polyline, station and nearby bike-station
 * markers, annotation markers, and live bus markers that glide to new positions. onCreate reads
 * the route id and starting direction from the arguments. onViewCreated requests the map
 * asynchronously, points the activity-scoped view model at the route and wires tab clicks.
 * onMapReady stores the map and only then subscribes to station, bus, annotation and bike
 * LiveData. The lazy marker adapters need a non-null map on first access, and every read of them
 * sits in an observer registered in onMapReady. Bus markers live in busMarkerList, keyed by
 * license plate, and are cleared whenever the direction changes.
 */
package gov.ks.kaohsiungbus.route.detail.ui.estimate

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.norbeno.base.Direction
import com.norbeno.widget.directionTabLayout.DirectionTabLayout
import com.norbeno.widget.directionTabLayout.currentTab
import com.norbeno.widget.directionTabLayout.getTabByTag
import dagger.hilt.android.EntryPointAccessors
import gov.ks.kaohsiungbus.getDimenPixel
import gov.ks.kaohsiungbus.di.DetailModuleDependencies
import gov.ks.kaohsiungbus.model.domain.EstateTransportation
import gov.ks.kaohsiungbus.model.domain.Transportation
import gov.ks.kaohsiungbus.model.pojo.MapAnnotation
import gov.ks.kaohsiungbus.route.detail.R
import gov.ks.kaohsiungbus.route.detail.di.DaggerDetailComponent
import gov.ks.kaohsiungbus.ui.ActionBarFragment
import gov.ks.kaohsiungbus.ui.MapMarkersAdapter
import gov.ks.kaohsiungbus.widget.BusIcon
import javax.inject.Inject

class RouteEstimateMapFragment : ActionBarFragment(), OnMapReadyCallback {

    @Inject
    lateinit var viewModelFactory: RouteDetailViewModelFactory
    /**
     * Scoped to the activity, so the route state is shared with other fragments of the same
     * activity. viewModelFactory is injected in onAttach, which runs before this delegate is first
     * read.
     */
    private val viewModel by activityViewModels<RouteDetailViewModel>() { viewModelFactory }

    private lateinit var tabLayout: DirectionTabLayout
    private var map: GoogleMap? = null
    private var polyline: Polyline? = null

    private var routeId: Int = 0
    /**
     * Keyed by licensePlate so that drawEstateBus can find a bus it has already drawn and move its
     * marker instead of adding another one.
     */
    private val busMarkerList = mutableMapOf<String, Marker>()
    /**
     * Starts as GO unless the arguments say otherwise. It is read only to reselect the matching
     * tab when routeDetail emits.
     */
    private var direction: Direction = Direction.GO

    /**
     * Built on first access from whatever map holds at that moment. Reading it before onMapReady
     * throws.
     */
    private val stationMarkersAdapter: MapMarkersAdapter by lazy {
        MapMarkersAdapter(map ?: throw Exception("has no map")).apply {
            setIcon(getStationMarkerIcon(gov.ks.kaohsiungbus.R.drawable.oval_color_secondarydark_stroke_white))
            // A centre anchor puts the middle of the bitmap on the station coordinate.
            setMarkerOption(MarkerOptions().anchor(.5f, .5f))
        }
    }

    /**
     * Shared by the routeStation observer and the nearIBikeStation observer, so whichever emits
     * last decides the bike markers shown.
     */
    private val bikeStationMarkersAdapter: MapMarkersAdapter by lazy {
        MapMarkersAdapter(map ?: throw Exception("has no map")).apply {
            setIcon(getStationMarkerIcon(gov.ks.kaohsiungbus.model.R.drawable.ic_bike_location_24))
        }
    }

    private val infoWindowAdapter: StationInfoWindowAdapter by lazy {
        StationInfoWindowAdapter(tryRequireContext() ?: throw Exception("has no context"))
    }

    override fun onAttach(context: Context) {
        val appDependencies = EntryPointAccessors.fromApplication(
                context.applicationContext,
                DetailModuleDependencies::class.java
        )

        // Injection runs before super.onAttach, so the factory is ready before any lifecycle work
        // in the base class.
        DaggerDetailComponent.builder()
                .context(context)
                .appDependencies(appDependencies)
                .build()
                .inject(this)

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            routeId = it.getInt("routeId")
            // A missing or null "direction" entry falls back to GO.
            direction = it["direction"] as Direction? ?: Direction.GO
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_route_estimate_map, container, false).apply {
            tabLayout = findViewById(R.id.route_estimate_map_tabLayout)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (childFragmentManager.findFragmentById(R.id.route_estimate_map) as SupportMapFragment?)?.getMapAsync(this)

        val oldRouteDetail = viewModel.routeDetail.value
        // Resets the route only when nothing is loaded or a different route is loaded, so coming
        // back to the same route does not trigger a reload.
        if (oldRouteDetail == null || oldRouteDetail.id.toInt() != routeId) {
            viewModel.setRouteId(routeId)
        }

        // The old buses belong to the previous direction, so their markers are removed before the
        // new estimate request. drawEstateBus then recreates the markers from fresh data.
        tabLayout.onTabClick = { _, direction: Direction ->
            for (marker in busMarkerList.values) {
                marker.remove()
            }
            busMarkerList.clear()
            viewModel.setDirection(direction)
            viewModel.requestRouteEstimate()
        }

        viewModel.routeDetail.observe(viewLifecycleOwner) {
            tabLayout.setRoute(it)
            // Runs on every routeDetail emission, so the tab for the argument direction is
            // reselected each time setRoute rebuilds the tabs.
            tabLayout.getTabByTag(direction)?.select()
        }

        // This can fire before onMapReady. In that case map?.addPolyline yields null and no line
        // is drawn.
        viewModel.routePolyline.observe(viewLifecycleOwner, ::drawRoutePolyline)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        tryRequireActivity()?.let {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(it, gov.ks.kaohsiungbus.R.raw.map_style))
        }
        googleMap.setMaxZoomPreference(16.9f)
        googleMap.uiSettings.isMapToolbarEnabled = false
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        googleMap.setInfoWindowAdapter(infoWindowAdapter)

        // The estimate request is made only if a tab is selected and its tag is a Direction.
        val direction = tabLayout.currentTab()?.tag
        if (direction is Direction) {
            viewModel.setDirection(direction)
            viewModel.requestRouteEstimate()
        }

        viewModel.routeStation.observe(viewLifecycleOwner) { routeStations ->
            stationMarkersAdapter.setData(routeStations)
            val markers = stationMarkersAdapter.markers
            // LatLngBounds.Builder.build throws when no point was included, so an empty station
            // list stops here. Bike stations are skipped as well.
            if (markers.isEmpty()) {
                return@observe
            }
            setMapViewBound(markers.mapNotNull { it.position })
            // A bike station listed under several route stations is kept once, by id.
            bikeStationMarkersAdapter.setData(
                    routeStations.flatMap { it.nearBikeStations }
                            .distinctBy { it.id }
            )
        }
        viewModel.routeBuses.observe(viewLifecycleOwner, ::drawEstateBus)
        viewModel.mapAnnotation.observe(viewLifecycleOwner, ::drawMapAnnotation)
        viewModel.nearIBikeStation.observe(viewLifecycleOwner) { bikeStation ->
            bikeStationMarkersAdapter.setData(bikeStation)
        }

        // Runs after the map is stored, because enableMyLocation works through map.
        requireEnableMyLocation()
    }

    fun drawRoutePolyline(latLngs: List<LatLng>) {
        // Without a context nothing is drawn, and any earlier polyline is kept.
        val context = tryRequireContext() ?: return
        val strokeColor = ContextCompat.getColor(context, gov.ks.kaohsiungbus.model.R.color.colorSecondary)
        // The previous line is removed first, so each emission leaves exactly one route polyline.
        polyline?.remove()
        polyline = map?.addPolyline(
                PolylineOptions().addAll(latLngs)
                        .color(strokeColor)
                        .geodesic(true)
                        .clickable(false)
                        .width(10.0f)
        )
    }

    fun drawMapAnnotation(annotations: List<MapAnnotation>) {
        for (annotation in annotations) {
            val latLng = LatLng(annotation.lat, annotation.lng)
            // A zIndex of 5.0 places annotations above markers left at the default zIndex of 0.
            val markOptions = MarkerOptions().position(latLng).zIndex(5.0f)
                    .icon(getMapAnnotationMarkerIcon(annotation))
            // The anchor is the point of the icon that sits on the coordinate. For example, TOP
            // (0.5, 0.0) pins the icon's top centre there, so the icon hangs below the point.
            when (annotation.anchor) {
                MapAnnotation.Anchor.TOP ->
                    markOptions.anchor(0.5f, 0.0f)
                MapAnnotation.Anchor.BOTTOM ->
                    markOptions.anchor(0.5f, 1.0f)
                MapAnnotation.Anchor.RIGHT ->
                    markOptions.anchor(1.0f, 0.5f)
                MapAnnotation.Anchor.LEFT ->
                    markOptions.anchor(0.0f, 0.5f)
                else -> {
                    markOptions.anchor(0.5f, 0.5f)
                }
            }
            // The annotation is kept as the tag, for example for StationInfoWindowAdapter. These
            // markers are not tracked in any collection.
            val marker = map?.addMarker(markOptions)
            marker?.tag = annotation
        }
    }

    fun drawEstateBus(buses: List<EstateTransportation>) {
        for (newBus in buses) {
            val position = LatLng(newBus.lat, newBus.lng)
            val marker = busMarkerList[newBus.licensePlate]
            // A known bus is only moved. Its icon is not rebuilt from the new data.
            if (marker != null) {
                animateTo(marker, position)
                continue
            }
            val markerOption = MarkerOptions().position(position).zIndex(5.0f)
                    .anchor(0.5f, 0.5f)
                    .icon(getBusMarkerIcon(newBus))

            // The marker is recorded only if a map existed to add it to.
            map?.addMarker(markerOption)?.let {
                it.tag = newBus
                busMarkerList[newBus.licensePlate] = it
            }
        }
    }


    private fun setMapViewBound(latLngs: List<LatLng>) {
        val builder = LatLngBounds.Builder()
        for (latLng in latLngs) {
            builder.include(latLng)
        }
        // The camera leaves 100 pixels of padding around the bounds of all station markers.
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 100)
        map?.moveCamera(cameraUpdate)
    }

    private fun getStationMarkerIcon(@DrawableRes drawableRes: Int): BitmapDescriptor? {
        val context = tryRequireContext() ?: return null
        val markerDrawable = AppCompatResources.getDrawable(context, drawableRes) ?: return null
        // Drawables with no intrinsic size report -1, so both sides fall back to the
        // medium_icon_size dimension.
        val height = markerDrawable.intrinsicHeight.let {
            if (it <= 0) getDimenPixel(context, gov.ks.kaohsiungbus.R.dimen.medium_icon_size) else it
        }

        val width = markerDrawable.intrinsicWidth.let {
            if (it <= 0) getDimenPixel(context, gov.ks.kaohsiungbus.R.dimen.medium_icon_size) else it
        }
        // The drawable fills two thirds of each side, from the top-left corner of a full-size
        // bitmap. For example, a 30×30 drawable is drawn at 20×20 on a 30×30 bitmap.
        markerDrawable.setBounds(0, 0, (width / 1.5).toInt(), (height / 1.5).toInt())
        val markerBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        markerDrawable.draw(Canvas(markerBitmap))
        return BitmapDescriptorFactory.fromBitmap(markerBitmap)
    }

    private fun getMapAnnotationMarkerIcon(mapAnnotation: MapAnnotation): BitmapDescriptor? {
        val context = tryRequireContext() ?: return null
        val mapAnnotationView = gov.ks.kaohsiungbus.widget.MapAnnotation(context).apply {
            setAnnotation(mapAnnotation)
        }
        // The custom view is rendered off-screen into a bitmap, because markers accept only
        // images.
        return BitmapDescriptorFactory.fromBitmap(loadBitmapFromView(mapAnnotationView))
    }

    private fun getBusMarkerIcon(bus: Transportation): BitmapDescriptor? {
        val context = tryRequireContext() ?: return null
        val busIcon = BusIcon(context).apply {
            setBus(bus)
        }
        return BitmapDescriptorFactory.fromBitmap(loadBitmapFromView(busIcon))
    }

    private fun loadBitmapFromView(v: View): Bitmap {
        // UNSPECIFIED lets the detached view choose its own size. layout must follow measure, or
        // draw has no bounds to paint into.
        val measureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        v.measure(measureSpec, measureSpec)
        val b = Bitmap.createBitmap(v.measuredWidth, v.measuredHeight, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
        v.draw(c)
        return b
    }

    /**
     * Moves the marker linearly in latitude and longitude over 1000 ms, with a frame roughly every
     * 16 ms on the Handler's looper. For example, 500 ms after the start t is 0.5 and the marker
     * sits halfway. Each animation runs its own Runnable chain.
     */
    private fun animateTo(marker: Marker, toPosition: LatLng, hideMarker: Boolean = false) {
        val handler = Handler()
        val start = SystemClock.uptimeMillis()
        val proj: Projection = map?.projection ?: return
        val startPoint: Point = proj.toScreenLocation(marker.position)
        // The start is taken through a screen-point round trip, so it is the marker position
        // snapped to a screen pixel.
        val startLatLng = proj.fromScreenLocation(startPoint)
        val duration: Long = 1000

        val interpolator = LinearInterpolator()

        handler.post(object : Runnable {
            override fun run() {
                val elapsed = SystemClock.uptimeMillis() - start
                val t = interpolator.getInterpolation(elapsed.toFloat() / duration)
                val lng = t * toPosition.longitude + (1 - t) * startLatLng.longitude
                val lat = t * toPosition.latitude + (1 - t) * startLatLng.latitude
                marker.position = LatLng(lat, lng)
                // Frames keep coming until t reaches 1. The last frame sets visibility, which
                // hides the marker only when hideMarker is true.
                if (t < 1.0) {
                    handler.postDelayed(this, 16)
                } else {
                    marker.isVisible = !hideMarker
                }
            }
        })
    }

    private fun requireEnableMyLocation() {
        // The request is made only when neither fine nor coarse location is granted. Either one
        // alone enables the location layer at once.
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), PERMISSIONS_REQUEST_ACCESS_LOCATION_FROM_requireEnableMyLocation)
            return
        }

        enableMyLocation()
    }

    @SuppressLint("MissingPermission")
    private fun enableMyLocation() {
        // The location layer is only switched on when map is set. With a null map, nothing
        // changes.
        map?.isMyLocationEnabled = true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Both requested permissions must be granted. If only one is granted, the location layer
        // stays off.
        if (grantResults.size != 2
                || grantResults[0] != PackageManager.PERMISSION_GRANTED
                || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
            return
        }
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_LOCATION_FROM_requireEnableMyLocation) {
            enableMyLocation()
        }
    }

    companion object {
        /**
         * Ties the permission result back to the request made in requireEnableMyLocation.
         */
        private const val PERMISSIONS_REQUEST_ACCESS_LOCATION_FROM_requireEnableMyLocation = 1001
    }
}
