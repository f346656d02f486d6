/*
 * Hosts a ViewPager2 with one page for each entry in tabs, and a TabLayout whose labels come from
 * the same list, so the page and tab at each position share one string resource. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package gov.ks.kaohsiungbus.order.ui.taxi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayoutMediator

import gov.ks.kaohsiungbus.order.R
import gov.ks.kaohsiungbus.order.databinding.FragmentTaxiOrderBinding
import gov.ks.kaohsiungbus.ui.ActionBarFragment

/**
 * The taxi orders in two tabs, current and expired; each tab is a TaxiOrderPageItemFragment,
 * which also takes the edit item of this menu.
 */
class TaxiOrderFragment : ActionBarFragment() {
    private var _viewBinding: FragmentTaxiOrderBinding? = null
    /**
     * Throws if read while no view exists, for example after onDestroyView.
     */
    private val viewBinding get() = _viewBinding!!

    private val tabs = listOf(gov.ks.kaohsiungbus.R.string.current_order, gov.ks.kaohsiungbus.R.string.history_order)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.fragment_taxi_order_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentTaxiOrderBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be set before attach, which fails on a ViewPager2 that has none.
        viewBinding.taxiOrderViewPager.adapter = TaxiOrderPagerAdapter(this)
        TabLayoutMediator(viewBinding.taxiOrderTabLayout, viewBinding.taxiOrderViewPager) { tab, position ->
            tab.setText(tabs[position])
        }.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held while the fragment itself lives on.
        _viewBinding = null
    }

    inner class TaxiOrderPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = tabs.size

        /**
         * Each page receives its tab's string resource id; FragmentStateAdapter creates pages on
         * demand and may destroy and recreate them.
         */
        override fun createFragment(position: Int): TaxiOrderPageItemFragment =
            TaxiOrderPageItemFragment.newInstance(tabs[position])
    }
}
