/*
 * Shows one bus route's timetable as two vertical lists, one per direction, and each list has its
 * own Epoxy controller. Dagger injects the view model factory when the fragment attaches. The
 * route id from the navigation arguments goes to the view model only after the observers are in
 * place. Route detail and timetable are combined to set the title and each direction's header with
 * its trip count. The timetable alone fills the two lists, and a direction with no stations hides
 * its header and list.
 */
package gov.ks.kaohsiungbus.route.detail.ui.routeTimetable

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.norbeno.base.Direction

import dagger.hilt.android.EntryPointAccessors

import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.getDimenPixel
import gov.ks.kaohsiungbus.di.DetailModuleDependencies
import gov.ks.kaohsiungbus.model.pojo.BusRouteDetail
import gov.ks.kaohsiungbus.model.pojo.BusRouteTimetableItem
import gov.ks.kaohsiungbus.route.detail.databinding.FragmentTimetableBinding
import gov.ks.kaohsiungbus.route.detail.di.DaggerDetailComponent
import gov.ks.kaohsiungbus.route.detail.ui.epoxy.RouteTimeTableEpoxyController
import gov.ks.kaohsiungbus.ui.ActionBarFragment
import gov.ks.kaohsiungbus.view.VerticalSpaceItemDecoration

import javax.inject.Inject

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class RouteTimetableFragment : ActionBarFragment() {

    private var _viewBinding: FragmentTimetableBinding? = null
    /**
     * Throws if read before onCreateView has set the binding.
     */
    private val viewBinding get() = _viewBinding!!

    @Inject
    lateinit var viewModelFactory: RouteTimetableViewModelFactory
    private val args: RouteTimetableFragmentArgs by navArgs()
    /**
     * The lazy delegate reads viewModelFactory on first access in onViewCreated, so injection in
     * onAttach must already have run.
     */
    private val viewModel: RouteTimetableViewModel by viewModels { viewModelFactory }

    /**
     * Two controllers are needed because each RecyclerView gets its own adapter: goController
     * shows Direction.GO and backController shows Direction.BACK.
     */
    private val goController = RouteTimeTableEpoxyController()
    private val backController = RouteTimeTableEpoxyController()

    override fun onAttach(context: Context) {
        // The component is built from the application's DetailModuleDependencies entry point and
        // fills the @Inject fields on this fragment.
        DaggerDetailComponent.builder().context(context)
            .appDependencies(
                EntryPointAccessors.fromApplication(
                    context.applicationContext,
                    DetailModuleDependencies::class.java
                )
            ).build().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _viewBinding = FragmentTimetableBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The "ToDestination" views hold the GO direction and the "ToDeparture" views hold the
        // BACK direction.
        viewBinding.timetableRecyclerViewToDestination.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                VerticalSpaceItemDecoration(
                    requireContext().getDimenPixel(R.dimen.large_padding)
                )
            )
        }.adapter = goController.adapter
        viewBinding.timetableRecyclerViewToDeparture.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                VerticalSpaceItemDecoration(
                    requireContext().getDimenPixel(R.dimen.large_padding)
                )
            )
        }.adapter = backController.adapter

        // combine emits only after both LiveData have a value, then again on each later change of
        // either one. The view lifecycle scope stops collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            combine(
                viewModel.routeDetail.asFlow(),
                viewModel.routeTimetable.asFlow()
            ) { detail, table -> detail to table }
                .collect {
                    setRouteDetail(it.first, it.second)
                }
        }

        // Observed on its own so that the lists can fill before the route detail arrives.
        viewModel.routeTimetable.observe(viewLifecycleOwner, ::setRouteTimetable)

        // Starts loading for the route after every observer is attached.
        viewModel.setRouteId(args.routeId)
    }

    fun setRouteDetail(
        detail: BusRouteDetail,
        table: Map<Direction, List<BusRouteTimetableItem>>
    ) {
        setTitle(detail.name)

        val goStations = detail.getStations(Direction.GO)
        val goDest = detail.getDestination(Direction.GO)
        // A missing direction key counts as 0. For example, destination "X" with 12 trips gives
        // "X(12)", which setGoDestTitle then wraps in the to_value string.
        val goTimetableCount = table[Direction.GO]?.size ?: 0
        // Visibility depends on stations, not trips, so a direction that has stations but no
        // timetable shows "(0)" instead of being hidden.
        if (goStations.isNotEmpty()) {
            setGoDestTitle(goDest + "(" + goTimetableCount + ")")
        } else {
            hideGoDest()
        }
        val backStations = detail.getStations(Direction.BACK)
        val backDest = detail.getDestination(Direction.BACK)
        val backTimetableCount = table[Direction.BACK]?.size ?: 0
        if (backStations.isNotEmpty()) {
            setBackDestTitle(backDest + "(" + backTimetableCount + ")")
        } else {
            hideBackDest()
        }
    }

    /**
     * A direction missing from the map gets an empty list, which clears any rows shown before.
     */
    fun setRouteTimetable(map: Map<Direction, List<BusRouteTimetableItem>>) {
        // try best to load go direction if the data is not sufficient
        map[Direction.GO]?.takeIf { table -> table.all { it is BusRouteTimetableItem } }?.let { table ->
            goController.setData(table)
        } ?: goController.setData(listOf())
        // try best to load back direction if the data is not sufficient
        map[Direction.BACK]?.takeIf { table -> table.all { it is BusRouteTimetableItem } }?.let { table ->
            backController.setData(table)
        } ?: backController.setData(listOf())
    }

    /**
     * Hides both the header and the list, and nothing in this class shows them again.
     */
    fun hideGoDest() {
        viewBinding.timetableTextViewToDestination.visibility = View.GONE
        viewBinding.timetableRecyclerViewToDestination.visibility = View.GONE
    }

    /**
     * Formats the text through the to_value string resource with dest as its argument.
     */
    fun setGoDestTitle(dest: String) {
        viewBinding.timetableTextViewToDestination.text =
            getString(R.string.to_value, dest)
    }

    fun hideBackDest() {
        viewBinding.timetableTextViewToDeparture.visibility = View.GONE
        viewBinding.timetableRecyclerViewToDeparture.visibility = View.GONE
    }

    fun setBackDestTitle(dest: String) {
        viewBinding.timetableTextViewToDeparture.text =
            getString(R.string.to_value, dest)
    }
}
