/*
 * Shows bike and metro stations as markers on a Google map hosted in a child LocationMapFragment,
 * with two toggles that show or hide each kind. When the map is ready, onMapReady builds one
 * MapMarkersAdapter per kind and requests both station lists from the view model. LiveData
 * observers then push the lists and station details into those adapters, skipping anything that
 * arrives before the adapters exist. Tapping a station marker asks the view model for that
 * station's detail and moves the camera to it; the returned detail opens the marker's info window.
 * A metro station id passed in the arguments is opened once its marker appears, and two public
 * callbacks let callers react to map readiness and to taps on other markers.
 */
package gov.ks.kaohsiungbus.information.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import dagger.hilt.android.EntryPointAccessors
import gov.ks.kaohsiungbus.getBitmap
import gov.ks.kaohsiungbus.di.InformationModuleDependencies
import gov.ks.kaohsiungbus.information.di.DaggerInformationComponent
import gov.ks.kaohsiungbus.model.pojo.BikeStation
import gov.ks.kaohsiungbus.model.pojo.MetroStation
import gov.ks.kaohsiungbus.ui.ActionBarFragment
import gov.ks.kaohsiungbus.ui.MapMarkersAdapter
import gov.ks.kaohsiungbus.ui.information.R
import gov.ks.kaohsiungbus.ui.information.databinding.FragmentMetroAndBikeInfoBinding
import javax.inject.Inject

class MetroAndBikeInfoFragment : ActionBarFragment(), OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener {
    private var _viewBinding: FragmentMetroAndBikeInfoBinding? = null

    @Inject
    lateinit var viewModelFactory: MetroAndBikeViewModelFactory

    private val viewModel by viewModels<MetroAndBikeViewModel> { viewModelFactory }

    /**
     * Valid only between onCreateView and onDestroyView; reading it at any other time throws a
     * NullPointerException.
     */
    private val viewBinding get() = _viewBinding!!

    private lateinit var bikeMarkersAdapter: MapMarkersAdapter
    private lateinit var mrtMarkersAdapter: MapMarkersAdapter
    private lateinit var infoWindowAdapter: StationInfoWindowAdapter

    private var mapFragment: LocationMapFragment? = null

    private var metroStationId: String? = null

    /**
     * When set, each bike toggle change requests bike stations around this point instead of
     * relying on the already loaded markers.
     */
    var centerLatLng: LatLng? = null

    var onMapReadyCallback: OnMapReadyCallback? = null
    var onMarkerClickListener: ((Marker) -> Boolean)? = null

