/*
 * Shows a station's timetable for one bus route as tab pages, one page per direction. Dependencies
 * are injected in onAttach, and the view binding lives from onCreateView to onDestroyView.
 * onViewCreated builds the pager adapter, observes the route detail held by the activity-scoped
 * view model, and then hands that view model the route id from the navigation arguments. Each
 * route detail update renames the screen and refills the pager, and every page is built for the
 * station id from the arguments.
 */
package gov.ks.kaohsiungbus.route.detail.ui.stationTimetable

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.EntryPointAccessors
import gov.ks.kaohsiungbus.di.DetailModuleDependencies
import gov.ks.kaohsiungbus.model.pojo.BusRouteDetail
import gov.ks.kaohsiungbus.route.detail.databinding.FragmentStationTimetableBinding
import gov.ks.kaohsiungbus.route.detail.di.DaggerDetailComponent
import gov.ks.kaohsiungbus.route.detail.ui.RouteDetailTabPagerFragment
import gov.ks.kaohsiungbus.ui.DirectionPagerAdapter
import javax.inject.Inject

class StationTimetableFragment : RouteDetailTabPagerFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, and cleared there so the fragment does
     * not keep the destroyed view tree.
     */
    private var _viewBinding: FragmentStationTimetableBinding? = null
    /**
     * Throws IllegalStateException when read outside that window.
     */
    private val viewBinding: FragmentStationTimetableBinding
        get() = checkNotNull(_viewBinding)

    override fun getTabLayout(): TabLayout = viewBinding.stationTimetableTabLayout
    override fun getViewpager(): ViewPager2 = viewBinding.stationTimetableViewPager

    /**
     * Assigned in onViewCreated, so calling getPagerAdapter before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: StationTimeTablePagerAdapter
    override fun getPagerAdapter(): StationTimeTablePagerAdapter = adapter

    @Inject lateinit var viewModelFactory: StationTimetableViewModelFactory
    /**
     * Scoped to the host activity, so other fragments there that ask for this view model class get
     * the same instance; viewModelFactory must be injected before the first read.
     */
    private val viewModel: StationTimetableViewModel by activityViewModels { viewModelFactory }

    private val args: StationTimetableFragmentArgs by navArgs()

    override fun onAttach(context: Context) {
        val appDeps =
            EntryPointAccessors.fromApplication(
                context.applicationContext,
                DetailModuleDependencies::class.java
            )
        // Injection runs before super.onAttach, so viewModelFactory is set before any later
        // lifecycle step reads viewModel.
        DaggerDetailComponent.builder().context(context).appDependencies(appDeps).build().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _viewBinding = FragmentStationTimetableBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = StationTimeTablePagerAdapter(this, viewBinding.stationTimetableViewPager)
        viewBinding.stationTimetableViewPager.adapter = adapter

        viewModel.routeDetail.observe(viewLifecycleOwner, ::setRouteDetail)
        viewModel.setRouteId(args.routeId)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _viewBinding = null
    }

    override fun setRouteDetail(detail: BusRouteDetail) {
        title = detail.name
        // The direction from the arguments is passed along with each detail.
        adapter.update(detail, args.direction)
    }

    /**
     * An inner class, so createFragment can read the fragment's args; each page gets its own item
     * key but the same station id.
     */
    inner class StationTimeTablePagerAdapter(fragment: Fragment, viewPager: ViewPager2) : DirectionPagerAdapter(fragment, viewPager) {
        override fun createFragment(position: Int): Fragment = StationTimetablePageItemFragment.newInstance(getItem(position).key, args.stationId)
    }
}
