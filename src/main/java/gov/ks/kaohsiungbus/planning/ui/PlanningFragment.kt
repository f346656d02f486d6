/*
 * Lets the user choose origin and destination bus stations, a departure date and time and a
 * planning mode, then shows the planned routes in a list. Text typed in either station field goes
 * through a debounced name lookup on a PlanningViewModel shared at activity scope, and the results
 * refill one adapter that both fields use. Clicks only call into the view model; the view is then
 * updated by observers of its LiveData and the dateTime flow. Dagger injection in onAttach must
 * finish before the view model is first read, because its factory is injected. Tapping a planned
 * route opens the route estimate screen.
 */
package gov.ks.kaohsiungbus.planning.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.norbeno.base.Direction
import dagger.hilt.android.EntryPointAccessors
import gov.ks.kaohsiungbus.checkAndShow
import gov.ks.kaohsiungbus.debounce
import gov.ks.kaohsiungbus.getDimenPixel
import gov.ks.kaohsiungbus.di.PlanningModuleDependencies
import gov.ks.kaohsiungbus.model.pojo.Analytics
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.pojo.PlanMode
import gov.ks.kaohsiungbus.onTextChanged
import gov.ks.kaohsiungbus.planning.R
import gov.ks.kaohsiungbus.planning.databinding.FragmentPlanningBinding
import gov.ks.kaohsiungbus.planning.di.DaggerPlanningComponent
import gov.ks.kaohsiungbus.planning.ui.epoxy.PlanEpoxyController
import gov.ks.kaohsiungbus.ui.ActionBarFragment
import gov.ks.kaohsiungbus.ui.BaseViewModel
import gov.ks.kaohsiungbus.ui.dialog.DatePickerDialog
import gov.ks.kaohsiungbus.ui.dialog.ListDialog
import gov.ks.kaohsiungbus.ui.dialog.TimePickerDialog
import gov.ks.kaohsiungbus.view.VerticalSpaceItemDecoration
import javax.inject.Inject
import kotlinx.coroutines.launch

class PlanningFragment : ActionBarFragment(), TabLayout.OnTabSelectedListener {
    /**
     * Non-null only between onCreateView and onDestroyView; the viewBinding getter throws if it is
     * used outside that window.
     */
    private var _viewBinding: FragmentPlanningBinding? = null

    /**
     * Both station fields share this adapter, so suggestions from a lookup in either field appear
     * in both. It is created in onAttach because it needs a Context.
     */
    private lateinit var stationAdapter: ArrayAdapter<BusStation>

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var viewModelFactory: PlanningViewModelFactory

    /**
     * Scoped to the activity, so the same instance outlives this fragment's view. The factory
     * lambda runs lazily on first access, which is after onAttach has injected viewModelFactory.
     */
    private val viewModel: PlanningViewModel by activityViewModels { viewModelFactory }

    private val viewBinding get() = _viewBinding!!

    /**
     * Forwards the route id and direction of a tapped plan item to the navigation helper below.
     */
    private val controller = PlanEpoxyController { routeId: Int, direction: Direction ->
        directionToRouteEstimate(routeId, direction)
    }

