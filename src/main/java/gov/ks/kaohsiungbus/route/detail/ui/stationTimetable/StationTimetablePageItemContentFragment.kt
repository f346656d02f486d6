/*
 * Shows one route station's weekday and holiday timetables in two vertical lists. newInstance puts
 * the station's direction and uniqueIdentify into the arguments, and onCreate reads them back,
 * falling back to GO and an empty string. The view model is scoped to the host activity, so every
 * page built this way observes the same stationTimetable data. Each update looks up this page's
 * entry by direction and then by uniqueIdentify, and passes its weekday and holiday lists to two
 * separate Epoxy controllers, one for each RecyclerView.
 */
package gov.ks.kaohsiungbus.route.detail.ui.stationTimetable

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbeno.base.Direction
import dagger.hilt.android.EntryPointAccessors
import gov.ks.kaohsiungbus.di.DetailModuleDependencies
import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import gov.ks.kaohsiungbus.model.pojo.BusStationTimetable
import gov.ks.kaohsiungbus.route.detail.R
import gov.ks.kaohsiungbus.route.detail.di.DaggerDetailComponent
import gov.ks.kaohsiungbus.route.detail.ui.epoxy.StationTimeTableEpoxyController
import gov.ks.kaohsiungbus.ui.BaseFragment
import javax.inject.Inject

/**
 * 站點時刻表內容頁
 */
class StationTimetablePageItemContentFragment : BaseFragment() {

    /**
     * The factory lambda is only evaluated when viewModel is first read, and that happens in
     * onViewCreated, after onAttach has injected viewModelFactory.
     */
    private val viewModel: StationTimetableViewModel by activityViewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: StationTimetableViewModelFactory

    /**
     * Injection comes before super.onAttach so that viewModelFactory is already set by the time
     * any later lifecycle step reads viewModel.
     */
    override fun onAttach(context: Context) {
        val appDependencies: DetailModuleDependencies = EntryPointAccessors.fromApplication(context.applicationContext, DetailModuleDependencies::class.java)
        DaggerDetailComponent.builder()
            .context(context)
            .appDependencies(appDependencies)
            .build()
            .inject(this)
        super.onAttach(context)
    }

    /**
     * The controllers live as long as the fragment rather than its view, so each recreated view
     * attaches the same adapters again.
     */
    private val weekdayController = StationTimeTableEpoxyController()

    private val holidayController = StationTimeTableEpoxyController()

    companion object {
        private const val ARG_DIRECTION = "direction"
        private const val ARG_UNIQUE_IDENTIFY = "uniqueIdentify"

        @JvmStatic
        fun newInstance(routeStation: BusRouteStation): StationTimetablePageItemContentFragment {
            return StationTimetablePageItemContentFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_DIRECTION, routeStation.direction)
                    putString(
                        ARG_UNIQUE_IDENTIFY,
                        routeStation.uniqueIdentify
                    )
                }
            }
        }
    }

    private var direction: Direction = Direction.GO

    private var uniqueIdentify: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.get returns an untyped value, so it is cast to a nullable Direction, and GO
            // is used when the key is missing.
            direction = it.get(ARG_DIRECTION) as Direction? ?: Direction.GO
            uniqueIdentify = it.getString(ARG_UNIQUE_IDENTIFY) ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.item_station_timetable_content,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val weekdayRecyclerView: RecyclerView =
            view.findViewById(R.id.station_timetable_content_recyclerView_weekday)
        weekdayRecyclerView.setHasFixedSize(true)
        weekdayRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        weekdayRecyclerView.adapter = weekdayController.adapter

        val holidayRecyclerView: RecyclerView =
            view.findViewById(R.id.station_timetable_content_recyclerView_holiday)
        holidayRecyclerView.setHasFixedSize(true)
        holidayRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        holidayRecyclerView.adapter = holidayController.adapter

        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed, and a
        // new observer is registered for each new view.
        viewModel.stationTimetable.observe(viewLifecycleOwner, ::setStationTimetable)
    }

    /**
     * Two lookups pick the data: items by direction, then that map by uniqueIdentify. If either
     * key is missing, for example no entry for this page's direction, the method returns early and
     * both lists keep whatever they showed before.
     */
    fun setStationTimetable(stationTimetable: BusStationTimetable) {
        val directionData = stationTimetable.items[direction]
        val stationTimetableMap = directionData ?: return
        val stationTimetableItem = stationTimetableMap[uniqueIdentify] ?: return
        weekdayController.setData(stationTimetableItem.weekdays)
        holidayController.setData(stationTimetableItem.holidays)
    }

}
