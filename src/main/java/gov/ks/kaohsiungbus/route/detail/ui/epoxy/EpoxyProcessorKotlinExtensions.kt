/*
 * Kotlin builder functions for the Epoxy models in this package. Each one creates a new generated
 * model, runs the caller's lambda on it to set the id and attributes, and adds it to the receiving
 * ModelCollector. A controller's buildModels can then write station { ... } instead of building
 * and adding models by hand, and rows appear in call order.
 */
package gov.ks.kaohsiungbus.route.detail.ui.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.nearbyBikeStationEstimate(modelInitializer: NearbyBikeStationEstimateEpoxyModelBuilder.() -> Unit) {
    // apply returns the model after the lambda has run, so every attribute is set before add sees
    // it.
    add(NearbyBikeStationEstimateEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.nearbyBikeStationEstimateHeader(modelInitializer: NearbyBikeStationEstimateHeaderEpoxyModelBuilder.() -> Unit) {
    add(NearbyBikeStationEstimateHeaderEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.passedRoute(modelInitializer: PassedRouteEpoxyModelBuilder.() -> Unit) {
    add(PassedRouteEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.routeEstimate(modelInitializer: RouteEstimateEpoxyModelBuilder.() -> Unit) {
    add(RouteEstimateEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.routeTimeTable(modelInitializer: RouteTimeTableEpoxyModelBuilder.() -> Unit) {
    add(RouteTimeTableEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.station(modelInitializer: StationEpoxyModelBuilder.() -> Unit) {
    add(StationEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.stationTimeTable(modelInitializer: StationTimeTableEpoxyModelBuilder.() -> Unit) {
    add(StationTimeTableEpoxyModel_().apply(modelInitializer))
}
