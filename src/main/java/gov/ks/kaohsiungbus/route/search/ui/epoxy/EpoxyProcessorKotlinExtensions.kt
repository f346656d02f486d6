package gov.ks.kaohsiungbus.route.search.ui.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * Adds a RouteChildrenEpoxyModel to this ModelCollector. The initializer should set properties
 * on the builder.
 */
inline fun ModelCollector.routeChildren(
    modelInitializer: RouteChildrenEpoxyModelBuilder.() -> Unit
) {
    // The initializer runs before add, so the collector gets the fully configured model.
    RouteChildrenEpoxyModel_().apply(modelInitializer).also(::add)
}

inline fun ModelCollector.routeParent(
    modelInitializer: RouteParentEpoxyModelBuilder.() -> Unit
) {
    RouteParentEpoxyModel_().apply(modelInitializer).also(::add)
}
