/*
 * Shows one Notify record for editing and writes the user's edits back through NotifyViewModel.
 * Dependencies are injected in onAttach. onViewCreated wires the click listeners and starts
 * observing the view model. onResume then either loads a stored notify or creates a blank one.
 * Each emission of viewModel.notify is kept in the notify field and copied into every view. Each
 * picker or switch change edits that same object, stamps it with the weekdays currently ticked,
 * and passes it back through setCurrentNotify. Apply calls create or update, and the screen closes
 * when uiState reports the matching success message.
 */
package gov.ks.kaohsiungbus.notify.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.norbeno.base.Direction
import com.norbeno.base.Route
import com.norbeno.base.Station
import dagger.hilt.android.EntryPointAccessors
import gov.ks.kaohsiungbus.checkAndShow
import gov.ks.kaohsiungbus.di.NotifyModuleDependencies
import gov.ks.kaohsiungbus.model.pojo.room.Notify
import gov.ks.kaohsiungbus.notify.databinding.FragmentNotifyEditorBinding
import gov.ks.kaohsiungbus.notify.di.DaggerNotifyComponent
import gov.ks.kaohsiungbus.ui.ActionBarFragment
import gov.ks.kaohsiungbus.ui.BaseViewModel
import gov.ks.kaohsiungbus.ui.dialog.NumberPickerDialog
import gov.ks.kaohsiungbus.ui.dialog.TimePickerDialog
import javax.inject.Inject

class NotifyEditorFragment: ActionBarFragment() {

    /**
     * Set in onAttach before super. The lazy viewModel below first reads it in onViewCreated, so
     * the factory is ready by then.
     */
    @Inject lateinit var viewModelFactory: NotifyViewModelFactory
    private val viewModel by viewModels<NotifyViewModel> { viewModelFactory }
    private val args by navArgs<NotifyEditorFragmentArgs>()
    private var _viewBinding: FragmentNotifyEditorBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * from the !! operator.
     */
    private val viewBinding: FragmentNotifyEditorBinding
        get() = _viewBinding!!
    /**
     * The latest value emitted by viewModel.notify. While it is null, Apply and every picker
     * callback do nothing.
     */
    private var notify: Notify? = null