    override fun onAttach(context: Context) {
        // Builds the feature component from app-level dependencies fetched through the Hilt entry
        // point, then fills the @Inject fields before anything reads analytics or
        // viewModelFactory.
        DaggerPlanningComponent.builder()
            .context(context)
            .appDependencies(
                EntryPointAccessors.fromApplication(
                    context.applicationContext,
                    PlanningModuleDependencies::class.java
                )
            )
            .build()
            .inject(this)
        super.onAttach(context)
        stationAdapter = ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recorded once per fragment creation, not on each view recreation.
        analytics.record("planning", Analytics.Action.Open, "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentPlanningBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Station lookups are debounced so typing doesn't fire a request per keystroke
        val onTypeChange = debounce(1000L, viewLifecycleOwner.lifecycleScope, viewModel::requestStationByName)

        viewBinding.planningDatetime.setOnClickListener {
            DatePickerDialog().apply {
                // The time picker opens only from the date callback, so a date is always set
                // before a time. The picker's months start at zero, so March arrives as 2 and is
                // stored as 3.
                setOnPick { year: Int, month: Int, dayOfMonth: Int ->
                    viewModel.setDate(year, month + 1, dayOfMonth) // month start from 1
                    TimePickerDialog().apply {
                        setOnPick { hourOfDay: Int, minute: Int -> viewModel.setTime(hourOfDay, minute) }
                    }.checkAndShow(this@apply.parentFragmentManager, "javaClass")
                }
            }.checkAndShow(this@PlanningFragment.parentFragmentManager, "javaClass")
        }

        viewBinding.planningFromLayout.setEndIconOnClickListener {
            // Clearing the start to null makes the from observer reset the field to empty text.
            viewModel.setStart(null)
        }
        viewBinding.planningFrom.setAdapter(stationAdapter)
        viewBinding.planningFrom.onTextChanged(onTypeChange)
        viewBinding.planningFrom.setOnItemClickListener { _, _, position, _ ->
            hideKeyboard()
            // getItem reads the adapter's current list, which the stationByName observer resets to
            // the full lookup result.
            viewModel.setStart(stationAdapter.getItem(position))
        }
        viewBinding.planningToLayout.setEndIconOnClickListener {
            viewModel.setEnd(null)
        }
        viewBinding.planningTo.setAdapter(stationAdapter)
        viewBinding.planningTo.onTextChanged(onTypeChange)
        viewBinding.planningTo.setOnItemClickListener { _, _, position, _ ->
            hideKeyboard()
            viewModel.setEnd(stationAdapter.getItem(position))
        }

        viewBinding.swap.setOnClickListener {
            viewModel.swap()
        }
        viewBinding.planningSearch.setOnClickListener {
            hideKeyboard()
            viewModel.requestStationPlan()
        }
        viewBinding.planningMode.setOnClickListener {
            showPlanningModeDialog()
        }
        viewBinding.tabLayout.addOnTabSelectedListener(this)

        viewBinding.list.setHasFixedSize(true)
        viewBinding.list.addItemDecoration(VerticalSpaceItemDecoration(requireContext().getDimenPixel(gov.ks.kaohsiungbus.R.dimen.large_padding)))
        viewBinding.list.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.list.adapter = controller.adapter
        viewModel.from.observe(viewLifecycleOwner) { station: BusStation? -> setFrom(station) }
        viewModel.to.observe(viewLifecycleOwner) { station: BusStation? -> setTo(station) }
        viewModel.mode.observe(viewLifecycleOwner) { mode: PlanMode -> setPlanningMode(getString(mode.title)) }
        viewModel.stationByName.observe(viewLifecycleOwner) { list: List<BusStation?> ->
            stationAdapter.clear()
            stationAdapter.addAll(list)
            // Filtering with an empty string resets the adapter's filtered view to the whole new
            // list, so every returned station can appear in the dropdown.
            stationAdapter.filter.filter("")
            stationAdapter.notifyDataSetChanged()
        }
        viewModel.plan.observe(viewLifecycleOwner) { list ->
            viewBinding.tabLayout.selectTab(viewBinding.tabLayout.getTabAt(1))
            controller.setData(list)
        }
        // Any state other than these three leaves the progress indicator unchanged.
        viewModel.uiState.observe(viewLifecycleOwner) { state: BaseViewModel.UiState ->
            if (state is BaseViewModel.UiState.SUCCESS) {
                planningSuccess()
            } else if (state is BaseViewModel.UiState.LOADING) {
                planning()
            } else if (state is BaseViewModel.UiState.ERROR) {
                planningError(state.msg)
            }
        }
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed. The
        // pattern gives a four-digit year, month, day, a 24-hour hour and minutes.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.dateTime.collect {
                viewBinding.planningDatetime.setText(it.toString("yyyy-MM-dd HH:mm"))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding destroyed views while it sits
        // on the back stack.
        _viewBinding = null
    }

    fun setFrom(station: BusStation?) {
        // A null station clears the field to an empty string.
        setFrom(station?.name ?: "")
    }

    fun setFrom(from: String) {
        // Passing false turns off the field's filtering, so setting the name in code does not pop
        // up the suggestion dropdown.
        viewBinding.planningFrom.setText(from, false)
    }

    fun setTo(station: BusStation?) {
        setTo(station?.name ?: "")
    }

    fun setTo(to: String) {
        viewBinding.planningTo.setText(to, false)
    }

    fun setPlanningMode(mode: String) {
        viewBinding.planningMode.setText(mode)
    }

    fun planningSuccess() {
        viewBinding.progress.visibility = View.INVISIBLE
    }

    fun planning() {
        viewBinding.progress.visibility = View.VISIBLE
    }

    fun planningError(errMsg: String) {
        // Errors hide the progress indicator like success does, and the message is shown as a
        // short toast.
        viewBinding.progress.visibility = View.INVISIBLE
        Toast.makeText(requireContext(), errMsg, Toast.LENGTH_SHORT).show()
    }

    fun showPlanningModeDialog() {
        // If no context is available, the dialog is silently skipped.
        val context = tryRequireContext() ?: return
        val adapter = ArrayAdapter.createFromResource(
            context, R.array.arr_plan_mode, android.R.layout.simple_list_item_1
        )
        // Index 1 of arr_plan_mode maps to TRANSIT and any other index to BUS, so this depends on
        // the order of that array resource.
        ListDialog(adapter = adapter) { _, _, which: Int, _ ->
            viewModel.setMode(if (which == 1) PlanMode.TRANSIT else PlanMode.BUS)
        }.checkAndShow(parentFragmentManager, "javaClass")
    }

    fun directionToRouteEstimate(routeId: Int, direction: Direction = Direction.GO) {
        // The bundle carries the route id, the direction and a stationId that is always 0.
        val bundle = bundleOf("routeId" to routeId, "stationId" to 0, "direction" to direction)
        findNavController().navigate(R.id.action_nav_planning_to_nav_route_estimate, bundle)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return
        // Only the tab at position 1 shows the list. INVISIBLE hides it but keeps its layout
        // space.
        viewBinding.list.visibility = if (tab.position == 1) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Nothing to do here, because visibility is set entirely when a tab is selected.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
