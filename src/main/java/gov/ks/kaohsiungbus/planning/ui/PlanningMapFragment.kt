/*
 * Shows a planning map where the user picks a trip start and end, either by tapping a bus-station
 * marker or any point on the map, and draws the route annotations. onAttach injects the view-model
 * factory, and onViewCreated wires the child MetroAndBikeInfoFragment's marker-click and map-ready
 * callbacks. onMapReady then keeps the map, builds the near-station marker adapter and observes
 * the activity-scoped view model. A pick travels through FromToPickerDialog into setStart or
 * setEnd. The view model's from, to and annotation values come back into setFrom, setTo and
 * drawMapAnnotation, which place the markers.
 */
package gov.ks.kaohsiungbus.planning.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.Button

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.activityViewModels

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.norbeno.base.Location

import dagger.hilt.android.EntryPointAccessors

import gov.ks.kaohsiungbus.checkAndShow
import gov.ks.kaohsiungbus.getDimenPixel
import gov.ks.kaohsiungbus.di.PlanningModuleDependencies
import gov.ks.kaohsiungbus.information.ui.MetroAndBikeInfoFragment
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.pojo.MapAnnotation
import gov.ks.kaohsiungbus.planning.R
import gov.ks.kaohsiungbus.planning.di.DaggerPlanningComponent
import gov.ks.kaohsiungbus.planning.ui.dialog.FromToPickerDialog
import gov.ks.kaohsiungbus.ui.ActionBarFragment
import gov.ks.kaohsiungbus.ui.MapMarkersAdapter

import java.text.DecimalFormat

import javax.inject.Inject

class PlanningMapFragment : ActionBarFragment(), OnMapReadyCallback {
    /**
     * Must be injected in onAttach before the viewModel delegate is first read, because the
     * delegate's factory lambda reads this field.
     */
    @Inject
    lateinit var viewModelFactory: PlanningViewModelFactory

    /**
     * Scoped to the activity, so the same instance is shared with other fragments of that
     * activity.
     */
    private val viewModel: PlanningViewModel by activityViewModels { viewModelFactory }

    /**
     * Null until onMapReady, so marker and camera calls made before then do nothing.
     */
    private var map: GoogleMap? = null
    private var mapInfoFragment: MetroAndBikeInfoFragment? = null
    /**
     * Assigned in onMapReady, before the observer that calls setData on it is registered.
     */
    private lateinit var nearStationMarkersAdapter: MapMarkersAdapter
    /**
     * Holding the current start and end markers lets the next setFrom or setTo remove the old one
     * first.
     */
    private var fromMapMarker: Marker? = null
    private var toMapMarker: Marker? = null

    override fun onAttach(context: Context) {
        // Holds the application context, which EntryPointAccessors.fromApplication needs.
        val activity = context.applicationContext
        val dependencies =
            EntryPointAccessors.fromApplication(activity, PlanningModuleDependencies::class.java)
        // Building the component and injecting happen before super.onAttach, so the factory is
        // ready before any lifecycle code can touch the view model.
        DaggerPlanningComponent.builder()
            .context(context)
            .appDependencies(dependencies)
            .build()
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_planning_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast is nullable, so if no child fragment is found, mapInfoFragment stays null and
        // every setup call below is skipped.
        mapInfoFragment =
            childFragmentManager.findFragmentById(R.id.planning_map) as MetroAndBikeInfoFragment?
        mapInfoFragment?.setBikeStationsVisible(false)
        mapInfoFragment?.setMRTStationsVisible(false)
        // The click is consumed, and the picker opens, only when the marker's tag is a BusStation.
        // Other markers return false, so the map's default marker handling still applies.
        mapInfoFragment?.onMarkerClickListener = onMarkerClickListener@{
            if (it == null) return@onMarkerClickListener false
            val tag = it.tag
            if (tag is BusStation) {
                showFromToPickerDialog(tag)
                return@onMarkerClickListener true
            }

            return@onMarkerClickListener false
        }
        // Makes onMapReady run once the child fragment's map is ready.
        mapInfoFragment?.onMapReadyCallback = this

        // Each step returns early when the map, camera position or target is missing. The Location
        // object reads the captured camera centre.
        view.findViewById<Button>(R.id.search_station).setOnClickListener {
            val map = map ?: return@setOnClickListener
            val cameraPosition = map.cameraPosition ?: return@setOnClickListener
            val latLng = cameraPosition.target ?: return@setOnClickListener
            viewModel.setCenter(
                object : Location {
                    override val lat: Double get() = latLng.latitude

                    override val lng: Double get() = latLng.longitude
                }
            )
        }
    }

