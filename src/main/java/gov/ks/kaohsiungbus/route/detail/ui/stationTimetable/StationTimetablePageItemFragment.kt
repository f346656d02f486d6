/*
 * Shows one direction's stations of a bus route as a list next to a swipe-disabled pager that
 * holds one timetable page per station, and opens on the station given in the arguments. Each
 * emission of the activity-scoped view model's routeDetail refills both the pager adapter and the
 * Epoxy controller. The controller calls setContent with an index, and the pager's page-change
 * callback passes the selected position back into the controller, which keeps list and pager in
 * step. After a model build, the callback is detached while the list and pager move to the start
 * station, then attached again. Injection in onAttach has to run before the view model is first
 * read.
 */
package gov.ks.kaohsiungbus.route.detail.ui.stationTimetable

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.norbeno.base.Direction

import dagger.hilt.android.EntryPointAccessors

import gov.ks.kaohsiungbus.di.DetailModuleDependencies
import gov.ks.kaohsiungbus.model.pojo.BusRouteDetail
import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import gov.ks.kaohsiungbus.route.detail.databinding.PageitemStationTimetableBinding
import gov.ks.kaohsiungbus.route.detail.di.DaggerDetailComponent
import gov.ks.kaohsiungbus.route.detail.ui.epoxy.StationEpoxyController
import gov.ks.kaohsiungbus.ui.BaseFragment

import javax.inject.Inject

class StationTimetablePageItemFragment : BaseFragment(), OnModelBuildFinishedListener {
    @Inject
    lateinit var viewModelFactory: StationTimetableViewModelFactory
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance; the
     * lazy delegate reads viewModelFactory only on first access, after onAttach has injected it.
     */
    private val viewModel: StationTimetableViewModel by activityViewModels {
        viewModelFactory
    }

    /**
     * The controller gets setContent as its index callback, so a choice in the list turns the
     * pager to the matching page.
     */
    private val controller = StationEpoxyController(::setContent)
    private var _viewBinding: PageitemStationTimetableBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val viewBinding: PageitemStationTimetableBinding
        get() = _viewBinding!!

    private var direction = Direction.GO
    private var stationId: Int = 0

    private lateinit var linearLayoutManager : LinearLayoutManager

    override fun onAttach(context: Context) {
        // The component is built and injected before super.onAttach, so the injected factory
        // exists before anything reads the view model.
        context.applicationContext.apply {
            val dependencies =
                EntryPointAccessors.fromApplication(
                    applicationContext,
                    DetailModuleDependencies::class.java
                )
            DaggerDetailComponent.builder()
                .context(context)
                .appDependencies(dependencies)
                .build()
                .inject(this@StationTimetablePageItemFragment)
        }

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt yields 0 when the key is absent.
            stationId = it.getInt(ARG_STATION_ID)
            // A missing or null direction falls back to Direction.GO.
            direction = it.get(ARG_DIRECTION) as Direction? ?: Direction.GO
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _viewBinding = PageitemStationTimetableBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        linearLayoutManager = LinearLayoutManager(requireContext())
        viewBinding.stationTimetableRecyclerViewStation.apply {
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            adapter = controller.adapter
        }

        pageAdapter = TimeTablePagerAdapter(this)
        viewBinding.stationTimetableViewPagerTimetable.apply {
            // Taps can't swipe the pager, so it changes page only through setCurrentItem.
            offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            adapter = pageAdapter
            isUserInputEnabled = false
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, which keeps
        // viewBinding from being read after it is cleared.
        viewModel.routeDetail.observe(viewLifecycleOwner, ::setRouteDetail)
    }

    fun setRouteDetail(detail: BusRouteDetail) {

        val data = detail.getStations(direction)
        pageAdapter.update(data)
        // The listener is added on every update, so onModelBuildFinished runs after this build and
        // then removes itself.
        controller.addModelBuildListener(this)
        // indexOfFirst gives -1 when the station is not on this direction.
        val dataIndex = data.indexOfFirst { s->
            s.stationId == stationId
        }
        controller.setData(data, dataIndex)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    private lateinit var pageAdapter: TimeTablePagerAdapter

    /**
     * false jumps straight to the page with no smooth-scroll animation.
     */
    fun setContent(index: Int) {
        viewBinding.stationTimetableViewPagerTimetable.setCurrentItem(index, false)
    }

    inner class TimeTablePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        private val dataList = mutableListOf<BusRouteStation>()

        fun getDataItem(position: Int): BusRouteStation {
            return dataList[position]
        }

        fun update(data: List<BusRouteStation>) {
            dataList.clear()
            dataList.addAll(data)
            // Every page is rebuilt, because the whole station list may have changed.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = dataList.size

        override fun createFragment(position: Int): Fragment {
            return StationTimetablePageItemContentFragment.newInstance(getDataItem(position))
        }
    }

    private val pagerChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Reuses the controller's current stations and only moves the selected index to the
            // page now shown.
            controller.setData(controller.currentData, position)
        }
    }
    override fun onModelBuildFinished(result: DiffResult) {
        // Does nothing until the controller holds data.
        val currentData = controller.currentData ?: return
        controller.removeModelBuildListener(this)
        // Detaching first keeps setContent below from firing onPageSelected back into the
        // controller, and stops the callback from being registered twice across repeated builds.
        viewBinding.stationTimetableViewPagerTimetable.unregisterOnPageChangeCallback(pagerChangeCallback)
        val dataIndex = currentData.indexOfFirst { s-> s.stationId==this.stationId }

        // An offset of 0 places the start station at the top of the list.
        linearLayoutManager.scrollToPositionWithOffset(dataIndex, 0)

        setContent(dataIndex)
        // Attached only after positioning, so later page changes are what move the list.
        viewBinding.stationTimetableViewPagerTimetable.registerOnPageChangeCallback(pagerChangeCallback)
    }

    companion object {
        private const val ARG_DIRECTION = "direction"
        private const val ARG_STATION_ID = "stationId"

        @JvmStatic
        fun newInstance(direction: Direction, stationId: Int): StationTimetablePageItemFragment {
            // The arguments are read back in onCreate, so direction and station survive the
            // fragment being recreated.
            return StationTimetablePageItemFragment().apply {
                this.arguments = Bundle().apply {
                    putSerializable(ARG_DIRECTION, direction)
                    putInt(ARG_STATION_ID, stationId)
                }
            }
        }
    }
}
