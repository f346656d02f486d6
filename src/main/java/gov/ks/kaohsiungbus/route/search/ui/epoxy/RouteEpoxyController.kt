/*
 * Builds the Epoxy route list and lets it be narrowed by name through Android's Filterable.
 * setRouteData stores the full list in sourceData and shows it. Filtering always starts from
 * sourceData and pushes its result into setData. Branch groups with children render as a parent
 * row, followed by their sorted children only while the group is expanded. Tapping the parent
 * flips isExpanded and rebuilds the list.
 */
package gov.ks.kaohsiungbus.route.search.ui.epoxy

import android.widget.Filter
import android.widget.Filterable

import gov.ks.kaohsiungbus.model.factory.GQBusRouteFactory
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusRouteBranch
import gov.ks.kaohsiungbus.ui.epoxy.LoadingHolderEpoxyController

class RouteEpoxyController(
    private val click: ((BusRoute) -> Unit)? = null,
    private val longClick: ((BusRoute) -> Unit)? = null,
) : LoadingHolderEpoxyController<List<BusRoute>>(), Filterable {
    /**
     * Holds the unfiltered list; filter results replace only the displayed data, never this field.
     */
    private var sourceData: List<BusRoute>? = null

    override fun buildModels(data: List<BusRoute>?) {
        super.buildModels(data)
        // Branches whose branchRoutes list is empty are dropped before any row is made.
        data?.filter { route ->
            if (route is BusRouteBranch) route.branchRoutes.isNotEmpty() else true
        }?.forEach { route ->
            when {
                route is BusRouteBranch && route.hasChildren() -> {
                    genRouteParentModel(route)
                    if (route.isExpanded) {
                        // Children sort by seq and then by id, so two children with equal seq
                        // appear in id order.
                        route.branchRoutes
                            .sortedWith(compareBy({ it.seq }, { it.id }))
                            .forEach {
                                genRouteChildrenModel(it)
                            }
                    }
                }
                route is BusRouteBranch -> {
                    genRouteChildrenModel(route)
                }
                else -> {
                    genRouteChildrenModel(route)
                }
            }
        }
    }

    private fun genRouteParentModel(route: BusRouteBranch) {
        routeParent {
            // Parent rows use branchName as their Epoxy id, while child rows use the route id.
            id(route.branchName)
            routeBranch(route)
            annotation(route.getRouteAnnotation())
            click {
                route.isExpanded = !route.isExpanded
                refresh()
            }
        }
    }

    private fun genRouteChildrenModel(route: BusRoute) {
        routeChildren {
            id(route.id)
            route(route)
            if (route is GQBusRouteFactory.BaseBusRoute) annotation(route.annotation)
            click(click)
            longClick(longClick)
        }
    }

    fun refresh() {
        // Rebuilds from currentData rather than sourceData, so expanding a group keeps an active
        // name filter.
        currentData?.let { setData(it) }
    }

    fun setRouteData(data: List<BusRoute>) {
        sourceData = data
        setData(data)
    }

    override fun getFilter(): Filter {
        return RouteFilter()
    }

    private inner class RouteFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?) =
            FilterResults().apply {
                values =
                    if (constraint.isNullOrEmpty()) {
                        sourceData
                    } else {
                        // The name match is a case-sensitive substring test, and a null or empty
                        // constraint restores the full list.
                        sourceData?.filter { route -> route.name.contains(constraint) }
                    }
                count = (values as List<*>?)?.size ?: 0
            }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(
            constraint: CharSequence?,
            results: FilterResults?,
        ) {
            // When sourceData was never set, values is null and the shown list stays as it is.
            results?.values?.let { setData(it as List<BusRoute>) }
        }
    }
}
