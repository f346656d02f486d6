/*
 * Base fragment that links a subclass's tab layout to its view pager and labels each tab from the
 * pager adapter's items. currentDirection reads the selected tab's tag, so it relies on the tags
 * the mediator sets while building the tabs.
 */
package gov.ks.kaohsiungbus.route.detail.ui

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norbeno.base.Direction
import com.norbeno.widget.directionTabLayout.currentTab

import gov.ks.kaohsiungbus.R
import gov.ks.kaohsiungbus.model.pojo.BusRouteDetail
import gov.ks.kaohsiungbus.ui.ActionBarFragment
import gov.ks.kaohsiungbus.ui.DirectionPagerAdapter

abstract class RouteDetailTabPagerFragment : ActionBarFragment() {

    abstract fun getTabLayout(): TabLayout

    abstract fun getViewpager(): ViewPager2

    abstract fun getPagerAdapter(): DirectionPagerAdapter

    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onStart() {
        super.onStart()
        // onStart can run many times, so the old mediator is detached first and does not keep
        // driving the same tabs.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(
            getTabLayout(),
            getViewpager(),
        ) { tab, position ->
            tab.setCustomView(R.layout.item_tab)
            val keyValuePair = getPagerAdapter().getItem(position)
            // The item's key becomes the tag that currentDirection later reads back as a
            // Direction.
            tab.tag = keyValuePair.key
            // The label falls back to empty when no context is available.
            val title = tryRequireContext()?.getString(R.string.to_value, keyValuePair.value) ?: ""
            tab.text = title
        }.also { it.attach() }
    }

    fun currentDirection(): Direction {
        // Gives GO when no tab is selected or the tag is not a Direction.
        return getTabLayout().currentTab()?.tag as? Direction ?: Direction.GO
    }

    open fun setRouteDetail(routeDetail: BusRouteDetail) {
        getPagerAdapter().update(routeDetail)
    }
}
