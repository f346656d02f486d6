package gov.ks.kaohsiungbus.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.norbeno.base.Direction
import com.norbeno.base.RouteDetail

/**
 * One page per direction that has stations, GO before BACK; each item pairs the direction with its
 * destination.
 */
abstract class DirectionPagerAdapter(fragment: Fragment, private val viewPager: ViewPager2) :
    FragmentStateAdapter(fragment) {

    private var items: List<Map.Entry<Direction, String>> = emptyList()

    override fun getItemCount(): Int = items.size

    fun getItem(position: Int): Map.Entry<Direction, String> = items[position]

    /**
     * Rebuilds the pages from the route; with a direction, the pager moves to that page.
     */
    fun update(routeDetail: RouteDetail<*>, direction: Direction? = null) {
        val map = linkedMapOf<Direction, String>()
        for (dir in listOf(Direction.GO, Direction.BACK)) {
            if (routeDetail.getStations(dir).isNotEmpty()) {
                map[dir] = routeDetail.getDestination(dir)
            }
        }
        val newItems = map.entries.toList()
        if (newItems.map { it.key to it.value } != items.map { it.key to it.value }) {
            items = newItems
            notifyDataSetChanged()
        }
        direction ?: return
        val position = items.indexOfFirst { it.key == direction }
        if (position >= 0) viewPager.setCurrentItem(position, false)
    }

    override fun getItemId(position: Int): Long = items[position].key.ordinal.toLong()

    override fun containsItem(itemId: Long): Boolean = items.any { it.key.ordinal.toLong() == itemId }
}
