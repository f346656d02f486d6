package gov.ks.kaohsiungbus.route.detail.ui.epoxy

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import gov.ks.kaohsiungbus.route.detail.R
import gov.ks.kaohsiungbus.ui.epoxy.KotlinEpoxyHolder

/**
 * Header row with no bound data for the nearby bike station list. The controller adds it first
 * under id 0 and reports it as a sticky header.
 */
@EpoxyModelClass(layout = R.layout.item_nearby_bike_station_estimate_header)
abstract class NearbyBikeStationEstimateHeaderEpoxyModel
    : EpoxyModelWithHolder<NearbyBikeStationEstimateHeaderEpoxyModel.Holder>() {
    inner class Holder : KotlinEpoxyHolder()
}
