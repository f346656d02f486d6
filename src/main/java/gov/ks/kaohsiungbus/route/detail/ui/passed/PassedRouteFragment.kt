/*
 * Lists the bus routes that pass one station and opens a route's estimate when a row is tapped.
 * The station id comes from the fragment arguments, and the data comes from a
 * StationDetailViewModel shared across the activity. The station observer sets the title, while
 * station detail and estimate detail both go through setStationDetail. That method ignores other
 * stations and rows without a route before handing the list to the epoxy controller, whose click
 * callback navigates onward.
 */
package gov.ks.kaohsiungbus.route.detail.ui.passed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.EntryPointAccessors
import gov.ks.kaohsiungbus.di.DetailModuleDependencies
import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.pojo.BusStationDetail
import gov.ks.kaohsiungbus.route.detail.R
import gov.ks.kaohsiungbus.route.detail.di.DaggerDetailComponent
import gov.ks.kaohsiungbus.route.detail.ui.epoxy.PassedRouteEpoxyController
import gov.ks.kaohsiungbus.ui.ActionBarFragment
import gov.ks.kaohsiungbus.ui.RecyclerViewBuilder
import javax.inject.Inject

class PassedRouteFragment: ActionBarFragment() {
  /**
   * Stays 0 when the fragment has no arguments.
   */
  private var stationId: Int = 0

  @Inject
  lateinit var viewModelFactory: StationDetailViewModelFactory
  /**
   * Scoped to the activity, so other fragments of the same activity can share this instance and
   * its data; the lazy delegate needs viewModelFactory to be injected before its first use in
   * onViewCreated.
   */
  private val viewModel: StationDetailViewModel by activityViewModels{viewModelFactory}
  private val controller = PassedRouteEpoxyController(::directionToRouteEstimate)

  override fun onAttach(context: Context) {
    val dependencies = EntryPointAccessors.fromApplication(context.applicationContext, DetailModuleDependencies::class.java)
    // Injection happens before super.onAttach, so viewModelFactory is set before any later
    // lifecycle callback reads the view model.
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
      stationId = it.getInt(ARG_STATION_ID)
    }
  }
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): RecyclerView {
    return RecyclerViewBuilder(requireContext())
      .addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
      .setController(controller)
      .build()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewModel.station.observe(viewLifecycleOwner, ::setStation)
    viewModel.stationDetail.observe(viewLifecycleOwner, ::setStationDetail)
    // Both streams feed the same handler, so whichever emits last for this station decides what
    // the list shows.
    viewModel.stationDetailEstimate.observe(viewLifecycleOwner, ::setStationDetail)
    // Called after the observers are registered, on every view creation, so a recreated view sends
    // the same id again.
    viewModel.setStationId(stationId)
  }

  fun setStation(station: BusStation) {
    title = station.name
  }
  fun setStationDetail(detail: BusStationDetail) {
    // The shared view model may hold another station's detail, for example one set by another
    // fragment, so it is dropped here.
    if (detail.id != stationId) return
    detail.routes.filter { it.route != null }.let {
      // An empty filtered list returns early, which leaves the rows already shown instead of
      // clearing them.
      if (it.isEmpty()) return
      controller.setData(it)
    }
  }

  fun directionToRouteEstimate(route: BusRouteStation) {
    // The bundle is built by hand with routeId, stationId and direction, because the generated
    // directions class offers this action with no arguments.
    findNavController().navigate(
      R.id.action_nav_passedRoute_to_nav_route_estimate,
      bundleOf(
        "routeId" to route.routeId,
        "stationId" to route.stationId,
        "direction" to route.direction
      )
    )
  }

  companion object {
    private const val ARG_STATION_ID = "stationId"
  }
}
