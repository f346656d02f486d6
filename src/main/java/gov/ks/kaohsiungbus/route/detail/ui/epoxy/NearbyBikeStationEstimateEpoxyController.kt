/*
 * Builds the nearby bike station list from a List<BikeStation>: one header, then one row per
 * station. Each row is keyed by the station id and shares the optional click callback. Header rows
 * are reported as sticky.
 */
package gov.ks.kaohsiungbus.route.detail.ui.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import gov.ks.kaohsiungbus.model.pojo.BikeStation

class NearbyBikeStationEstimateEpoxyController(private val click: ((BikeStation) -> Unit)? = null) : TypedEpoxyController<List<BikeStation>>() {
    /**
     * This checks the model type at the position, so only the header model pins, wherever it sits.
     */
    override fun isStickyHeader(position: Int): Boolean =
        adapter.getModelAtPosition(position) is NearbyBikeStationEstimateHeaderEpoxyModel

    override fun buildModels(data: List<BikeStation>?) {
        // The header is added before the null check, so a null list still produces the header on
        // its own.
        nearbyBikeStationEstimateHeader { id(0) }
        data?.forEach { station ->
            val estimate = station.estimate
            nearbyBikeStationEstimate {
                id(station.id)
                station(station)
                estimate(estimate)
                click(click)
            }
        }
    }
}
