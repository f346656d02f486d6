/*
 * Shows bus orders in a RecyclerView driven by an Epoxy controller, with sticky headers and
 * vertical dividers. onAttach injects the view model factory and builds the controller before the
 * view exists. onViewCreated then feeds each busOrders emission to the controller. The
 * controller's three callbacks either open the editor screen for an order or hand the order to the
 * view model for cancelling or removal, and the edit menu item toggles the controller's editable
 * state.
 */
package gov.ks.kaohsiungbus.order.ui.bus

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import dagger.hilt.android.EntryPointAccessors
import gov.ks.kaohsiungbus.di.OrderModuleDependencies
import gov.ks.kaohsiungbus.model.pojo.room.Order
import gov.ks.kaohsiungbus.order.R
import gov.ks.kaohsiungbus.order.di.DaggerOrderComponent
import gov.ks.kaohsiungbus.order.ui.OrderViewModel
import gov.ks.kaohsiungbus.order.ui.OrderViewModelFactory
import gov.ks.kaohsiungbus.order.ui.epoxy.BusOrderEpoxyController
import gov.ks.kaohsiungbus.ui.ActionBarFragment
import gov.ks.kaohsiungbus.ui.RecyclerViewBuilder
import javax.inject.Inject

class BusOrderFragment : ActionBarFragment() {
    /**
     * Created in onAttach, so it exists before onCreateView hands it to the RecyclerView and
     * before the menu can call flipEditable.
     */
    private lateinit var controller: BusOrderEpoxyController

    @Inject
    lateinit var viewModelFactory: OrderViewModelFactory
    /**
     * Scoped to the activity, so other fragments of the same activity share this OrderViewModel;
     * the factory lambda only runs on first access, after onAttach has injected viewModelFactory.
     */
    private val viewModel by activityViewModels<OrderViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        val di = EntryPointAccessors.fromApplication(
            context.applicationContext,
            OrderModuleDependencies::class.java
        )
        // Injection runs before super.onAttach and before any use of viewModel, because reading
        // the lateinit viewModelFactory uninitialized would throw.
        DaggerOrderComponent.builder().context(context).appDependencies(di).build()
            .inject(this)

        super.onAttach(context)
        controller = BusOrderEpoxyController(
            ::directionBusOrderEditor,
            ::cancelBusOrder,
            ::deleteBusOrder
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked, so the edit item would not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_order_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_order_edit -> {
                controller.flipEditable()
                true
            }
            else -> {
                // Returning false leaves items this fragment does not handle to the activity or
                // other handlers.
                false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): RecyclerView {
        return RecyclerViewBuilder(requireContext())
            .setLayoutManager(StickyHeaderLinearLayoutManager(requireContext()))
            .addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            .setController(controller).build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, even if the
        // fragment itself stays on the back stack.
        viewModel.busOrders.observe(viewLifecycleOwner) { controller.setData(it) }
    }

    fun directionBusOrderEditor(order: Order) {
        // These keys must match BusOrderEditorFragmentArgs.fromBundle: routeId, stationId and
        // direction are required there, and a null direction makes it throw
        // IllegalArgumentException.
        val argument = bundleOf(
            "routeId" to order.routeID, "stationId" to order.departureStationID,
            "direction" to order.direction, "order_id" to order._id
        )
        findNavController().navigate(
            R.id.action_nav_order_bus_to_orderEditorFragment,
            argument
        )
    }

    fun cancelBusOrder(order: Order) {
        // Passed to the controller as a callback in onAttach; this fragment never changes the list
        // itself, and only the busOrders observer pushes new data to the controller.
        viewModel.cancelOrder(order)
    }

    fun deleteBusOrder(order: Order) {
        viewModel.removeOrder(order)
    }

}
