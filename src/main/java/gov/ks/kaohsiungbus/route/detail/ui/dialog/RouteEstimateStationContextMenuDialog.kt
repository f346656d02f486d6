/*
 * Shows a context menu for one station on a route and sends the user to the screen for the chosen
 * action. `newInstance` packs the station's route id, station id, direction, a taxi-route flag and
 * an orderable flag into the arguments, and `onCreate` reads them back into the fields. The inner
 * factory builds the menu from those flags, and each item's click runs one of the `directionTo…`
 * methods, which forward some of the fields to a navigation destination. The fields must be
 * restored in `onCreate` before `getAdapter` runs, because the factory reads `isTaxiRoute` and
 * `canOrder` when it builds the list.
 */
package gov.ks.kaohsiungbus.route.detail.ui.dialog

import android.os.Bundle
import android.widget.AdapterView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.norbeno.base.Direction
import gov.ks.kaohsiungbus.model.factory.GQBusRouteFactory
import gov.ks.kaohsiungbus.model.factory.GQBusRouteStationFactory
import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import gov.ks.kaohsiungbus.model.pojo.SimpleListItem
import gov.ks.kaohsiungbus.route.detail.R
import gov.ks.kaohsiungbus.ui.dialog.ListDialog1
import gov.ks.kaohsiungbus.ui.dialog.ListDialogAdapter

class RouteEstimateStationContextMenuDialog : ListDialog1(), AdapterView.OnItemClickListener {
    private var routeId: Int = 0
    private var stationId: Int = 0
    private var direction: Direction = Direction.GO
    private var isTaxiRoute: Boolean = false
    private var canOrder: Boolean = false


