/*
 * Lets a controller add each row type inside buildModels with a builder block: the block
 * configures a new model instance, and that instance is then added to the collector.
 */
package gov.ks.kaohsiungbus.order.ui.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.busOrder(modelInitializer: BusOrderEpoxyModelBuilder.() -> Unit) {
    add(BusOrderEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.busOrderSticky(modelInitializer: BusOrderStickyEpoxyModelBuilder.() -> Unit) {
    add(BusOrderStickyEpoxyModel_().apply(modelInitializer))
}

inline fun ModelCollector.taxiOrder(modelInitializer: TaxiOrderEpoxyModelBuilder.() -> Unit) {
    add(TaxiOrderEpoxyModel_().apply(modelInitializer))
}
