/*
 * Drives the home screen: it binds an activity-scoped HomeViewModel to header text views, a
 * marquee and an Epoxy list of nearby station estimates, and turns menu and list taps into
 * navigation. On view creation it subscribes to the LiveData streams and starts the server check,
 * air quality, weather, news and announcement requests. Each onStart checks location permission,
 * then takes a single high-accuracy fix and passes it to the view model, which then feeds
 * nearStationEstimate back into the controller. onStop cancels any pending location request, and
 * the binding is cleared in onDestroyView.
 */
package gov.ks.kaohsiungbus.ui.home

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.checkAndShow
import gov.ks.kaohsiungbus.databinding.FragmentHomeBinding
import gov.ks.kaohsiungbus.model.domain.AirQuality
import gov.ks.kaohsiungbus.model.domain.LinkMessage
import gov.ks.kaohsiungbus.model.domain.Notice
import gov.ks.kaohsiungbus.model.domain.Weather
import gov.ks.kaohsiungbus.model.pojo.Analytics
import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import gov.ks.kaohsiungbus.ui.BaseActivityInteraction
import gov.ks.kaohsiungbus.ui.epoxy.HomeEpoxyController
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Scoped to the host activity, so this state is shared with the activity and survives the
     * fragment's view being recreated.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    private var _viewBinding: FragmentHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * IllegalStateException from checkNotNull.
     */
    private val viewBinding get() = checkNotNull(_viewBinding)

    /**
     * Stays null when no activity is available in onCreate, in which case every location call
     * below is skipped by the safe calls.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Holds the callback of the one outstanding location request so onStop and a new request can
     * cancel it.
     */
    private var activeLocationCallback: LocationCallback? = null

    @Inject
    lateinit var analytics: Analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.record("home", Analytics.Action.Open, "")

        // tryRequireActivity may yield null, so the client is created only when an activity
        // exists.
        fusedLocationClient = tryRequireActivity()?.let {
            LocationServices.getFusedLocationProviderClient(it)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _viewBinding = FragmentHomeBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            homeNearStationEstimate.setHasFixedSize(true)
            homeNearStationEstimate.setLayoutManager(
                StickyHeaderLinearLayoutManager(
                    requireContext()
                )
            )
            homeNearStationEstimate.setAdapter(controller.adapter)
            // Starts the list with no stations until nearStationEstimate emits.
            controller.setData(emptyList())
        }
        viewModel.serverIsAlive.observe(viewLifecycleOwner) {
            // When offline, a false result is reported as no network, so that a connectivity
            // failure is not reported as server maintenance.
            if (!isNetworkAvailable()) {
                if (!it) showNetworkNotAvailableMessage()
                return@observe
            }
            if (!it) {
                showServerIsNotAliveMessage()
            }
        }
        viewModel.announcement.observe(viewLifecycleOwner) {
            val announcements = it.contentIfNotHandled
            // Only a non-null, non-empty list opens the dialog.
            if (announcements != null && announcements.isNotEmpty()) {
                showAnnouncementDialog(announcements)
            }
        }
        viewModel.news.observe(viewLifecycleOwner, ::setMarquee)
        viewModel.weather.observe(viewLifecycleOwner) {
            setWeather(it)
            setTemperature(it)
            setPoP(it)
        }
        viewModel.city.observe(viewLifecycleOwner, ::setCity)
        viewModel.airQuality.observe(viewLifecycleOwner, ::setAQI)
        viewModel.date.observe(viewLifecycleOwner, ::setDate)
        viewModel.nearStationEstimate.observe(viewLifecycleOwner, ::setNearStationEstimate)

        // The current time is taken once and used for both the air quality and the weather
        // request.
        val date = Calendar.getInstance().time
        // Fixed location used for the air quality and weather requests
        val fakeLocation = Location("").also {
            it.latitude = 22.6313936
            it.longitude = 120.2997244
        }

        // These requests run on every view creation, including after returning from another
        // screen, because observers are registered against the new view lifecycle.
        viewModel.checkServerIsAlive()
        viewModel.requestAirQuality(date, fakeLocation)
        viewModel.requestWeather(date, fakeLocation)
        viewModel.requestNews()
        viewModel.requestAnnouncement()
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so the nearby estimates follow the user's position whenever the
        // screen becomes visible again.
        requireCurrentLocation()
    }

    override fun onResume() {
        super.onResume()
        (tryRequireActivity() as? BaseActivityInteraction)?.hideSupportActionBar()
    }

    override fun onStop() {
        super.onStop()
        // Stops a fix that is still pending so no callback reaches the view model while the
        // fragment is stopped.
        activeLocationCallback?.let { fusedLocationClient?.removeLocationUpdates(it) }
        activeLocationCallback = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    fun setCity(city: String?) {
        viewBinding.homeInfoTextViewCity.text = city
    }

    fun setDate(date: Date) {
        // The pattern yields the year, month and day separated by slashes, then the full weekday
        // name in the device locale.
        val dateFormatted = DateFormat.format(DATE_FORMAT, date)
        viewBinding.homeInfoTextViewDate.text = dateFormatted
    }

    fun setWeather(weather: Weather) {
        viewBinding.homeInfoTextViewWeather.text = weather.weather
    }

    fun setAQI(aqi: AirQuality) {
        viewBinding.homeInfoTextViewAirQuality.setAQI(aqi)
    }

    fun setTemperature(weather: Weather) {
        viewBinding.homeInfoTextViewTemperature.setTemperature(weather)
    }

    fun setPoP(weather: Weather) {
        viewBinding.homeInfoTextViewPop.text = weather.POP
        // The formatted string gives screen readers a spoken description instead of only the raw
        // value.
        viewBinding.homeInfoTextViewPop.contentDescription =
            getString(R.string.pop_value, weather.POP)
    }

    fun setMarquee(news: List<Notice>) {
        viewBinding.homeMenuTextViewMarquee.setMarquee(news)
    }

    fun setNearStationEstimate(routeStations: List<BusRouteStation>) {
        controller.setData(routeStations)
    }

    fun showNetworkNotAvailableMessage() {
        showMessageDialog(R.string.network_is_unavailable)
    }

    fun showServerIsNotAliveMessage() {
        showMessageDialog(R.string.service_under_maintenance)
    }

    fun showAnnouncementDialog(announcements: List<LinkMessage>) {
        // The tag is the literal text "javaClass", not the class name.
        AnnouncementDialog.newInstance(
            duration = 30,
            announcements = announcements
        ).checkAndShow(parentFragmentManager, "javaClass")
    }

    fun directionToRouteSearch() {
        val action = HomeFragmentDirections.actionNavHomeToNavRouteSearch()
        findNavController().navigate(action)
    }

    fun directionToPlanning() {
        findNavController().navigate(
            R.id.action_nav_home_to_planningFragment
        )
    }

    fun directionToInformation() {
        findNavController().navigate(
            R.id.action_nav_home_to_nav_information
        )
    }

    fun directionToOrderHarvardLine() {
        directionToBrowser("https://maas.foxconn.com/MaasBus/")
    }

    fun directionToFavoriteAndNotify() {
        findNavController().navigate(
            R.id.action_nav_home_to_nav_favorite_and_notify
        )
    }

    fun directionToKLRTRouteSearch() {
        val action = HomeFragmentDirections.actionNavHomeToNavKlrtSearch()
        findNavController().navigate(action)
    }

    fun directionToTaxiRouteSearch() {
        val action = HomeFragmentDirections.actionNavHomeToNavTaxiSearch()
        findNavController().navigate(action)
    }

    fun directionToRouteEstimate(station: BusRouteStation) {
        // These keys must match the argument names the route estimate destination reads.
        val action = bundleOf(
            "routeId" to station.routeId,
            "stationId" to station.stationId,
            "direction" to station.direction
        )
        findNavController().navigate(R.id.action_nav_home_to_nav_route_estimate, action)
    }

    /**
     * Opens the system details screen for this package so the user can grant location after
     * denying it; the controller receives this as its settings action.
     */
    fun directionToAppSetting() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", requireContext().packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Asks for both permissions only when neither is granted; holding either fine or coarse access
     * goes straight to the location request. The controller also calls this directly.
     */
    internal fun requireCurrentLocation() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                requireContext(),
                ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The result returns through onRequestPermissionsResult, matched by this request code.
            requestPermissions(
                arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION),
                PERMISSIONS_REQUEST_ACCESS_LOCATION_FROM_requireCurrentLocation
            )
        } else {
            requestNearRouteStationEstimate()
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestNearRouteStationEstimate() {
        // Clears any earlier unauthorized state before the fix arrives, so the list stops showing
        // it.
        controller.isUnauthorized = false
        val locationRequest = LocationRequest.create().apply {
            // Zero intervals with high accuracy ask for a fix as soon as possible; the callback
            // then unregisters itself after the first result, so this works as a one-shot request.
            interval = 0
            fastestInterval = 0
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        val locationCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // Every location in the batch is forwarded in order, so when several arrive the
                // view model receives the last one last.
                result.locations.forEach {
                    viewModel.setCurrentLatLng(LatLng(it.latitude, it.longitude))
                }
                fusedLocationClient?.removeLocationUpdates(this)
            }
        }
        // Cancels any earlier request before registering the new one, so repeated starts or
        // permission results never leave two callbacks active.
        activeLocationCallback?.let { fusedLocationClient?.removeLocationUpdates(it) }
        activeLocationCallback = locationCallback
        // Callbacks are delivered on the main looper, so the view model is updated on the UI
        // thread.
        fusedLocationClient?.requestLocationUpdates(
            locationRequest, locationCallback, Looper.getMainLooper()
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Either result being granted is enough. Denying both, or cancelling the dialog (which
        // leaves the array empty), marks the list as unauthorized.
        if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
            // A grant with any other request code does nothing.
            when (requestCode) {
                PERMISSIONS_REQUEST_ACCESS_LOCATION_FROM_requireCurrentLocation -> {
                    requestNearRouteStationEstimate()
                }
            }
        } else {
            // Lets the controller switch the list into its unauthorized state; the settings action
            // is handed to the controller for that case.
            controller.isUnauthorized = true
        }
    }

    /**
     * Built during construction, before onCreate, and kept across view recreation; its callbacks
     * point back to this fragment's methods.
     */
    private val controller = HomeEpoxyController(
        HomeMenuFactory(this).create(),
        ::requireCurrentLocation,
        ::directionToRouteEstimate,
        ::directionToAppSetting
    )

    companion object {
        // Identifies the permission request started from requireCurrentLocation.
        private const val PERMISSIONS_REQUEST_ACCESS_LOCATION_FROM_requireCurrentLocation = 1000
        private const val DATE_FORMAT = "yyyy/MM/dd EEEE"
    }

}
