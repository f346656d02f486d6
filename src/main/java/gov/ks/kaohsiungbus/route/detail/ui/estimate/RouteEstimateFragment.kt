/*
 * Shows a bus route's arrival estimates in a tab and pager layout, sharing a view model with the
 * host activity. Dependencies are injected in onAttach, and onCreate reads the route id, direction
 * and station id from the arguments. onViewCreated wires the click listeners, the adapter and the
 * view model observers, then asks the view model for the route. Observed values are kept in fields
 * so that menu and navigation actions can use them later. The view binding is valid only between
 * onCreateView and onDestroyView.
 */
package gov.ks.kaohsiungbus.route.detail.ui.estimate

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.norbeno.base.Direction
import com.norbeno.base.Provider
import dagger.hilt.android.EntryPointAccessors
import gov.ks.kaohsiungbus.BuildConfig
import gov.ks.kaohsiungbus.checkAndShow
import gov.ks.kaohsiungbus.di.DetailModuleDependencies
import gov.ks.kaohsiungbus.model.domain.Message
import gov.ks.kaohsiungbus.model.factory.GQBusRouteFactory
import gov.ks.kaohsiungbus.model.pojo.Analytics
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusRouteDetail
import gov.ks.kaohsiungbus.route.detail.R
import gov.ks.kaohsiungbus.route.detail.databinding.FragmentRouteEstimateBinding
import gov.ks.kaohsiungbus.route.detail.di.DaggerDetailComponent
import gov.ks.kaohsiungbus.route.detail.ui.RouteDetailTabPagerFragment
import gov.ks.kaohsiungbus.route.detail.ui.dialog.RouteEstimateOptionMenuDialog
import gov.ks.kaohsiungbus.ui.BaseViewModel
import gov.ks.kaohsiungbus.ui.DirectionPagerAdapter
import gov.ks.kaohsiungbus.ui.dialog.MessagesDialog
import javax.inject.Inject

class RouteEstimateFragment : RouteDetailTabPagerFragment() {
    /**
     * Backing field for the binding, cleared in onDestroyView; the getter below throws if it is
     * read outside that window.
     */
    private var _viewBinding: FragmentRouteEstimateBinding? = null
    private val viewBinding: FragmentRouteEstimateBinding
        get() = _viewBinding!!

    override fun getTabLayout(): TabLayout = viewBinding.routeEstimateTabLayout

    override fun getViewpager(): ViewPager2 = viewBinding.routeEstimateViewPager

    /**
     * Assigned in onViewCreated, so calling getPagerAdapter before then throws.
     */
    private lateinit var adapter: RouteEstimatePagerAdapter

    override fun getPagerAdapter(): RouteEstimatePagerAdapter = adapter

    @Inject
    lateinit var viewModelFactory: RouteDetailViewModelFactory
    
    /**
     * Scoped to the activity, so sibling fragments share this instance; the factory must already
     * be injected when this is first read.
     */
    private val viewModel: RouteDetailViewModel by activityViewModels { viewModelFactory }

    @Inject
    lateinit var analytics: Analytics

    private var route: BusRoute? = null
    /**
     * Holds a prepared messages dialog, or null when there are no messages to show.
     */
    private var messageDialog: DialogFragment? = null

    /**
     * Stays 0 when the argument is missing, because getInt returns 0 by default.
     */
    private var routeId: Int = 0

    private var direction: Direction = Direction.GO
    private var stationId: Int = 0

