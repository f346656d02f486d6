/*
 * Adds one NotifyEpoxyModel_, configured by the builder lambda, to any ModelCollector.
 */
package gov.ks.kaohsiungbus.notify.ui.epoxy

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.notify(modelInitializer: (NotifyEpoxyModelBuilder.() -> Unit)) {
    add(NotifyEpoxyModel_().apply(modelInitializer))
}
