/*
 * Shows one direction of a bus route as a station list with arrival estimates, built by an Epoxy
 * controller inside a RecyclerView, and scrolls once to a chosen station. Route id, direction and
 * station id come from the arguments bundle written by newInstance and are read in onCreate. Both
 * route-detail LiveData streams of the activity-scoped view model feed setRouteDetail, which
 * pushes the filtered stations into the controller. After the first model build that has data, the
 * fragment stops listening and scrolls to the station. Controller callbacks open context-menu
 * dialogs or navigate to bike pages.
 */
package gov.ks.kaohsiungbus.route.detail.ui.estimate

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.DiffResult
import com.norbeno.base.Direction
import com.airbnb.epoxy.OnModelBuildFinishedListener
import dagger.hilt.android.EntryPointAccessors
import gov.ks.kaohsiungbus.checkAndShow
import gov.ks.kaohsiungbus.di.DetailModuleDependencies
import gov.ks.kaohsiungbus.model.domain.EstateTransportation
import gov.ks.kaohsiungbus.model.pojo.BusRouteDetail
import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import gov.ks.kaohsiungbus.model.pojo.MetroStation
import gov.ks.kaohsiungbus.route.detail.R
import gov.ks.kaohsiungbus.route.detail.di.DaggerDetailComponent
import gov.ks.kaohsiungbus.route.detail.ui.dialog.RouteEstimateBusContextMenuDialog
import gov.ks.kaohsiungbus.route.detail.ui.dialog.RouteEstimateStationContextMenuDialog
import gov.ks.kaohsiungbus.route.detail.ui.epoxy.RouteEstimateEpoxyController
import gov.ks.kaohsiungbus.ui.BaseFragment
import gov.ks.kaohsiungbus.ui.BaseViewModel
import gov.ks.kaohsiungbus.ui.RecyclerViewBuilder
import javax.inject.Inject

/**
 * 儀表板-動態資訊子頁面
 * @param routeId 路線編號
 * @param direction 去程/返程
 * @param stationId 站牌編號
 */
class RouteEstimatePageItemFragment : BaseFragment(), OnModelBuildFinishedListener {

    /**
     * Compared with each incoming detail's id, so only data for this route is shown.
     */
    private var routeId: Int = 0
    /**
     * Defaults to GO when no arguments or no direction value are supplied.
     */
    private var direction: Direction = Direction.GO
    /**
     * Station to scroll to after the first build; 0 when not supplied.
     */
    private var stationId: Int = 0

    @Inject lateinit var viewModelFactory: RouteDetailViewModelFactory
    private val viewModel: RouteDetailViewModel by activityViewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        val dependencies =
            EntryPointAccessors.fromApplication(context.applicationContext, DetailModuleDependencies::class.java)
        // Injection runs here so viewModelFactory is set before viewModel is first read in
        // onViewCreated.
        DaggerDetailComponent.builder()
            .context(context)
            .appDependencies(dependencies)
            .build()
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            routeId = it.getInt(ARG_ROUTE_ID)
            // Direction is stored as a Serializable by newInstance, so it is read back with get
            // and a cast; a missing value falls back to GO.
            direction = (it.get(ARG_DIRECTION) as Direction?) ?: Direction.GO
            stationId = it.getInt(ARG_STATION_ID)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerViewBuilder(requireContext()).setController(controller).build().also { list = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on every view creation; onModelBuildFinished removes it after the first build
        // that has data.
        controller.addModelBuildListener(this)
        viewModel.routeDetail.observe(viewLifecycleOwner, ::setRouteDetail)
        viewModel.routeDetailEstimate.observe(viewLifecycleOwner, ::setRouteDetail)
        viewModel.uiState.observe(viewLifecycleOwner) {
            // Only these three success messages trigger the thank-you dialog; other UI states are
            // ignored.
            if (it is BaseViewModel.UiState.SUCCESS && (it.msg == CREATE_RIDE_EVALUATION_SUCCESS || it.msg == CREATE_RIDE_FEEDBACK_SUCCESS || it.msg == CREATE_APP_FEEDBACK_SUCCESS))
                showMessageDialog(R.string.thanks_for_your_reply)
        }
    }

    fun setRouteDetail(detail: BusRouteDetail) {
        // The view model is shared across the activity, so details for other routes can arrive and
        // are dropped.
        if ((detail.id != routeId)) return
        val list = detail.getStations(direction).filter { it.station != null }
        // An empty result keeps whatever the controller already shows rather than clearing it.
        if (list.isEmpty()) return
        controller.setData(list)
    }

    /**
     * 方向到捷運資訊頁
     * @param station
     */
    fun directionToMetroBikeInformation(station: MetroStation) {
        findNavController().navigate(
            R.id.action_nav_route_estimate_to_nav_metro_bike,
            bundleOf("metroStationId" to station.id)
        )
    }

    /**
     *方向到前往最近的
     * @param routeStation
     */
    fun directionToNearbyBikeStation(routeStation: BusRouteStation){
        val action:NavDirections = RouteEstimateFragmentDirections
            .actionNavRouteEstimateToNavNearbyBike(routeStation.routeId,routeStation.stationId)
        findNavController().navigate(action)
    }

    /**
     * Built at construction with method references, so it exists before onCreateView hands it to
     * RecyclerViewBuilder.
     */
    private val controller = RouteEstimateEpoxyController(
        ::showStationContextMenu,
        ::showBusContextMenu,
        ::directionToNearbyBikeStation,
        ::directionToMetroBikeInformation
    )

    fun showStationContextMenu(routeStation: BusRouteStation) {
        val dialog = RouteEstimateStationContextMenuDialog.newInstance(routeStation)
        // The same literal tag is used for both context-menu dialogs.
        dialog.checkAndShow(parentFragmentManager, "javaClass")
    }

    fun showBusContextMenu(routeStation: BusRouteStation, routeBus: EstateTransportation) {
        val dialog = RouteEstimateBusContextMenuDialog.newInstance(routeStation, routeBus)
        dialog.checkAndShow(parentFragmentManager, "javaClass")
    }

    private lateinit var list: RecyclerView

    /**
     * Only valid after onCreateView has assigned list, since it reads list's layout manager on
     * each use.
     */
    private val linearLayoutManager: LinearLayoutManager get() = list.layoutManager as LinearLayoutManager

    override fun onModelBuildFinished(result: DiffResult) {
        // If no data has been set yet, the listener stays registered so the scroll waits for a
        // build with stations.
        val list = controller.currentData ?: return
        controller.removeModelBuildListener(this)
        // Index of the first station whose stationId equals the requested one, placed at the top
        // of the list with zero offset.
        list.indexOfFirst { it.stationId == stationId }.also {
            linearLayoutManager.scrollToPositionWithOffset(it, 0)
        }
    }

    companion object {
        private const val ARG_ROUTE_ID = "routeId"
        private const val ARG_DIRECTION = "direction"
        private const val ARG_STATION_ID = "stationId"
        /**
         * 建立新的實體
         * @param routeId
         * @param direction  去程/返程
         * @param stationId
         * @return 實體
         * @see RouteEstimatePageItemFragment
         */
        @JvmStatic
        fun newInstance(routeId:Int, direction: Direction, stationId: Int) =
            RouteEstimatePageItemFragment().apply {
                // Keys match the ones onCreate reads; the direction goes in via putSerializable.
                arguments = Bundle().apply {
                    putInt(ARG_ROUTE_ID, routeId)
                    putSerializable(ARG_DIRECTION, direction)
                    putInt(ARG_STATION_ID, stationId)
                }
            }


    }
}