    private var provider: Provider? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so that the injected fields are set before any
        // lifecycle code uses them.
        DaggerDetailComponent.builder()
            .context(context)
            .appDependencies(
                EntryPointAccessors.fromApplication(context.applicationContext,
                    DetailModuleDependencies::class.java)
            )
            .build()
            .inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        arguments?.apply {
            routeId = getInt("routeId")
            // If the argument is absent or is not a Direction, the safe cast yields null and GO is
            // used.
            direction = (get("direction") as? Direction) ?: Direction.GO
            stationId = getInt("stationId") // 如果有選到站點
            // Nothing is recorded when the fragment has no arguments.
            analytics.record("estimate", Analytics.Action.Open, routeId.toString())
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_route_estimate_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_route_estimate -> {
                tryShowOptionMenuDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = FragmentRouteEstimateBinding.inflate(inflater)
        // Resets the shared UI state each time a view is created.
        viewModel.initUIState()
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.routeEstimateImageViewInformation.setOnClickListener {
            showClogDialog()
        }

        viewBinding.routeEstimateTextViewTimer.setOnClickListener {
            requestRouteEstimate()
        }
        viewBinding.routeEstimateImageViewOrder.setOnClickListener {
            directionToOrderEditor()
        }

        adapter = RouteEstimatePagerAdapter(this, viewBinding.routeEstimateViewPager)
        viewBinding.routeEstimateViewPager.adapter = adapter

        viewModel.uiState.observe(viewLifecycleOwner) {
            // State changes are ignored while offline, so a network outage does not show the
            // out-of-service message.
            if (!isNetworkAvailable()) return@observe
            when (it) { // TODO 應該要獨立錯誤事件
                is BaseViewModel.UiState.ERROR -> showOutOfServiceMessage()
                else -> Unit
            }
        }

        viewModel.tick.observe(viewLifecycleOwner, ::setTimerText)
        viewModel.route.observe(viewLifecycleOwner, ::setRoute)
        viewModel.routeDetail.observe(viewLifecycleOwner, ::setRouteDetail)
        viewModel.provider.observe(viewLifecycleOwner) {
            // A null provider is skipped, so the last known provider is kept.
            if (it != null) setProvider(it)
        }
        viewModel.messages.observe(viewLifecycleOwner) { event ->
            val content = event?.peekContent()
            // A null event or empty content clears the dialog, so the information button then
            // shows nothing.
            if (event == null || content.isNullOrEmpty()) {
                messageDialog = null
                return@observe
            }
            // 只接受內容全為 Message 的 ArrayList
            @Suppress("UNCHECKED_CAST")
            val messages = (content as? ArrayList<*>)
                ?.takeIf { list -> list.all { item -> item is Message } } as ArrayList<Message>?
            messages?.run {
                // The dialog is rebuilt on every emission, because peekContent does not consume
                // the event. It pops up by itself only the first time getContentIfNotHandled
                // returns content, so a re-delivered event updates the dialog without showing it
                // again.
                messageDialog = MessagesDialog.newInstance(this)
                event.getContentIfNotHandled()?.let { showClogDialog() }
            }
        }

        // Called after all observers are registered, so the values it produces reach them.
        viewModel.setRouteId(routeId)

        // 除錯用：長按計時器送出目前路線的預估資訊
        if (BuildConfig.DEBUGGABLE) {
            viewBinding.routeEstimateTextViewTimer.setOnLongClickListener {
                viewModel.sendCurrentRouteDetailEstimate()
                showToast("Debug 資訊已送出")
                true
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    fun setRoute(route: BusRoute) {
        this.route = route
        this.setTitle(route.name)

        // TODO 應該要把內部的 Annotation 解析為可讀資訊
        if (route is GQBusRouteFactory.BaseBusRoute) {
            // Only a BaseBusRoute whose annotation flags taxi ordering reveals the order button,
            // and nothing here hides it again.
            if (route.annotation?.isTaxiOrder == true) {
                setRouteCanOrder()
            }
        }
    }

    override fun setRouteDetail(detail: BusRouteDetail) {
        // The view model is shared, so details for another route are dropped; for example, a
        // detail with id 12 is only applied when routeId is 12.
        if (detail.id.toInt() != routeId) return
        adapter.update(detail, direction)
    }

    fun setRouteCanOrder() {
        viewBinding.routeEstimateImageViewOrder.visibility = View.VISIBLE
    }

    fun setProvider(provider: Provider) {
        this.provider = provider
    }

    fun setTimerText(sec: Long) {
        // The seconds value is narrowed to Int to fill the format string.
        viewBinding.routeEstimateTextViewTimer.text =
            getString(gov.ks.kaohsiungbus.R.string.value_sec_ago, sec.toInt())
    }

    fun showOutOfServiceMessage() {
        showMessageDialog(gov.ks.kaohsiungbus.R.string.route_data_out_of_service)
    }

    /**
     * Returns null when no messages dialog has been prepared.
     */
    fun showClogDialog(): Unit? =
        messageDialog?.checkAndShow(parentFragmentManager, "javaClass")

    /**
     * Does nothing until both the route and the provider have been observed.
     */
    fun tryShowOptionMenuDialog(): Unit? =
        route?.let { r ->
            provider?.let { p ->
                showOptionMenuDialog(r, currentDirection(), p)
            }
        }

    private fun showOptionMenuDialog(
        route: BusRoute,
        direction: Direction,
        provider: Provider,
    ) {
        // Shown through checkAndShow under a fixed tag.
        RouteEstimateOptionMenuDialog.newInstance(route, direction, provider)
            .checkAndShow(parentFragmentManager, "javaClass")
    }

    /**
     * 請求預估到站時間
     */
    fun requestRouteEstimate() {
        viewModel.requestRouteEstimate()
    }

    /**
     * Does nothing before a route arrives; the routeId and direction keys match the ones onCreate
     * reads.
     */
    fun directionToOrderEditor(): Unit? =
        route?.let { r ->
            val args = bundleOf(Pair("routeId", r.id), Pair("direction", currentDirection()))
            findNavController().navigate(
                R.id.action_nav_route_estimate_to_nav_taxi_order_editor,
                args
            )
        }

    inner class RouteEstimatePagerAdapter(fragment: Fragment, viewPager: ViewPager2) :
        DirectionPagerAdapter(fragment, viewPager) {

        /**
         * Every page gets the same routeId and stationId, with the key of the item at its
         * position.
         */
        override fun createFragment(position: Int): RouteEstimatePageItemFragment {
            return RouteEstimatePageItemFragment.newInstance(routeId,
                getItem(position).key,
                stationId)
        }
    }
}
