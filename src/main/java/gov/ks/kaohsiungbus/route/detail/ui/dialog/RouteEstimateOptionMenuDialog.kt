/*
 * Shows a list dialog of route actions: open the station map, open the departure or site
 * timetable, or phone the route's provider. newInstance packs the route id, the taxi flag, the
 * direction and the provider into arguments, and onCreate reads them back into fields. The inner
 * factory uses those fields to build the rows, and each row's click runs one of the navigation or
 * call methods.
 */
package gov.ks.kaohsiungbus.route.detail.ui.dialog

import android.os.Bundle
import android.os.Parcelable
import android.widget.AdapterView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.norbeno.base.Direction
import com.norbeno.base.Provider
import gov.ks.kaohsiungbus.call
import gov.ks.kaohsiungbus.model.factory.GQBusRouteFactory
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.SimpleListItem
import gov.ks.kaohsiungbus.route.detail.R
import gov.ks.kaohsiungbus.ui.dialog.ListDialog1
import gov.ks.kaohsiungbus.ui.dialog.ListDialogAdapter
import timber.log.Timber

class RouteEstimateOptionMenuDialog : ListDialog1(),
    AdapterView.OnItemClickListener {
    /**
     * The factory reads routeId, isTaxiRoute and provider when create() runs, so rows built before
     * onCreate would use the defaults.
     */
    private val menuItemFactory = RouteEstimateFragmentOptionMenuFactory()
    private var routeId = 0
    private var direction: Direction = Direction.GO
    private var isTaxiRoute = false
    private var provider: Provider? = null

    /**
     * Each call builds a new adapter over a fresh item list, so rows always reflect the current
     * field values.
     */
    override fun getAdapter(): ListDialogAdapter<SimpleListItem<String>> {
            val context = requireContext()
            val items = menuItemFactory.create()
            return ListDialogAdapter(context, items)
        }

    override val title: String?
        get() = null
    override fun getOnItemClickListener(): AdapterView.OnItemClickListener =
        AdapterView.OnItemClickListener { _, _, position, _ ->
            val item = getAdapter().getItem(position)
            item?.onClick()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            routeId = it.getInt(ARG_ROUTE_ID)
            // A missing direction falls back to GO, so the map action always has a direction to
            // pass on.
            direction = (it[ARG_DIRECTION] as Direction?) ?: Direction.GO
            isTaxiRoute = it.getBoolean(ARG_IS_TAXI_ROUTE)
            // This stays null when newInstance received a non-Parcelable provider. The call row is
            // then left out, and contactRouteProvider does nothing.
            provider = it.getParcelable<Parcelable>(ARG_PROVIDER) as Provider?
        }
    }

    fun directionToRouteEstimateMap() {
        val destinationId = R.id.action_nav_route_estimate_to_nav_route_estimate_map
        val args = bundleOf(
            ARG_ROUTE_ID to routeId,
            ARG_DIRECTION to direction,
        )
        // Only the map destination also gets the direction; the two timetable actions pass just
        // the route id.
        findNavController().navigate(destinationId, args)
    }

    fun directionToRouteTimetable() {
        val destinationId = R.id.action_nav_fragment_estimate_to_routeTimetableActivity
        val args = bundleOf(
            ARG_ROUTE_ID to routeId
        )
        findNavController().navigate(destinationId, args)
    }

    fun directionToRouteStationTimetable() {
        val destinationId = R.id.action_nav_fragment_estimate_to_stationTimetableActivity
        val args = bundleOf(
            ARG_ROUTE_ID to routeId
        )
        findNavController().navigate(destinationId, args)
    }

    fun contactRouteProvider() {
        provider?.let { provider ->
            try {
                val context = requireContext()
                // Any exception while placing the call is caught and logged, so the dialog keeps
                // running.
                context.call(provider.telephone)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    inner class RouteEstimateFragmentOptionMenuFactory {
        /**
         * Rows are added in a fixed order: map, departure timetable, site timetable, then call. A
         * bus route with a provider gets 4 rows. A taxi route without one gets 2, where position 1
         * is the site timetable.
         */
        fun create(): List<SimpleListItem<String>> {
            val items: MutableList<SimpleListItem<String>> = mutableListOf()
            items.add(
                SimpleListItem(
                    icon = R.drawable.ic_flag_24,
                    title = getString(R.string.route_station_map),
                    onClick = {
                        directionToRouteEstimateMap()
                    }
                )
            )
            // Taxi routes get no departure timetable row.
            if (!isTaxiRoute) {
                items.add(
                    SimpleListItem(
                        icon = R.drawable.ic_clock_24,
                        title = getString(R.string.departure_timetable),
                        onClick = {
                            directionToRouteTimetable()
                        }
                    )
                )
            }
            items.add(
                SimpleListItem(
                    icon = R.drawable.ic_calendar_24,
                    title = getString(R.string.site_timetable),
                    onClick = {
                        directionToRouteStationTimetable()
                    }
                )
            )

            provider?.let { provider ->
                items.add(
                    SimpleListItem(
                        icon = R.drawable.ic_phone_24,
                        title = getString(R.string.call_to_value, provider.name),
                        onClick = {
                            contactRouteProvider()
                        }
                    )
                )
            }

            return items
        }
    }

    companion object {
        private const val ARG_ROUTE_ID = "routeId"
        private const val ARG_DIRECTION = "direction"
        private const val ARG_IS_TAXI_ROUTE = "isTaxiRoute"
        private const val ARG_PROVIDER = "provider"

        @JvmStatic
        fun newInstance(
            route: BusRoute,
            direction: Direction,
            provider: Provider
        ) = RouteEstimateOptionMenuDialog().apply {
            arguments = Bundle().apply {
                putInt(ARG_ROUTE_ID, route.id)
                // The taxi flag is worked out here from the route's runtime type, since only
                // primitive values go into the bundle.
                putBoolean(ARG_IS_TAXI_ROUTE, route is GQBusRouteFactory.TaxiRoute)
                putSerializable(ARG_DIRECTION, direction)
                // A provider that is not Parcelable is never stored, so onCreate reads null for
                // it.
                if (provider is Parcelable) {
                    putParcelable(ARG_PROVIDER, provider)
                }
            }
        }
    }
}
