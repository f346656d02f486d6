/*
 * Kotlin builder helpers that create a grid carousel or loading view model, configure it through
 * its builder block, and add it to the collector.
 */
package gov.ks.kaohsiungbus.ui.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.gridCarouse(modelInitializer: GridCarouseModelBuilder.() -> Unit) {
    add( GridCarouseModel_().apply(modelInitializer))
}

fun ModelCollector.loadingView(modelInitializer: LoadingViewModelBuilder.() -> Unit) {
    add( LoadingViewModel_().apply(modelInitializer))
}
