/*
 * Kotlin builder helpers for the app's list models: each function creates a fresh generated model,
 * runs the caller's block on it and adds it to the receiving collector. Controllers such as the
 * home controller can then declare models inside buildModels with blocks instead of chained calls
 * and explicit add calls.
 */
package gov.ks.kaohsiungbus.ui.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.homeMenu(modelInitializer: HomeMenuEpoxyModelBuilder.() -> Unit) {
    // The model is added only after the block runs, so its id and attributes must be set inside
    // the block.
    add(HomeMenuEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.homeMenuImage(modelInitializer: HomeMenuImageEpoxyModelBuilder.() -> Unit) {
    add(HomeMenuImageEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.information(modelInitializer: InformationEpoxyModelBuilder.() -> Unit) {
    add(InformationEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.nearRouteStationEstimate(modelInitializer: NearRouteStationEstimateEpoxyModelBuilder.() -> Unit) {
    add(NearRouteStationEstimateEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.nearRouteStationEstimateSticky(modelInitializer: NearRouteStationEstimateStickyEpoxyModelBuilder.() -> Unit) {
    add(NearRouteStationEstimateStickyEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.permissionRequest(modelInitializer: PermissionRequestEpoxyModelBuilder.() -> Unit) {
    add(PermissionRequestEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.widgetPreference(modelInitializer: WidgetPreferenceEpoxyModelBuilder.() -> Unit) {
    add(WidgetPreferenceEpoxyModel_().apply(modelInitializer))
}
