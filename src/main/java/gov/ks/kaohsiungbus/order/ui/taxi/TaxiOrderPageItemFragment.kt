/*
 * Shows one tab of taxi orders as a RecyclerView driven by a TaxiOrderEpoxyController. The string
 * resource id passed to newInstance decides the tab's behaviour: the current-order title shows
 * current orders and cancels them, and any other id shows expired orders and deletes them. Dagger
 * injection in onAttach supplies the factory for an OrderViewModel shared with the activity. The
 * edit menu item switches the controller in and out of edit mode.
 */
package gov.ks.kaohsiungbus.order.ui.taxi

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.EntryPointAccessors

import gov.ks.kaohsiungbus.di.OrderModuleDependencies
import gov.ks.kaohsiungbus.model.pojo.room.Order
import gov.ks.kaohsiungbus.order.R
import gov.ks.kaohsiungbus.order.di.DaggerOrderComponent
import gov.ks.kaohsiungbus.order.ui.OrderViewModel
import gov.ks.kaohsiungbus.order.ui.OrderViewModelFactory
import gov.ks.kaohsiungbus.order.ui.epoxy.TaxiOrderEpoxyController
import gov.ks.kaohsiungbus.ui.BaseFragment
import gov.ks.kaohsiungbus.ui.RecyclerViewBuilder

import javax.inject.Inject

class TaxiOrderPageItemFragment : BaseFragment() {

	@Inject
	lateinit var viewModelFactory: OrderViewModelFactory

	/**
	 * Scoped to the activity, so every tab reads the same view model instance; the factory lambda
	 * only runs on first access.
	 */
	private val viewModel: OrderViewModel by activityViewModels { viewModelFactory }

	override fun onAttach(context: Context) {
		// Injection runs before super.onAttach so the lateinit factory is set before anything can
		// read viewModel.
		DaggerOrderComponent.builder()
			.context(context)
			.appDependencies(
				EntryPointAccessors.fromApplication(
					context.applicationContext,
					OrderModuleDependencies::class.java
				)
			)
			.build()
			.inject(this)
		super.onAttach(context)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Without this, onOptionsItemSelected is never called for this fragment.
		setHasOptionsMenu(true)
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			R.id.menu_tax_order_edit -> {
				// Returning true marks the edit item as handled.
				controller.flipEditable()
				true
			}
			else -> super.onOptionsItemSelected(item)
		}
	}

	// Current orders are cancelled, expired ones are deleted
	private val controller = TaxiOrderEpoxyController(
		::directionTaxiOrderEditor,
		{
			// If arguments are null or lack the key, the check is false, so the item is deleted
			// rather than cancelled.
			if (arguments?.getInt(ARG_TAB_TITLE_RES_ID) == gov.ks.kaohsiungbus.R.string.current_order)
				cancelTaxiOrder(it)
			else
				deleteTaxiOrder(it)
		}
	)

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): RecyclerView = RecyclerViewBuilder(requireContext())
		.addItemDecoration(
			DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
		)
		.setController(controller)
		.build()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		if (arguments?.getInt(ARG_TAB_TITLE_RES_ID) == gov.ks.kaohsiungbus.R.string.current_order) {
			// Each LiveData emission replaces the controller's whole data set.
			viewModel.taxiOrders.observe(viewLifecycleOwner) {
				controller.setData(it)
			}
		} else {
			viewModel.taxiExpiredOrders.observe(viewLifecycleOwner) {
				controller.setData(it)
			}
		}
	}

	fun directionTaxiOrderEditor(order: Order) {
		val args = bundleOf(
			"routeId" to order._routeId,
			"direction" to order.direction,
			"orderId" to order._id
		)
		findNavController().navigate(
			R.id.action_nav_order_taxi_to_orderEditorFragment,
			args
		)
	}

	fun cancelTaxiOrder(order: Order) {
		viewModel.cancelOrder(order)
	}

	fun deleteTaxiOrder(order: Order) {
		viewModel.removeOrder(order)
	}

	companion object {
		private const val ARG_TAB_TITLE_RES_ID = "titleId"
		@JvmStatic
		fun newInstance(@StringRes position: Int) = TaxiOrderPageItemFragment().apply {
			arguments = Bundle().apply {
				putInt(ARG_TAB_TITLE_RES_ID, position)
			}
		}
	}
}
