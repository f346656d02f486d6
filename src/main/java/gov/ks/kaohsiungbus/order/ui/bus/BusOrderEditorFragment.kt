/*
 * Edits one bus order: it shows the route, the departure and destination stations, the boarding
 * date and time, the passenger count and the get-off notify switch, then submits the order. The
 * activity-scoped OrderViewModel publishes the current order. The observer caches it in `order`
 * and repaints the views. Each picker, switch or dialog changes that cached order in place and
 * hands it back through setCurrentOrder, which triggers a repaint. Injection in onAttach must come
 * before `viewModel` is first read. The order is loaded on the first onResume, and the result of
 * Apply comes back through uiState.
 */
package gov.ks.kaohsiungbus.order.ui.bus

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
import gov.ks.kaohsiungbus.model.pojo.Order.Status
import gov.ks.kaohsiungbus.model.pojo.room.Order
import gov.ks.kaohsiungbus.order.databinding.FragmentBusOrderEditorBinding
import gov.ks.kaohsiungbus.order.di.DaggerOrderComponent
import gov.ks.kaohsiungbus.order.ui.OrderEditorFragment
import gov.ks.kaohsiungbus.order.ui.OrderViewModel
import gov.ks.kaohsiungbus.order.ui.OrderViewModelFactory
import gov.ks.kaohsiungbus.order.ui.SUCCESS_TO_CREATE_ORDER
import gov.ks.kaohsiungbus.order.ui.SUCCESS_TO_UPDATE_ORDER
import gov.ks.kaohsiungbus.order.ui.dialog.OrderResultDialog
import gov.ks.kaohsiungbus.ui.BaseViewModel
import gov.ks.kaohsiungbus.ui.dialog.DatePickerDialog
import gov.ks.kaohsiungbus.ui.dialog.ListDialog
import gov.ks.kaohsiungbus.ui.dialog.TimePickerDialog
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class BusOrderEditorFragment : OrderEditorFragment() {
    @Inject
    lateinit var viewModelFactory: OrderViewModelFactory
    /**
     * The factory is the lateinit field filled in onAttach, so reading this before injection
     * throws UninitializedPropertyAccessException. Because the model is activity-scoped, the order
     * outlives this fragment's view.
     */
    internal val viewModel: OrderViewModel by activityViewModels(factoryProducer = { viewModelFactory })

    private val args: BusOrderEditorFragmentArgs by navArgs()
    private var _viewBinding: FragmentBusOrderEditorBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView, and it throws if used outside
     * that window.
     */
    private val viewBinding get() = _viewBinding!!
    /**
     * This is built only when destinationRange emits, so until then a tap on the destination does
     * nothing.
     */
    private var destinationPickerDialog: ListDialog? = null
    /**
     * This holds the latest order emitted by the view model, and every listener mutates it in
     * place before republishing it.
     */
    var order: Order? = null
    private var orderRequested = false

    companion object {
        private const val BOARDING_DATE_FORMAT = "yyyy-MM-dd"
        private const val BOARDING_TIME_FORMAT = "HH:mm"
    }

    override fun onAttach(context: Context) {
        val dependencies = EntryPointAccessors.fromApplication(
            context.applicationContext,
            OrderModuleDependencies::class.java
        )

        // This fills viewModelFactory, which the viewModel delegate needs on first access.
        DaggerOrderComponent.builder()
            .context(context)
            .appDependencies(dependencies)
            .build()
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = FragmentBusOrderEditorBinding.inflate(inflater)
        // This is called each time the view is recreated, before onViewCreated attaches the
        // uiState observer.
        viewModel.initUIState()
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.busOrderEditorTextViewDestinationStationName.setOnClickListener {
            showDestinationPickerDialog()
        }
        viewBinding.busOrderEditorTextViewBoardingDate.setOnClickListener {
            showDatePickerDialog()
        }
        viewBinding.busOrderEditorTextViewBoardingTime.setOnClickListener {
            showTimePickerDialog()
        }
        viewBinding.busOrderEditorTextViewPassengers.setOnClickListener {
            showPassengersPickDialog {
                // The passenger count is ignored if no order has been emitted yet.
                order?.apply {
                    passengers = it
                    viewModel.setCurrentOrder(this)
                }
            }
        }
        // Setting isChecked in setEnableGetOffNotify also fires this listener when the value
        // changes. That republishes the same value, and the loop ends on the next render because
        // the switch no longer changes.
        viewBinding.busOrderEditorSwitchEnableGetOffNotify.setOnCheckedChangeListener { _, checked ->
            order?.apply {
                _enableGetOffNotify = checked
                viewModel.setCurrentOrder(this)
            }
        }
        viewBinding.busOrderEditorButtonCancel.setOnClickListener {
            popBackStack()
        }
        viewBinding.busOrderEditorButtonApply.setOnClickListener {
            // This reads the order from the view model, not the cached field, and does nothing
            // while it is null.
            viewModel.order.value?.let { order ->
                when (order.status) {
                    Status.NORMAL -> {
                        // A new order is created and an existing one is updated.
                        if (order.isNewOrder()) {
                            viewModel.createOrder(order)
                        } else {
                            viewModel.updateOrder(order)
                        }
                    }
                    Status.CANCEL -> {
                        // A cancelled order is resubmitted as a new record. Clearing _id keeps the
                        // cancelled record from being reused.
                        order._id = 0L
                        viewModel.createOrder(order)
                    }
                    else -> {}
                }
            }
        }

        viewModel.uiState.observe(this.viewLifecycleOwner) { uiState ->
            when (uiState) {
                is BaseViewModel.UiState.SUCCESS -> {
                    // Only the create and update messages open the result dialog, and any other
                    // SUCCESS message is ignored.
                    when (uiState.msg) {
                        SUCCESS_TO_CREATE_ORDER,
                        SUCCESS_TO_UPDATE_ORDER -> {
                            showOrderResultDialog()
                        }
                    }
                }
                is BaseViewModel.UiState.ERROR -> {
                    // The error message from the view model is shown as is in a long toast.
                    Toast.makeText(requireContext(), uiState.msg, Toast.LENGTH_LONG).show()
                }
                else -> {}
            }
        }
        // Every emission replaces the cached order and repaints all fields. A null route or
        // station leaves that field's earlier text in place.
        viewModel.order.observe(this.viewLifecycleOwner) { order ->
            this.order = order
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
            setEnableGetOffNotify(order._enableGetOffNotify)
        }
        viewModel.destinationRange.observe(this.viewLifecycleOwner) { stations ->
            this.order?.run {
                // A destinationStationID of 0 means no destination is chosen, so the first station
                // in the range becomes the default. An empty range leaves it unset.
                if (destinationStationID == 0) {
                    stations.firstOrNull()?.let {
                        this.destinationStation = it
                        viewModel.setCurrentOrder(this)
                    }
                }
            }
            // The dialog is rebuilt on each emission and closes over this `stations` list, so the
            // picked index i always indexes the list the dialog was built from.
            destinationPickerDialog = genStationPickDialog(stations) { _, _, i, _ ->
                order?.apply {
                    this.destinationStation = stations[i]
                    viewModel.setCurrentOrder(this)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // An orderId of 0 means a new order. The order is loaded from the arguments only on the
        // first resume, so edits made since then are kept.
        if (orderRequested) return
        orderRequested = true
        if (args.orderId == 0L) {
            viewModel.createEmptyBusOrder(args.routeId, args.stationId, args.direction)
        } else {
            viewModel.setCurrentOrder(args.orderId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped so the detached view hierarchy is not held after onDestroyView.
        _viewBinding = null
    }

    /**
     * UI renderer
     */
    fun setRoute(route: BusRoute) {
        viewBinding.busOrderEditorTextViewRouteName.text = route.name
    }

    fun setDepartureStation(station: BusStation) {
        viewBinding.busOrderEditorTextViewDepartureStationName.text = station.name
    }

    fun setDestinationStation(station: BusStation) {
        viewBinding.busOrderEditorTextViewDestinationStationName.text = station.name
    }

    fun setBoardingDateTime(date: Date) {
        // Both fields come from the same Date. The time uses the 24-hour pattern, so 9:05 PM shows
        // as 21:05.
        viewBinding.busOrderEditorTextViewBoardingDate.text =
            DateFormat.format(BOARDING_DATE_FORMAT, date)
        viewBinding.busOrderEditorTextViewBoardingTime.text =
            DateFormat.format(BOARDING_TIME_FORMAT, date)
    }

    fun setPassengers(count: Int) {
        viewBinding.busOrderEditorTextViewPassengers.text = count.toString()
    }

    fun setEnableGetOffNotify(enable: Boolean) {
        viewBinding.busOrderEditorSwitchEnableGetOffNotify.isChecked = enable
    }

    fun showDestinationPickerDialog() {
        // This does nothing until destinationRange has emitted at least once.
        destinationPickerDialog?.checkAndShow(this.parentFragmentManager, "javaClass")
    }

    fun showDatePickerDialog() {
        DatePickerDialog().apply {
            setOnCreate {
                // The picker allows from now up to 24 hours later. Opened at 21:30, it offers
                // today and tomorrow, with tomorrow capped at 21:30.
                val cal = Calendar.getInstance()
                it.datePicker.minDate = cal.timeInMillis
                cal.add(Calendar.HOUR, 24)
                it.datePicker.maxDate = cal.timeInMillis
            }
            setOnPick { year, month, dayOfMonth ->
                order?.apply {
                    // The date is changed but the hour and minute already in boardingTime are
                    // kept. The month is zero-based, as Calendar.MONTH expects.
                    val boardingCal = Calendar.getInstance()
                    boardingCal.time = boardingTime
                    boardingCal.set(Calendar.YEAR, year)
                    boardingCal.set(Calendar.MONTH, month)
                    boardingCal.set(Calendar.DAY_OF_MONTH, dayOfMonth)

                    boardingTime = boardingCal.time
                    viewModel.setCurrentOrder(this)
                }
            }
        }.checkAndShow(this.parentFragmentManager, "javaClass")
    }

    fun showTimePickerDialog() {
        TimePickerDialog().apply {
            setOnPick { hour, minute ->
                order?.apply {
                    // The hour and minute are replaced while the date, seconds and milliseconds
                    // from the existing boardingTime are kept. Picking 7 and 15 yields 07:15 on
                    // the same day.
                    val boardingCal = Calendar.getInstance()
                    boardingCal.time = boardingTime
                    boardingCal.set(Calendar.HOUR_OF_DAY, hour)
                    boardingCal.set(Calendar.MINUTE, minute)

                    boardingTime = boardingCal.time
                    viewModel.setCurrentOrder(this)
                }
            }
        }.checkAndShow(this.parentFragmentManager, "javaClass")
    }

    fun showOrderResultDialog() {
        // The dialog receives the cached order. Its callback dismisses the dialog and then leaves
        // the editor through popBackStack.
        OrderResultDialog(order) {
            it?.dismiss()
            popBackStack()
        }.checkAndShow(this.parentFragmentManager, "javaClass")
    }

}
