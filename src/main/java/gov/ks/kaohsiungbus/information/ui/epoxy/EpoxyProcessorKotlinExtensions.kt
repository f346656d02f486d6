/*
 * Gives controllers DSL calls such as eTicket { ... }: each function creates a new model, applies
 * the caller's settings through its builder interface and adds the model to the collector.
 */
package gov.ks.kaohsiungbus.information.ui.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.eTicket(modelInitializer: ETicketEpoxyModelBuilder.() -> Unit) {
    add(ETicketEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.provider(modelInitializer: ProviderEpoxyModelBuilder.() -> Unit) {
    add(ProviderEpoxyModel_().apply(modelInitializer))
}

fun ModelCollector.sharedMobility(modelInitializer: SharedMobilityEpoxyModelBuilder.() -> Unit) {
    add(SharedMobilityEpoxyModel_().apply(modelInitializer))
}
