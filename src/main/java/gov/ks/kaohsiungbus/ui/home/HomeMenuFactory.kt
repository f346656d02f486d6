/*
 * Builds the home screen's menu entries, each joining an icon, a title string resource, a
 * background colour and a method reference bound to the given HomeFragment, so running an entry's
 * action calls that method on that fragment instance.
 */
package gov.ks.kaohsiungbus.ui.home

import android.graphics.Color
import gov.ks.kaohsiungbus.model.HomeItem
import gov.ks.kaohsiungbus.model.R

class HomeMenuFactory(val fragment: HomeFragment) {
    /**
     * Colours are parsed again on every call, and Color.parseColor throws IllegalArgumentException
     * on a malformed string; the last entry takes its drawable from the app's R rather than the
     * model module's and passes 0 as its title resource.
     */
    fun create(): List<HomeItem> = listOf(
            HomeItem(R.drawable.ic_menu_route_72, R.string.route_detail,
                    Color.parseColor("#FDC0B9"),
                    fragment::directionToRouteSearch),
            HomeItem(R.drawable.ic_menu_taxi_72, R.string.taxi_bus,
                    Color.parseColor("#FAFAA8"),
                    fragment::directionToTaxiRouteSearch),
            HomeItem(R.drawable.ic_menu_klrt_72, R.string.klrt_detail,
                    Color.parseColor("#A7DEC5"),
                    fragment::directionToKLRTRouteSearch),
            HomeItem(R.drawable.ic_menu_favorite_72, R.string.favorite_and_notify,
                    Color.parseColor("#C5BAFA"),
                    fragment::directionToFavoriteAndNotify),
            HomeItem(R.drawable.ic_menu_plan_72, R.string.planning,
                    Color.parseColor("#FFBB91"),
                    fragment::directionToPlanning),
            HomeItem(R.drawable.ic_menu_info_72, R.string.information,
                    Color.parseColor("#ABD3FC"),
                    fragment::directionToInformation),
            HomeItem(gov.ks.kaohsiungbus.R.drawable.ic_order_harvard_line, 0,
                    Color.parseColor("#D9E7F5"),
                    fragment::directionToOrderHarvardLine)
    )
}
