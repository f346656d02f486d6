/*
 * Lets the user edit one taxi order through picker dialogs, a passenger picker and a notify
 * switch. Each edit changes the cached `order` and hands it back to the activity-scoped
 * OrderViewModel through setCurrentOrder. The view model's `order` LiveData then comes back here,
 * gets cached and redraws every field. The station-range and schedule LiveData rebuild the pickers
 * and fill defaults for unset fields. onResume loads or creates the order once, Apply creates or
 * updates it, and a success result shows a dialog that pops the back stack.
 */
package gov.ks.kaohsiungbus.order.ui.taxi

import android.content.Context
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.EntryPointAccessors
import gov.ks.kaohsiungbus.checkAndShow
import gov.ks.kaohsiungbus.di.OrderModuleDependencies
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.pojo.TaxiSchedule
import gov.ks.kaohsiungbus.model.pojo.getDate
import gov.ks.kaohsiungbus.model.pojo.room.Order
import gov.ks.kaohsiungbus.order.databinding.FragmentTaxiOrderEditorBinding
import gov.ks.kaohsiungbus.order.di.DaggerOrderComponent
import gov.ks.kaohsiungbus.order.ui.OrderEditorFragment
import gov.ks.kaohsiungbus.order.ui.OrderViewModel
import gov.ks.kaohsiungbus.order.ui.OrderViewModelFactory
import gov.ks.kaohsiungbus.order.ui.SUCCESS_TO_CREATE_ORDER
import gov.ks.kaohsiungbus.order.ui.SUCCESS_TO_UPDATE_ORDER
import gov.ks.kaohsiungbus.order.ui.dialog.OrderResultDialog
import gov.ks.kaohsiungbus.order.ui.dialog.TaxiSchedulePickerDialog
import gov.ks.kaohsiungbus.order.view.widget.boardingTimeFormat
import gov.ks.kaohsiungbus.ui.BaseViewModel
import gov.ks.kaohsiungbus.ui.dialog.ListDialog
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

class TaxiOrderEditorFragment : OrderEditorFragment() {

    @Inject
    lateinit var viewModelFactory: OrderViewModelFactory

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance. The
     * factory must be injected before the first access, which happens in onCreateView.
     */
    internal val viewModel: OrderViewModel by activityViewModels { viewModelFactory }

    private var _viewBinding: FragmentTaxiOrderEditorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws on
     * the `!!`.
     */
    private val viewBinding: FragmentTaxiOrderEditorBinding
        get() = _viewBinding!!

    private val args: TaxiOrderEditorFragmentArgs by navArgs()

    private var departurePickerDialog: ListDialog? = null
    private var destinationPickerDialog: ListDialog? = null
    private var taxiSchedulePickerDialog: TaxiSchedulePickerDialog? = null
    /**
     * Mirrors the last value emitted by viewModel.order. Listeners change this same object and
     * then republish it, so it is null until the first emission and their edits are dropped until
     * then.
     */
    var order: Order? = null

    /**
     * While true, the next schedule emission writes a default boarding time; it is then cleared so
     * later emissions keep the user's choice. Only a new order sets it (onResume): an order opened
     * from the list keeps its booked time.
     */
    private var isNewOrderFlag = false

    /**
     * Stays true for the life of the fragment instance, so returning to this screen does not
     * reload the order from the arguments.
     */
    private var isOrderLoaded = false