    override fun onAttach(context: Context) {
        val applicationContext = context.applicationContext
        val dependencies = EntryPointAccessors.fromApplication(applicationContext, NotifyModuleDependencies::class.java)
        DaggerNotifyComponent
                .builder()
                .context(context)
                .appDependencies(dependencies)
                .build()
                .inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentNotifyEditorBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.notifyEditorTextViewNotifyTimeRangeStart.setOnClickListener {
            showTimeRangeStartPickerDialog()
        }

        viewBinding.notifyEditorTextViewNotifyTimeRangeEnd.setOnClickListener {
            showTimeRangeEndPickerDialog()
        }

        viewBinding.notifyEditorTextViewNotifyTimeAhead.setOnClickListener {
            showTimeAheadPickerDialog()
        }

        viewBinding.notifyEditorButtonCancel.setOnClickListener {
            this.popBackStack()
        }

        viewBinding.notifyEditorButtonApply.setOnClickListener {
            notify?.let { notify ->
                createOrUpdateNotify(notify)
            }
        }

        // Only SUCCESS states carrying the create or update message close the screen; every other
        // state and message is ignored here.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            if (state is BaseViewModel.UiState.SUCCESS) {
                when (state.msg) {
                    CREATE_NOTIFY_SUCCESS, UPDATE_NOTIFY_SUCCESS -> this.popBackStack()
                }
            }
        }

        // Every emission refills all views. The switch listener is registered only after
        // setEnable, so filling the switch on the first emission does not call it back.
        viewModel.notify.observe(viewLifecycleOwner) { notify ->
            this.notify = notify
            // Direction.valueOf throws IllegalArgumentException if _direction is not the exact
            // name of a Direction constant.
            notify.route?.let { route -> setRoute(route) ; setDestination(route, Direction.valueOf(notify._direction)) }
            notify.station?.let { station -> setStation(station) }
            setTimeAhead(notify._aheadOfTime)
            setDayOfPicker(notify.dayOfWeek)
            // A null start or end time leaves that text view showing whatever text it already had.
            notify._startAt?.let { startAt -> setTimeRangeStart(startAt) }
            notify._endAt?.let { endAt -> setTimeRangeEnd(endAt) }
            setEnable(notify._isEnable)
            registerCheckChangeListener()
        }
    }

    override fun onResume() {
        super.onResume()

        // An id of 0 means no stored notify, so a blank one is built from the route, station and
        // direction args. This runs only while the view model holds no notify yet.
        if (viewModel.notify.value != null) return
        if (args.id != 0L) {
            viewModel.setCurrentNotify(args.id)
        } else {
            viewModel.createEmptyNotify(args.routeId, args.stationId, args.direction)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after they are destroyed; viewBinding
        // must not be read again until the next onCreateView.
        _viewBinding = null
    }

    private fun setRoute(route: Route) {
        setRoute(route.name)
    }

    fun setRoute(route: String) {
        viewBinding.notifyEditorTextViewRoute.text = route
    }

    private fun setDestination(route: Route, direction: Direction) {
        setDestination(route.getDestination(direction))
    }

    fun setDestination(destination: String) {
        viewBinding.notifyEditorTextViewRouteDestination.text = destination
    }

    private fun setStation(station: Station) {
        setStation(station.name)
    }

    fun setStation(station: String) {
        viewBinding.notifyEditorTextViewStation.text = station
    }

    fun setTimeRangeStart(start: String) {
        viewBinding.notifyEditorTextViewNotifyTimeRangeStart.text = start
    }

    fun setTimeRangeEnd(end: String) {
        viewBinding.notifyEditorTextViewNotifyTimeRangeEnd.text = end
    }

    /** After call 'setEnable' with true on initialize process,
     *  it CANNOT trigger 'OnCheckedChangeListener',
     *  it CAN update proper icon from state list drawable.
     */
    fun setEnable(enable: Boolean) {
        viewBinding.notifyEditorSwitchEnable.isChecked = enable
        viewBinding.notifyEditorSwitchEnable.jumpDrawablesToCurrentState()
    }

    fun setTimeAhead(ahead: Int) {
        viewBinding.notifyEditorTextViewNotifyTimeAhead.text = ahead.toString()
    }

    fun setDayOfPicker(days: List<Int>) {
        viewBinding.notifyEditorWeekPicker.setDayOfWeek(days)
    }

    /**
     * Zero-pads both parts to two digits, e.g. 7 and 5 give "07:05", while 13 and 30 give "13:30".
     */
    fun formatTimePickerOutput(hourOfDay: Int, minute: Int): String {
        return "${hourOfDay.toString().padStart(2, '0')}:${minute.toString().padStart(2, '0')}"
    }

    fun showTimeRangeStartPickerDialog() {
        val dialog = TimePickerDialog()

        dialog.setOnPick { hourOfDay, minute ->
            val localNotify = notify ?: return@setOnPick

            localNotify._startAt = formatTimePickerOutput(hourOfDay, minute)
            // The weekdays currently ticked are saved along with the new time, so the notify
            // handed to setCurrentNotify carries both. The observer later refills the picker from
            // notify.dayOfWeek.
            localNotify._dayOfWeek = viewBinding.notifyEditorWeekPicker.getDayOfWeek().joinToString(separator = ",")
            viewModel.setCurrentNotify(localNotify)
        }

        dialog.checkAndShow(parentFragmentManager, "javaClass")
    }

    fun showTimeRangeEndPickerDialog() {
        val dialog = TimePickerDialog()

        dialog.setOnPick { hourOfDay, minute ->
            val localNotify = notify ?: return@setOnPick

            // Same flow as the start picker, but writes _endAt.
            localNotify._endAt = formatTimePickerOutput(hourOfDay, minute)
            localNotify._dayOfWeek = viewBinding.notifyEditorWeekPicker.getDayOfWeek().joinToString(separator = ",")
            viewModel.setCurrentNotify(localNotify)

        }

        dialog.checkAndShow(parentFragmentManager, "javaClass")
    }

    fun showTimeAheadPickerDialog() {
        val dialog = NumberPickerDialog.newInstance(1, 60)

        dialog.setOnPick { minutesAhead ->
            val localNotify = notify ?: return@setOnPick

            // The picked value is stored in _aheadOfTime. After the view model emits the notify,
            // setTimeAhead shows it as plain digits.
            localNotify._aheadOfTime = minutesAhead
            localNotify._dayOfWeek = viewBinding.notifyEditorWeekPicker.getDayOfWeek().joinToString(separator = ",")
            viewModel.setCurrentNotify(localNotify)
        }

        dialog.checkAndShow(parentFragmentManager, "javaClass")
    }

    /**
     * Kept as a field so the same instance can be attached and detached. It edits the held notify
     * in the same way the picker callbacks do.
     */
    private val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        notify?.let {
            it._isEnable = isChecked
            it._dayOfWeek = viewBinding.notifyEditorWeekPicker.getDayOfWeek().joinToString(separator = ",")
            viewModel.setCurrentNotify(it)
        }
    }

    private fun registerCheckChangeListener() {
        viewBinding.notifyEditorSwitchEnable.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    private fun unregisterCheckChangeListener() {
        viewBinding.notifyEditorSwitchEnable.setOnCheckedChangeListener(null)
    }

    fun createOrUpdateNotify(notify: Notify) {
        // Weekdays are read from the picker again at apply time, because ticking a day is not
        // pushed to the view model by itself; e.g. [1, 3, 5] becomes "1,3,5".
        notify._dayOfWeek = viewBinding.notifyEditorWeekPicker.getDayOfWeek().joinToString(separator = ",")

        // The create and update paths each report their own success message, and the uiState
        // observer closes the screen on either one.
        if (notify.isNewNotify()) {
            viewModel.createNotify(notify)
        } else {
            viewModel.updateNotify(notify)
        }
    }

}
