/*
 * Builds one page of a tabbed route search. newInstance stores a tab key and a route type in the
 * arguments; onAttach injects the view-model factory, and onCreate reads the arguments and fetches
 * a view model held by the host activity. The RecyclerView shows data from an Epoxy controller.
 * Once the view exists, the fragment observes filter text, error state and one route source chosen
 * by the tab key, and pushes those routes into the controller.
 */
package gov.ks.kaohsiungbus.route.search.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.EntryPointAccessors
import gov.ks.kaohsiungbus.BuildConfig
import gov.ks.kaohsiungbus.di.SearchModuleDependencies
import gov.ks.kaohsiungbus.model.factory.GQBusRouteFactory
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusRouteGroup
import gov.ks.kaohsiungbus.route.search.R
import gov.ks.kaohsiungbus.route.search.di.DaggerSearchComponent
import gov.ks.kaohsiungbus.route.search.ui.epoxy.RouteEpoxyController
import gov.ks.kaohsiungbus.ui.BaseFragment
import gov.ks.kaohsiungbus.ui.BaseViewModel
import gov.ks.kaohsiungbus.ui.RecyclerViewBuilder
import javax.inject.Inject

/**
 * One tab page of the route search, listing the routes of a single tab.
 */
class RouteSearchPageItemFragment() : BaseFragment() {

	private var tab: String? = null
	private lateinit var viewModel: RouteSearchViewModel
	/**
	 * These keys must equal the literal strings used in newInstance, which repeats them instead of
	 * referencing these fields.
	 */
	private val ARG_OPERATE_TYPE = "operateType"
	private val ARG_TAB_ID = "tabName"

	@Inject lateinit var viewModelFactory: RouteSearchViewModelFactory
	private var type: GQBusRouteFactory.Type = GQBusRouteFactory.Type.CITY

	/**
	 * The first callback opens the route estimate screen. The second shows the route's seq, name
	 * and id as a toast, but only in debuggable builds.
	 */
	private val controller = RouteEpoxyController({ directionToRouteEstimate(it) }, {
		if (BuildConfig.DEBUGGABLE) {
			showToast("${it.seq}. ${it.name}(${it.id})")
		}
	})

	companion object {
		@JvmStatic
		fun newInstance(tabName: String, operateType: GQBusRouteFactory.Type): RouteSearchPageItemFragment {
			val fragment = RouteSearchPageItemFragment()
			val args = bundleOf("tabName" to tabName)
			args.putSerializable("operateType", operateType)
			fragment.arguments = args
			return fragment
		}
	}


	override fun onAttach(context: Context) {
		// Injection runs before super.onAttach so viewModelFactory is already set when onCreate
		// uses it.
		DaggerSearchComponent.builder()
				.context(context)
				.appDependencies(EntryPointAccessors.fromApplication(context.applicationContext,
						SearchModuleDependencies::class.java))
				.build().inject(this)
		super.onAttach(context)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
			// A missing or null type falls back to CITY.
			type = it[ARG_OPERATE_TYPE] as GQBusRouteFactory.Type? ?: GQBusRouteFactory.Type.CITY
			tab = it.getString(ARG_TAB_ID)
		}
		// Assigned just before the provider lookup that receives this factory.
		viewModelFactory.routeType = type
		// View model is shared with the activity, keyed by route type
		viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(type.toString(), RouteSearchViewModel::class.java)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): RecyclerView
			= RecyclerViewBuilder(requireContext()).addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
			.setController(controller).build()


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Text from valueInt is passed on to filter, so every emission re-filters the list.
		viewModel.valueInt.observe(viewLifecycleOwner, this::filter)
		viewModel.uiState.observe(viewLifecycleOwner, Observer {
			if (it is BaseViewModel.UiState.ERROR) showToast(it.msg)
		})
		// The tab keys "all" and "record" observe flat route lists. Any other key is treated as a
		// group id and resolved in setRouteGroups. A null tab observes no routes.
		tab?.let {
			when (it) {
				"all" -> viewModel.allRouteWithBranch.observe(viewLifecycleOwner, this::setRoutes)
				"record" -> viewModel.routeSearchHistoryList.observe(viewLifecycleOwner, this::setRoutes)
				else -> viewModel.routeGroups.observe(viewLifecycleOwner, this::setRouteGroups)
			}
		}
	}

	/**
	 * If no group id equals tab, nothing is set and the controller keeps its previous data.
	 */
	fun setRouteGroups(groups: List<BusRouteGroup>) {
		groups
				.find { it.id == tab }
				?.let { setRoutes(it) }
	}

	fun setRoutes(routeGroup: BusRouteGroup) {
		// Branches are shown in ascending seq order, so seqs 3, 1, 2 display as 1, 2, 3.
		setRoutes(routeGroup.getRouteBranchList().sortedBy { it.seq })
	}

	fun setRoutes(routes: List<BusRoute>) {
		controller.setRouteData(routes)
	}

	fun  directionToRouteEstimate(route: BusRoute) {
		findNavController().navigate(R.id.action_nav_search_to_nav_route_estimate, bundleOf("routeId" to route.id))
	}

	fun filter(str: String) {
		// Filtering itself is done by the controller's filter object.
		controller.filter.filter(str)
	}
}