    override fun onAttach(context: Context) {
        // Fills viewModelFactory, which the lazy viewModel delegate reads on first access, so
        // injection must finish before any view model use.
        DaggerInformationComponent.builder()
            .context(context)
            .appDependencies(
                EntryPointAccessors.fromApplication(
                    context.applicationContext,
                    InformationModuleDependencies::class.java
                )
            )
            .build()
            .inject(this)
        super.onAttach(context)
        // Built here because it needs a context; it is installed on the map in onMapReady.
        infoWindowAdapter = StationInfoWindowAdapter(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        metroStationId = arguments?.getString("metroStationId")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _viewBinding = FragmentMetroAndBikeInfoBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (childFragmentManager.findFragmentById(R.id.information_map) as LocationMapFragment?).also {
            mapFragment = it
        }?.getMapAsync(this)

        viewBinding.informationLocation.setOnClickListener {
            moveToMyLocation()
        }

        viewBinding.informationBike.onCheckedChangeListener = {
            if (::bikeMarkersAdapter.isInitialized) {
                // A refetch happens when no bike markers exist yet or when a center is set; this
                // runs on both checking and unchecking the toggle.
                if (bikeMarkersAdapter.markers.isEmpty() || centerLatLng != null) {
                    viewModel.requestBikeStation(centerLatLng?.latitude, centerLatLng?.longitude)
                }
                bikeMarkersAdapter.setMarkerVisible(it)
            }
        }
        viewBinding.informationMetro.onCheckedChangeListener = {
            if (::mrtMarkersAdapter.isInitialized) {
                // Metro stations are fetched only while no metro markers exist, so they load at
                // most once after the first result.
                if (mrtMarkersAdapter.markers.isEmpty()) {
                    viewModel.requestMRTStation()
                }
                mrtMarkersAdapter.setMarkerVisible(it)
            }
        }


        // A view model kept while the fragment is made again (turned) hands over its stations before
        // the new map is ready; they are skipped, as onMapReady asks for them again.
        viewModel.bikeStationList.observe(viewLifecycleOwner) {
            if (::bikeMarkersAdapter.isInitialized) bikeMarkersAdapter.setData(it)
        }

        viewModel.metroStationList.observe(viewLifecycleOwner) {
            if (!::mrtMarkersAdapter.isInitialized) return@observe
            // The list is handed to the adapter first, so that the marker for metroStationId can
            // be found among the new markers.
            mrtMarkersAdapter.setData(it)
            // Open the station given in the arguments once its marker exists
            mrtMarkersAdapter.markers.firstOrNull { marker ->
                marker.tag.let { tag -> tag is MetroStation && tag.id == metroStationId }
            }?.also { marker ->
                requestMetroStationDetail(marker.tag as MetroStation)
            }
        }
        viewModel.bikeStation.observe(viewLifecycleOwner) {
            if (::bikeMarkersAdapter.isInitialized) bikeMarkersAdapter.showInfoWindow(it)
        }
        viewModel.metroStation.observe(viewLifecycleOwner) {
            if (::mrtMarkersAdapter.isInitialized) mrtMarkersAdapter.showInfoWindow(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the views are not held after they are destroyed.
        _viewBinding = null
    }

    override fun onMapReady(googleMap: GoogleMap) {
        bikeMarkersAdapter = MapMarkersAdapter(googleMap).apply {
            setIcon(getBitmapDescriptor(gov.ks.kaohsiungbus.model.R.drawable.ic_bike_location_24))
            // The toggles may have changed before the map was ready, when their listeners ignored
            // them, so the initial visibility is read from their current state.
            setMarkerVisible(viewBinding.informationBike.isChecked)
        }
        mrtMarkersAdapter = MapMarkersAdapter(googleMap).apply {
            setIcon(getBitmapDescriptor(gov.ks.kaohsiungbus.model.R.drawable.ic_kmrt_location_24))
            setMarkerVisible(viewBinding.informationMetro.isChecked)
        }
        // The camera starts at FORMOSA at zoom 16 before any stations load.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(FORMOSA, ZOOM))

        googleMap.setInfoWindowAdapter(infoWindowAdapter)
        googleMap.setOnMarkerClickListener(this)

        viewModel.requestBikeStation()
        viewModel.requestMRTStation()

        markMyLocation()

        // The external callback runs last and receives the map only after the adapters and
        // listeners are installed.
        onMapReadyCallback?.onMapReady(googleMap)
    }

    fun moveToMyLocation() {
        mapFragment?.requireMoveToMyLocation()
    }

    fun markMyLocation() {
        mapFragment?.requireMyLocation()
    }

    fun setBikeStationsVisible(isShown: Boolean) {
        viewBinding.informationBike.isChecked = isShown
    }

    fun setMRTStationsVisible(isShown: Boolean) {
        viewBinding.informationMetro.isChecked = isShown
    }

    /**
     * Returns null when the fragment has no context or the drawable cannot become a bitmap;
     * setIcon then receives null.
     */
    private fun getBitmapDescriptor(id: Int): BitmapDescriptor? = tryRequireContext()?.let {
        getBitmap(it, id)?.let { bitmap ->
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }

    /**
     * Returning true consumes the tap, so the map skips its default centering and info window. For
     * stations, the view model's detail later opens the window through the adapter instead.
     */
    override fun onMarkerClick(marker: Marker): Boolean =
        when (marker.tag) {
            is BikeStation -> {
                requestBikeStationDetail(marker.tag as BikeStation)
                true
            }

            is MetroStation -> {
                requestMetroStationDetail(marker.tag as MetroStation)
                true
            }

            else -> {
                // Any marker without a station tag goes to onMarkerClickListener. If none is set,
                // the result is false and the map's default handling runs.
                onMarkerClickListener?.invoke(marker) ?: false
            }
        }

    private fun requestBikeStationDetail(station: BikeStation) {
        viewModel.requestBikeStationDetail(station)
        mapFragment?.moveCameraToLocation(station)
    }

    private fun requestMetroStationDetail(station: MetroStation) {
        viewModel.requestMRTStationDetail(station)
        mapFragment?.moveCameraToLocation(station)
    }

    companion object {
        /**
         * Zoom level and camera center used when the map first becomes ready.
         */
        private const val ZOOM = 16.0f
        private val FORMOSA = LatLng(22.631411, 120.301915)
    }
}