    override fun onMapReady(mMap: GoogleMap) {
        this.map = mMap

        // The 0.5, 0.5 anchor centres each near-station icon on its position.
        nearStationMarkersAdapter = MapMarkersAdapter(mMap).apply {
            setIcon(getStationMarkerIcon(R.drawable.ic_near_station_20))
            setMarkerOption(MarkerOptions().apply { anchor(0.5f, 0.5f) })
        }

        mMap.uiSettings.isMapToolbarEnabled = false
        mMap.uiSettings.isMyLocationButtonEnabled = false
        // Each time the camera stops moving, the info fragment receives the new centre.
        mMap.setOnCameraIdleListener {
            mapInfoFragment?.centerLatLng = mMap.cameraPosition.target
        }
        // The picker title is the tapped point, formatted with at most three decimals, so 22.6314,
        // 120.30191 becomes "22.631, 120.302".
        mMap.setOnMapClickListener {
            showFromToPickerDialog(
                "${latLngDec.format(it.latitude)}, ${latLngDec.format(it.longitude)}",
                it
            )
        }
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(FORMOSA, ZOOM))

        // Observers are registered here, not in onViewCreated, because they need the map and the
        // adapter. Using viewLifecycleOwner ends them with the view.
        viewModel.nearFromToStation.observe(viewLifecycleOwner) {
            nearStationMarkersAdapter.setData(it)
        }
        viewModel.from.observe(viewLifecycleOwner, ::setFrom)
        viewModel.to.observe(viewLifecycleOwner, ::setTo)
        viewModel.mapAnnotation.observe(viewLifecycleOwner, ::drawMapAnnotation)

    }

    /**
     * The dialog gets the station name and position. The callback ignores its first argument, and
     * isFrom decides whether the station becomes start or end.
     */
    fun showFromToPickerDialog(station: BusStation) {
        val fromToPickerDialog =
            FromToPickerDialog.newInstance(station.name, LatLng(station.lat, station.lng))

        fromToPickerDialog.onPickFromTo = { _, isFrom ->
            if (isFrom)
                viewModel.setStart(station)
            else
                viewModel.setEnd(station)
        }

        fromToPickerDialog.checkAndShow(parentFragmentManager, "javaClass")
    }

    /**
     * The dialog gets an empty name. The coordinate title is kept in a PickedLocationStation,
     * which is what gets sent as start or end.
     */
    fun showFromToPickerDialog(title: String, latLng: LatLng) {
        val fromToPickerDialog = FromToPickerDialog.newInstance("", latLng)

        val station = PickedLocationStation(latLng, title)
        fromToPickerDialog.onPickFromTo = { _, isFrom ->
            if (isFrom)
                viewModel.setStart(station)
            else
                viewModel.setEnd(station)
        }

        fromToPickerDialog.checkAndShow(parentFragmentManager, "javaClass")
    }

    /**
     * The old marker is removed first, so a null station just clears it. A new centred marker is
     * then added, and the camera animates to zoom 15. With no map, fromMapMarker becomes null.
     */
    fun setFrom(station: BusStation?) {
        fromMapMarker?.remove()
        if (station == null) {
            return
        }

        val latLng = LatLng(station.lat, station.lng)
        fromMapMarker = map?.addMarker(
            MarkerOptions().apply {
                icon(
                    getStationMarkerIcon(R.drawable.ic_plan_start_24)
                )
                anchor(0.5f, 0.5f)
                position(latLng)
            }
        )
        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOMFROMTO))
    }

    /**
     * Works like setFrom, but sets no anchor, so the end icon uses the Maps default, which is
     * bottom centre.
     */
    fun setTo(station: BusStation?) {
        toMapMarker?.remove()
        if (station == null) {
            return
        }

        val latLng = LatLng(station.lat, station.lng)
        toMapMarker = map?.addMarker(
            MarkerOptions()
                .icon(getStationMarkerIcon(R.drawable.ic_plan_end_24))
                .position(latLng)
        )
        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOMFROMTO))
    }

    /**
     * Adds one marker for each annotation at zIndex 5, so it draws above markers left at the
     * default zIndex 0. TOP anchors at the icon's top centre, so the icon hangs below the point.
     * BOTTOM places it above the point, RIGHT to its left and LEFT to its right. Any other value
     * centres it.
     */
    fun drawMapAnnotation(annotations: List<MapAnnotation>) {
        for (annotation in annotations) {
            val latLng = LatLng(annotation.lat, annotation.lng)

            val markerOptions = MarkerOptions()
                .position(latLng)
                .zIndex(5.0f)
                .icon(getMapAnnotationMarkerIcon(annotation))

            when (annotation.anchor) {
                MapAnnotation.Anchor.TOP -> {
                    markerOptions.anchor(0.5f, 0.0f)
                }
                MapAnnotation.Anchor.BOTTOM -> {
                    markerOptions.anchor(0.5f, 1.0f)
                }
                MapAnnotation.Anchor.RIGHT -> {
                    markerOptions.anchor(1.0f, 0.5f)
                }
                MapAnnotation.Anchor.LEFT -> {
                    markerOptions.anchor(0.0f, 0.5f)
                }
                else -> {
                    markerOptions.anchor(0.5f, 0.5f)
                }
            }

            // The tag is the annotation itself. The marker-click handler opens the picker only
            // when a tag is a BusStation.
            map?.addMarker(markerOptions)?.tag = annotation
        }
    }

    /**
     * Returns null when there is no context. Otherwise it fills a widget MapAnnotation view with
     * the annotation and renders it to a bitmap.
     */
    private fun getMapAnnotationMarkerIcon(annotation: MapAnnotation): BitmapDescriptor? {
        val context = tryRequireContext() ?: return null
        val view = gov.ks.kaohsiungbus.widget.MapAnnotation(context).also { it.setAnnotation(
            annotation)
        }

        return BitmapDescriptorFactory.fromBitmap(
            loadBitmapFromView(
                view
            )
        )
    }

    // Measures the view without constraints and renders it into a bitmap.
    private fun loadBitmapFromView(v: View): Bitmap {
        // Unspecified mode lets the view report its natural size. If the measured width or height
        // is 0, createBitmap throws.
        val spec = MeasureSpec.makeMeasureSpec(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        v.measure(spec, spec)
        val b: Bitmap = Bitmap.createBitmap(v.measuredWidth, v.measuredHeight, Bitmap.Config.ARGB_8888);
        val c = Canvas(b);
        // Layout must run before draw, so the view and its children have positions inside the
        // bitmap.
        v.layout(0, 0, v.measuredWidth, v.measuredHeight);
        v.draw(c);
        return b;
    }

    /**
     * Falls back to medium_icon_size for each dimension whose intrinsic size is not positive, such
     * as a drawable that has no size of its own.
     */
    private fun getStationMarkerIcon(
        @DrawableRes id: Int
    ): BitmapDescriptor? {
        val context = tryRequireContext() ?: return null
        val drawable = AppCompatResources.getDrawable(context, id) ?: return null
        var height = drawable.intrinsicHeight
        if (height <= 0) {
            height = context.getDimenPixel(gov.ks.kaohsiungbus.R.dimen.medium_icon_size)
        }
        var width = drawable.intrinsicWidth
        if (width <= 0) {
            width = context.getDimenPixel(gov.ks.kaohsiungbus.R.dimen.medium_icon_size)
        }

        // The icon is drawn at two thirds of the bitmap size.
        drawable.setBounds(
            0, 0, (width / 1.5).toInt(), (height / 1.5).toInt()
        )

        // For a 60 by 60 drawable, the bitmap is 60 by 60 and the icon fills the 40 by 40 top-left
        // area.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).let(drawable::draw)

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    companion object {
        /**
         * Formats with up to three fraction digits and drops trailing zeros.
         */
        private val latLngDec = DecimalFormat("###.###")
        private const val ZOOM = 14f
        private const val ZOOMFROMTO = 15f
        /**
         * FORMOSA is the camera's first target, shown at zoom 14. A chosen start or end is then
         * shown at zoom 15.
         */
        private val FORMOSA = LatLng(22.631411, 120.301915)
    }
}