    override fun onAttach(context: Context) {
        val appDependencies = EntryPointAccessors.fromApplication(
            context.applicationContext,
            OrderModuleDependencies::class.java
        )

        // Injection runs before super.onAttach, so viewModelFactory is set before any later
        // lifecycle step can read viewModel.
        DaggerOrderComponent.builder()
            .context(context)
            .appDependencies(appDependencies)
            .build()
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentTaxiOrderEditorBinding.inflate(inflater)
        // Called before the uiState observer is attached in onViewCreated.
        viewModel.initUIState()
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.taxiOrderEditorTextViewDepartureStationName.setOnClickListener {
            showDeparturePickerDialog()
        }

        viewBinding.taxiOrderEditorTextViewDestinationStationName.setOnClickListener {
            showDestinationPickerDialog()
        }

        viewBinding.taxiOrderEditorTextViewBoardingDatetime.setOnClickListener {
            showTaxiSchedulePickerDialog()
        }

        viewBinding.taxiOrderEditorTextViewPassengers.setOnClickListener {
            // The picked count goes into the cached order, and setCurrentOrder republishes it so
            // setPassengers redraws the field.
            showPassengersPickDialog { person ->
                order?.let {
                    it.passengers = person
                    viewModel.setCurrentOrder(it)
                }
            }
        }

        // CompoundButton fires this only when the checked state actually changes. When
        // setEnableGetOffNotify writes the value that was just republished, it therefore triggers
        // no second callback and no republish loop.
        viewBinding.taxiOrderEditorSwitchEnableGetOffNotify.setOnCheckedChangeListener { _, isChecked ->
            order?.let {
                it._enableGetOffNotify = isChecked
                viewModel.setCurrentOrder(it)
            }
        }

        viewBinding.taxiOrderEditorButtonCancel.setOnClickListener {
            popBackStack()
        }
        viewBinding.taxiOrderEditorButtonApply.setOnClickListener {
            // Reads the view model's current value rather than the cached field. Statuses other
            // than NORMAL and CANCEL submit nothing.
            viewModel.order.value?.let {
                when (it.status) {
                    gov.ks.kaohsiungbus.model.pojo.Order.Status.NORMAL -> {
                        // isNewOrder decides between insert and update for an order with normal
                        // status.
                        if (it.isNewOrder()) viewModel.createOrder(it) else viewModel.updateOrder(it)
                    }
                    gov.ks.kaohsiungbus.model.pojo.Order.Status.CANCEL -> {
                        // A cancelled order is submitted again as a new one
                        it._id = 0L
                        viewModel.createOrder(it)
                    }
                    else -> {}
                }
            }
        }

        viewModel.uiState.observe(viewLifecycleOwner) {
            when (it) {
                is BaseViewModel.UiState.SUCCESS -> {
                    when (it.msg) {
                        // Other success messages are ignored here.
                        SUCCESS_TO_CREATE_ORDER, SUCCESS_TO_UPDATE_ORDER -> showOrderResultDialog()
                    }

                }
                is BaseViewModel.UiState.ERROR -> {
                    Toast.makeText(requireContext(), it.msg, Toast.LENGTH_LONG).show()
                }
                else -> {}
            }
        }

        viewModel.order.observe(viewLifecycleOwner) { order ->
            this.order = order
            // Route and stations can be null on a freshly created order, so their fields are left
            // as they are until set.
            order.route?.let {
                setRoute(it)
            }
            order.departureStation?.let {
                setDepartureStation(it)
            }
            order.destinationStation?.let {
                setDestinationStation(it)
            }

            setBoardingDateTime(order.boardingTime)
            setPassengers(order.passengers)

            order?.let {
                setEnableGetOffNotify(it._enableGetOffNotify)
            }

        }
        viewModel.departureRange.observe(viewLifecycleOwner) {
            // A station ID of 0 counts as unset and defaults to the first station of the range.
            // For example, with range [A, B, C], departure becomes A, and the destination observer
            // below picks C. Republishing then redraws the fields through the order observer.
            if (order?.departureStationID == 0) {
                order?.let { current ->
                    it.firstOrNull()?.let { station ->
                        current.departureStation = station
                        viewModel.setCurrentOrder(current)
                    }
                }
            }
            // The dialog is rebuilt on every emission and captures this emission's list, so
            // `position` indexes the same list the dialog shows.
            departurePickerDialog = genStationPickDialog(it) { _, _, position, _ ->
                order?.departureStation = it[position]
                order?.let { viewModel.setCurrentOrder(it) }
            }
        }

        viewModel.destinationRange.observe(viewLifecycleOwner) {
            // Same default rule as departure, but it takes the last station of the range.
            if (order?.destinationStationID == 0) {
                order?.let { current ->
                    it.lastOrNull()?.let { station ->
                        current.destinationStation = station
                        viewModel.setCurrentOrder(current)
                    }
                }
            }
            destinationPickerDialog = genStationPickDialog(it) { _, _, position, _ ->
                order?.destinationStation = it[position]
                order?.let { viewModel.setCurrentOrder(it) }
            }
        }

        viewModel.taxiSchedule.observe(viewLifecycleOwner) {
            if (isNewOrderFlag) {
                order?.let { current ->
                    try {
                        // The first schedule's getDate(0) becomes the default boarding time. If it
                        // is null or throws, boardingTime stays unchanged, and the flag is cleared
                        // either way, so only one emission is ever considered.
                        val date = it.firstOrNull()?.let { schedule -> schedule.getDate(0) }
                        if (date != null) {
                            current.boardingTime = date
                            viewModel.setCurrentOrder(current)
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
                isNewOrderFlag = false
            }
            // Rebuilt per emission; it can be null, as explained at genTaxiSchedulePickerDialog.
            taxiSchedulePickerDialog = genTaxiSchedulePickerDialog(it) {
                order?.boardingTime = it
                order?.let { viewModel.setCurrentOrder(it) }
            }
        }

    }

    override fun onResume() {
        super.onResume()

        // An orderId of 0 means a new order. The order is loaded from the arguments on the first
        // resume only, so later resumes keep the user's edits.
        if (isOrderLoaded) return
        isOrderLoaded = true
        if (args.orderId == 0L) {
            // Sets the flag after asking for the empty order, so the schedule observer fills the
            // default boarding time for new orders only.
            viewModel.createEmptyTaxiOrder(args.routeId, args.direction)
            isNewOrderFlag = true
        } else {
            viewModel.setCurrentOrder(args.orderId)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so views are not held after the view hierarchy is destroyed;
        // viewBinding throws until the next onCreateView.
        _viewBinding = null
    }

    private fun genTaxiSchedulePickerDialog(
        schedule: List<TaxiSchedule>,
        apply: (Date) -> Unit
    ): TaxiSchedulePickerDialog? {
        // Only an ArrayList passes the safe cast. Any other List implementation yields null, and
        // the schedule picker then never opens.
        return (schedule as? ArrayList<TaxiSchedule>)?.let {
            TaxiSchedulePickerDialog.newInstance(it).apply {
                this.apply = apply
            }
        }
    }

    fun setRoute(route: BusRoute) {
        viewBinding.taxiOrderEditorTextViewRouteName.text = route.name

    }

    fun setDepartureStation(station: BusStation) {
        viewBinding.taxiOrderEditorTextViewDepartureStationName.text = station.name
    }

    fun setDestinationStation(station: BusStation) {
        viewBinding.taxiOrderEditorTextViewDestinationStationName.text = station.name
    }

    fun setBoardingDateTime(date: Date) {
        // Formats the boarding time with the shared boardingTimeFormat pattern through Android's
        // DateFormat.
        viewBinding.taxiOrderEditorTextViewBoardingDatetime.text =
            DateFormat.format(boardingTimeFormat, date)
    }

    fun setPassengers(count: Int) {
        viewBinding.taxiOrderEditorTextViewPassengers.text = count.toString()
    }

    fun setEnableGetOffNotify(enable: Boolean) {
        viewBinding.taxiOrderEditorSwitchEnableGetOffNotify.isChecked = enable
    }

    fun showDeparturePickerDialog() {
        // Does nothing until the departure range has been emitted and the dialog built.
        departurePickerDialog?.let {
            it.checkAndShow(parentFragmentManager, "javaClass")
        }
    }

    fun showDestinationPickerDialog() {
        // Does nothing until the destination range has been emitted.
        destinationPickerDialog?.let {
            it.checkAndShow(parentFragmentManager, "javaClass")
        }
    }

    fun showTaxiSchedulePickerDialog() {
        // Does nothing until a schedule list has been emitted and cast to an ArrayList.
        taxiSchedulePickerDialog?.let {
            it.checkAndShow(parentFragmentManager, "javaClass")
        }
    }

    fun showOrderResultDialog() {
        // Built with the cached order. The callback dismisses the dialog and then leaves the
        // editor, so the user returns only after acknowledging the result.
        val dialog = OrderResultDialog(order) {
            it?.dismiss()
            popBackStack()
        }
        dialog.checkAndShow(parentFragmentManager, "javaClass")
    }
}
