/*
 * Shows one favorites tab as a list. The fragment reads a category id from its arguments and
 * observes the activity-scoped FavoriteViewModel. It pushes that category's stations, or every
 * favorite when the id equals FavoriteStation.ALL_CAT_ID, into an Epoxy controller, showing only
 * stations that have estimates. Row taps navigate to the route estimate screen, deletes go back to
 * the view model, and the edit menu item toggles the controller's edit mode.
 */
package gov.ks.kaohsiungbus.favorite.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import dagger.hilt.android.EntryPointAccessors
import gov.ks.kaohsiungbus.di.FavoriteModuleDependencies
import gov.ks.kaohsiungbus.favorite.R
import gov.ks.kaohsiungbus.favorite.di.DaggerFavoriteComponent
import gov.ks.kaohsiungbus.favorite.ui.epoxy.FavoriteEstimateEpoxyController
import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import gov.ks.kaohsiungbus.model.pojo.room.CategoryWithStations
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteStation
import gov.ks.kaohsiungbus.ui.BaseFragment
import gov.ks.kaohsiungbus.ui.RecyclerViewBuilder
import javax.inject.Inject

class FavoritePageItemFragment : BaseFragment() {

    @Inject lateinit var viewModelFactory: FavoriteViewModelFactory

    /**
     * Scoped to the activity, so every tab fragment shares one FavoriteViewModel; the factory
     * lambda is used only when the activity has no instance yet.
     */
    private val viewModel by activityViewModels<FavoriteViewModel> { viewModelFactory }

    /**
     * Built with the fragment, so it outlives recreated views; the method references send row
     * clicks and delete actions back into this fragment.
     */
    private val controller =
        FavoriteEstimateEpoxyController(::directionToRouteEstimate, ::deleteFavoriteStation)

    /**
     * Stays 0 when no arguments were set, which onViewCreated and deleteFavoriteStation treat as
     * "do nothing".
     */
    private var categoryId = 0L

    companion object {
        private const val ARG_CATEGORY_ID = "categoryId"

        @JvmStatic
        fun newInstance(categoryId: Long): FavoritePageItemFragment {
            return FavoritePageItemFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_CATEGORY_ID, categoryId)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is set before anything can read
        // the lazy viewModel.
        DaggerFavoriteComponent.builder().context(context)
            .appDependencies(
                EntryPointAccessors.fromApplication(
                    context.applicationContext,
                    FavoriteModuleDependencies::class.java
                )
            )
            .build().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.let { categoryId = it.getLong(ARG_CATEGORY_ID) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_favorite_edit -> {
            flipEditMode()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = RecyclerViewBuilder(requireContext())
        .addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        .setController(controller)
        .build()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 0 means no category was given; 1 shows all favorite stations
        if (categoryId == 0L) return
        if (categoryId == FavoriteStation.ALL_CAT_ID) {
            // Tied to viewLifecycleOwner, so the observer goes away with the view; the list is
            // typed as BusRouteStation, hence filterIsInstance.
            viewModel.allFavoriteStations.observe(viewLifecycleOwner) { stations ->
                setFavoriteStations(stations.filterIsInstance<FavoriteStation>())
            }
        } else {
            // If this category is no longer in the list, nothing is pushed and the controller
            // keeps its last data.
            viewModel.categoriesWithStations.observe(viewLifecycleOwner) { categoriesWithStations ->
                categoriesWithStations?.find { it.category._id == categoryId }?.let { setFavoriteStations(it) }
            }
        }
    }

    fun flipEditMode() {
        controller.flipEditable()
    }

    fun setFavoriteStations(categoryWithStations: CategoryWithStations) {
        setFavoriteStations(categoryWithStations.stations)
    }

    fun setFavoriteStations(stations: List<FavoriteStation>) {
        // Stations with an empty estimates list are hidden: of three stations where one lacks
        // estimates, the controller receives two.
        controller.setData(stations.filter { it.estimates.isNotEmpty() })
    }

    fun deleteFavoriteStation(routeStation: BusRouteStation) {
        // Only FavoriteStation rows can be removed; other route stations are ignored.
        if (routeStation !is FavoriteStation) return
        if (categoryId == 0L) return
        // On the all-favorites tab the station itself is removed; on a category tab only its link
        // to this category is dropped.
        if (categoryId == FavoriteStation.ALL_CAT_ID) {
            viewModel.removeFavoriteStation(routeStation)
        } else {
            viewModel.removeFavoriteStationFromCategory(routeStation, categoryId)
        }
    }

    fun directionToRouteEstimate(routeStation: BusRouteStation) {
        // The bundle keys must match the argument names the route estimate destination reads.
        findNavController().navigate(
            R.id.action_nav_fragment_favorite_to_nav_fragment_route_estimate,
            bundleOf(
                "routeId" to routeStation.routeId,
                "stationId" to routeStation.stationId,
                "direction" to routeStation.direction,
            )
        )
    }
}
