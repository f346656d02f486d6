/*
 * Shows a list dialog of three feedback actions for one bus on one route stop, each opening a
 * follow-up dialog. newInstance packs the route station and bus data into the arguments bundle,
 * and onCreate copies them back into fields. The inner factory builds the list items, and each
 * item's click lambda reads those fields when it opens its dialog. The fields must be filled in
 * onCreate before any item is clicked.
 */
package gov.ks.kaohsiungbus.route.detail.ui.dialog

import android.os.Bundle
import android.widget.AdapterView
import com.norbeno.base.Direction
import gov.ks.kaohsiungbus.checkAndShow
import gov.ks.kaohsiungbus.model.domain.EstateTransportation
import gov.ks.kaohsiungbus.model.factory.GQBusRouteFactory
import gov.ks.kaohsiungbus.model.factory.GQBusRouteStationFactory
import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import gov.ks.kaohsiungbus.model.pojo.SimpleListItem
import gov.ks.kaohsiungbus.route.detail.R
import gov.ks.kaohsiungbus.ui.dialog.ListDialog1
import gov.ks.kaohsiungbus.ui.dialog.ListDialogAdapter

class RouteEstimateBusContextMenuDialog : ListDialog1(), AdapterView.OnItemClickListener {

    /**
     * The factory is an inner class so its items can call this fragment's getString and show
     * methods. It is called only through getAdapter, after the fragment has a context.
     */
    private val menuItemFactory = RouteEstimatePageItemFragmentBusContextMenuFactory()
    private var routeId = 0
    private var stationId = 0
    private var direction: Direction = Direction.GO
    private var busLicensePlate: String = ""
    private var busProviderName: String = ""
    private var isTaxiRoute: Boolean = false
    private var canOrder: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle, every field keeps its default: zero ids, Direction.GO, empty
        // strings and false flags.
        arguments?.apply {
            routeId = getInt(ARG_ROUTE_ID)
            stationId = getInt(ARG_STATION_ID)
            // The direction is stored as a Serializable, so it is read back with a nullable cast
            // and falls back to GO if missing.
            direction = get(ARG_DIRECTION) as Direction? ?: Direction.GO
            busLicensePlate = getString(ARG_BUS_LICENSE_PLATE) ?: ""
            busProviderName = getString(ARG_BUS_PROVIDER_NAME) ?: ""
            isTaxiRoute = getBoolean(ARG_IS_TAXI_ROUTE)
            canOrder = getBoolean(ARG_CAN_ORDER)
        }
    }

    /**
     * Each call builds a new adapter over a freshly built item list. requireContext throws if the
     * fragment is not attached.
     */
    override fun getAdapter() = ListDialogAdapter(requireContext(), menuItemFactory.create())

    /**
     * This builds a second adapter, but its items come in the same fixed order, so a position
     * selects the same action as in the shown list.
     */
    override fun getOnItemClickListener() = AdapterView.OnItemClickListener { parent, view, position, id ->
        getAdapter().getItem(position)?.apply { onClick() }
    }

    override val title: String? = null

    fun showRideEvaluationDialog(title: String) {
        // Ride evaluation dialog
        val dialog = RideEvaluationDialog.newInstance(title, routeId, busLicensePlate, busProviderName)
        dialog.checkAndShow(parentFragmentManager, "javaClass")
    }

    fun showRideFeedbackDialog(title: String) {
        // Ride feedback dialog
        val dialog = RideFeedbackDialog.newInstance(title, routeId, stationId, direction, busLicensePlate)
        dialog.checkAndShow(parentFragmentManager, "javaClass")
    }

    fun showAPPFeedbackDialog(title: String) {
        // App feedback dialog
        val dialog = APPFeedbackDialog.newInstance(title, routeId, stationId, direction)
        dialog.checkAndShow(parentFragmentManager, "javaClass")
    }

    inner class RouteEstimatePageItemFragmentBusContextMenuFactory {
        /**
         * Item order is fixed: position 0 is ride evaluation, 1 is ride feedback and 2 is app
         * feedback. Each label is also passed on as the title of the dialog it opens.
         */
        fun create(): List<SimpleListItem<String>> = mutableListOf<SimpleListItem<String>>().apply {
            val ride = getString(R.string.ride_evaluation)
            add(SimpleListItem(R.drawable.ic_star_24, ride) {
                showRideEvaluationDialog(ride)
            })
            val rack = getString(R.string.ride_feedback)
            add(SimpleListItem(R.drawable.ic_help_24, rack){
                showRideFeedbackDialog(rack)
            })
            val app = getString(R.string.app_feedback)
            add(SimpleListItem(R.drawable.ic_message_24, app){
                showAPPFeedbackDialog(app)
            })
        }
    }

    companion object {
        private const val ARG_ROUTE_ID = "routeId"
        private const val ARG_STATION_ID = "stationId"
        private const val ARG_DIRECTION = "direction"
        private const val ARG_BUS_LICENSE_PLATE = "busLicensePlate"
        private const val ARG_BUS_PROVIDER_NAME = "busProviderName"
        private const val ARG_IS_TAXI_ROUTE = "isTaxiRoute"
        private const val ARG_CAN_ORDER = "canOrder"

        @JvmStatic
        fun newInstance(routeStation: BusRouteStation, routeBus: EstateTransportation) =
            RouteEstimateBusContextMenuDialog().apply {
                arguments = Bundle().apply {
                    // This is a literal key rather than one of the ARG constants. A station
                    // without a name stores null here.
                    putString("title", routeStation.station?.name)
                    putInt(ARG_ROUTE_ID, routeStation.routeId)
                    putInt(ARG_STATION_ID, routeStation.stationId)
                    putSerializable(ARG_DIRECTION, routeStation.direction)
                    putString(ARG_BUS_LICENSE_PLATE, routeBus.licensePlate)
                    // A bus with no provider stores an empty name instead of null.
                    putString(ARG_BUS_PROVIDER_NAME, routeBus.provider?.name ?: "")
                    putBoolean(ARG_IS_TAXI_ROUTE, routeStation.route is GQBusRouteFactory.TaxiRoute)
                    // canOrder is true only for a BaseBusRouteStation whose own canOrder flag is
                    // set. Any other station type gives false.
                    putBoolean(ARG_CAN_ORDER, routeStation is GQBusRouteStationFactory.BaseBusRouteStation && routeStation.canOrder)
                }
            }
    }
}
