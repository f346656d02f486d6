/*
 * Builds the home screen list: a grid of menu buttons, an optional permission prompt, then nearby
 * bus estimates grouped by station under sticky headers. Menu models are made once from homeItems
 * at construction. Estimate rows come from the data passed to setData, and changing isUnauthorized
 * rebuilds with the current data.
 */
package gov.ks.kaohsiungbus.ui.epoxy

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.TypedEpoxyController

import gov.ks.kaohsiungbus.model.HomeItem
import gov.ks.kaohsiungbus.model.pojo.BusRouteStation

import java.time.LocalTime

class HomeEpoxyController(
        homeItems: List<HomeItem>,
        private val refresh: (() -> Unit)? = null,
        private val click: ((BusRouteStation) -> Unit)? = null,
        private val request: (() -> Unit)? = null
) : TypedEpoxyController<List<BusRouteStation>>() {
    // 畫面上方按鈕項目
    private val homeMenuModels: List<EpoxyModel<*>> = homeItems.map { item ->
        // 該功能按鈕格式為圖示格式
        if (item.title == 0) {
            // A title of 0 marks an image-only button; both kinds use the title as their id.
            HomeMenuImageEpoxyModel_()
                .id(item.title)
                .item(item)
        }
        // 其他功能按鈕格式
        else {
            HomeMenuEpoxyModel_()
                .id(item.title)
                .item(item)
        }
    }

    /**
     * Must be assigned before the first build, because buildModels uses it on every call.
     */
    lateinit var permissionRequest: PermissionRequestEpoxyModel_

    /**
     * Null and false both hide the prompt; only true shows it.
     */
    var isUnauthorized: Boolean? = null
        set(value) {
            field = value
            setData(currentData)
        }

    /**
     * Headers are recognized by model type, so each station header built below stays pinned while
     * its routes scroll.
     */
    override fun isStickyHeader(position: Int): Boolean {
        return adapter.getModelAtPosition(position) is NearRouteStationEstimateStickyEpoxyModel
    }

    override fun buildModels(data: List<BusRouteStation>?) {
        // 顯示上方功能按鈕項目
        gridCarouse {
            id("carousel")
            models(homeMenuModels)
        }

        // 顯示權限提示項目
        permissionRequest
            .click(request)
            .addIf(isUnauthorized == true, this)

        // The menu and prompt are still shown with no data; only the estimate sections are
        // skipped.
        if (data.isNullOrEmpty()) return

        // 依照站牌分類
        data.groupBy(BusRouteStation::station)
            .also {
                // Time is read once so every comparison in this build uses the same moment.
                val time = LocalTime.now()
                val comparator = RouteStationEstimateComparator(time)

                for ((station, routeStations) in it) {
                    if (station == null) continue
                    nearRouteStationEstimateSticky {
                        id(station.id)
                        click(refresh)
                        station(station)
                    }

                    routeStations
                        .sortedWith(comparator)
                        .forEach { routeStation ->
                            val estimate = routeStation.estimates.firstOrNull()

                            nearRouteStationEstimate {
                                // Route, station and direction together form the id, so the same
                                // route and station in different directions get different rows.
                                id(routeStation.routeId, routeStation.stationId, routeStation.direction.ordinal)
                                routeStation(routeStation)
                                estimate(estimate)
                                click(click)
                            }
                        }
                }
            }
    }
}