    private val menuItemFactory: RouteEstimatePageItemFragmentStationContextMenuFactory = RouteEstimatePageItemFragmentStationContextMenuFactory()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            routeId = it.getInt(ARG_ROUTE_ID)
            stationId = it.getInt(ARG_STATION_ID)
            // The direction is stored as a Serializable, so it is read back untyped and cast; a
            // missing value falls back to GO.
            direction = it.get(ARG_DIRECTION) as Direction? ?: Direction.GO
            isTaxiRoute = it.getBoolean(ARG_IS_TAXI_ROUTE)
            canOrder = it.getBoolean(ARG_CAN_ORDER)
        }
    }

    /**
     * Each call builds a new adapter over a freshly created list, so the menu always reflects the
     * current flag fields.
     */
    override fun getAdapter(): ListDialogAdapter<SimpleListItem<String>> {
        return ListDialogAdapter(requireContext(), menuItemFactory.create())
    }

    override fun getOnItemClickListener(): AdapterView.OnItemClickListener {
        // The clicked item is looked up in a newly built adapter rather than the one on screen.
        // Positions still match because the flags are set only in `onCreate`, so both lists have
        // the same items in the same order.
        return AdapterView.OnItemClickListener { parent, view, position, id -> getAdapter().getItem(position)?.onClick() }
    }

    private inner class RouteEstimatePageItemFragmentStationContextMenuFactory {

        /**
         * Items come in a fixed order: favorite, notify (non-taxi only), passed route, order
         * (orderable only), then timetable. For example, a taxi route that cannot be ordered gives
         * three items: favorite, passed route and timetable.
         */
        fun create(): List<SimpleListItem<String>> {
            val items: MutableList<SimpleListItem<String>> = mutableListOf()
            items.add(SimpleListItem(
                    R.drawable.ic_add_favorite_24,
                    getString(R.string.add_to_favorite),
                    {
                        directionToFavoriteSelector()
                    }
                ))
            if (!isTaxiRoute) {
                items.add(SimpleListItem(
                    R.drawable.ic_add_notify_24,
                    getString(R.string.add_to_notify),
                    {
                        directionToNotifyEditor()
                    }
                ))
            }
            items.add(SimpleListItem(
                    R.drawable.ic_passed_route_24,
                    getString(R.string.view_passed_route),
                    {
                        directionToPassedRoute()
                    }
                ))
            if (canOrder) {
                items.add(SimpleListItem(
                    R.drawable.ic_bells_24,
                    getString(R.string.order_bus_service),
                    {
                        directionToOrderEditor()
                    }
                ))
            }
            items.add(SimpleListItem(
                    R.drawable.ic_calendar_24,
                    getString(R.string.site_timetable),
                    {
                        directionToStationTimetable()
                    }
                ))

            return items
        }
    }


    fun directionToFavoriteSelector() {
        val bundle = bundleOf(
            ARG_ROUTE_ID to routeId,
            ARG_STATION_ID to stationId,
            ARG_DIRECTION to direction
        )
        findNavController().navigate(R.id.action_nav_route_estimate_to_favoriteSelectorFragment,
            bundle)
    }
    /**
     * Besides the route arguments, this passes "id" as a Long 0 to the notify editor.
     */
    fun directionToNotifyEditor() {
        val bundle = bundleOf(
            ARG_ROUTE_ID to routeId,
            ARG_STATION_ID to stationId,
            ARG_DIRECTION to direction,
            "id" to 0L
        )

        findNavController().navigate(R.id.action_nav_route_estimate_to_nav_notify_editor,
            bundle)
    }

    /**
     * Only the station id is forwarded; route and direction are not passed to this destination.
     */
    fun directionToPassedRoute() {
        val bundle = bundleOf(
            ARG_STATION_ID to stationId
        )
        findNavController().navigate(R.id.action_nav_route_estimate_to_nav_stationDetailActivity,
            bundle)
    }

    /**
     * "orderId" goes as an Int 0, unlike the Long "id" used for the notify editor.
     */
    fun directionToOrderEditor() {
        val bundle = bundleOf(
            ARG_ROUTE_ID to routeId,
            ARG_STATION_ID to stationId,
            ARG_DIRECTION to direction,
            "orderId" to 0
        )

        findNavController().navigate(R.id.action_nav_route_estimate_to_nav_order_editor,
            bundle)
    }

    fun directionToStationTimetable() {
        val bundle = bundleOf(
            ARG_ROUTE_ID to routeId,
            ARG_STATION_ID to stationId,
            ARG_DIRECTION to direction
        )
        findNavController().navigate(R.id.action_nav_fragment_estimate_to_stationTimetableActivity, bundle)
    }

    override val title: String? = null


    companion object {
        @JvmStatic
        fun newInstance(routeStation: BusRouteStation): RouteEstimateStationContextMenuDialog {
            val dialog: RouteEstimateStationContextMenuDialog = RouteEstimateStationContextMenuDialog()
            val bundle: Bundle = Bundle()
            bundle.putString("title", routeStation.station?.name)
            bundle.putInt(ARG_ROUTE_ID, routeStation.routeId)
            bundle.putInt(ARG_STATION_ID, routeStation.stationId)
            bundle.putSerializable(ARG_DIRECTION, routeStation.direction)
            // True only when the station's route is a `TaxiRoute`; a null route gives false.
            bundle.putBoolean(ARG_IS_TAXI_ROUTE, routeStation.route is GQBusRouteFactory.TaxiRoute)
            // The `is` check smart-casts `routeStation`, so `canOrder` is read only from a
            // `BaseBusRouteStation`; any other station type gives false.
            bundle.putBoolean(ARG_CAN_ORDER,
                routeStation is GQBusRouteStationFactory.BaseBusRouteStation && routeStation.canOrder)
            dialog.arguments = bundle
            return dialog
        }

        /**
         * The same keys name both the incoming arguments and the outgoing navigation bundles, so
         * destinations receive values under these names.
         */
        private const val ARG_ROUTE_ID: String = "routeId"
        private const val ARG_STATION_ID: String = "stationId"
        private const val ARG_DIRECTION: String = "direction"
        private const val ARG_IS_TAXI_ROUTE: String = "isTaxiRoute"
        private const val ARG_CAN_ORDER: String = "canOrder"
    }
}
