/*
 * Kotlin DSL helpers that let an Epoxy build block add each planning row type by name. Each
 * function creates a fresh generated model (the class with a trailing underscore) and runs the
 * caller's block against it through its builder interface to set attributes. It then adds that
 * model to the collector. Rows appear in the order these functions are called inside a block.
 * Nothing here checks the model, so an id or attribute left unset in the block is not caught.
 */
package gov.ks.kaohsiungbus.planning.ui.epoxy

import com.airbnb.epoxy.ModelCollector

// Model Extensions for Kotlin DSL builds
fun ModelCollector.plan(modelInitializer: PlanEpoxyModelBuilder.() -> Unit) {
    // apply runs the block before add, so the model is fully set up when the collector receives
    // it.
    add(PlanEpoxyModel_().apply { modelInitializer() })
}

fun ModelCollector.planEndpoint(modelInitializer: PlanEndpointEpoxyModelBuilder.() -> Unit) {
    add(PlanEndpointEpoxyModel_().apply { modelInitializer() })
}

fun ModelCollector.planSummaryWalk(modelInitializer: PlanSummaryWalkEpoxyModelBuilder.() -> Unit) {
    add(PlanSummaryWalkEpoxyModel_().apply { modelInitializer() })
}

fun ModelCollector.planSummaryBike(modelInitializer: PlanSummaryBikeEpoxyModelBuilder.() -> Unit) {
    add(PlanSummaryBikeEpoxyModel_().apply { modelInitializer() })
}

fun ModelCollector.planSummarySubway(modelInitializer: PlanSummarySubwayEpoxyModelBuilder.() -> Unit) {
    add(PlanSummarySubwayEpoxyModel_().apply { modelInitializer() })
}

fun ModelCollector.planSummaryBus(modelInitializer: PlanSummaryBusEpoxyModelBuilder.() -> Unit) {
    add(PlanSummaryBusEpoxyModel_().apply { modelInitializer() })
}

fun ModelCollector.planSummaryDirection(modelInitializer: PlanSummaryDirectionEpoxyModelBuilder.() -> Unit) {
    add(PlanSummaryDirectionEpoxyModel_().apply { modelInitializer() })
}

fun ModelCollector.planDetailWalk(modelInitializer: PlanDetailWalkEpoxyModelBuilder.() -> Unit) {
    add(PlanDetailWalkEpoxyModel_().apply { modelInitializer() })
}

fun ModelCollector.planDetailBike(modelInitializer: PlanDetailBikeEpoxyModelBuilder.() -> Unit) {
    add(PlanDetailBikeEpoxyModel_().apply { modelInitializer() })
}

fun ModelCollector.planDetailSubway(modelInitializer: PlanDetailSubwayEpoxyModelBuilder.() -> Unit) {
    add(PlanDetailSubwayEpoxyModel_().apply { modelInitializer() })
}

fun ModelCollector.planDetailBus(modelInitializer: PlanDetailBusEpoxyModelBuilder.() -> Unit) {
    add(PlanDetailBusEpoxyModel_().apply { modelInitializer() })
}
