/*
 * Groups several bus routes under one branch name, keyed by route id, with one id marked as the
 * master. The map may start with only ids and null values, and bindRoute fills them from a lookup.
 * Every BusRoute property reads from the master route and falls back to 0 or an empty string while
 * it is unbound. isExpanded is a plain mutable flag kept with the group.
 */
package gov.ks.kaohsiungbus.model.pojo

import com.norbeno.base.Direction
import gov.ks.kaohsiungbus.model.factory.GQBusRouteFactory
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.RouteAnnotationQuery

class BusRouteBranch(val branchName: String,
                     private val masterRouteId: Int,
                     private val branch: MutableMap<Int, BusRoute?>
) : BusRoute {
    var isExpanded: Boolean = false
    val masterId: Int
        get() = masterRouteId

    private val masterRoute: BusRoute?
        get() = branch[masterRouteId]

    val branchRoutes: List<BusRoute>
        get() = branch.values.filterNotNull().toList()

    val branchIds: List<Int>
        get() = branch.keys.toList()

    /**
     * Keys never change, but every value is overwritten, so an id missing from map becomes null;
     * for example branch {5: null, 6: null} with map {5: r5} becomes {5: r5, 6: null}.
     */
    fun bindRoute(map: Map<Int, BusRoute>) {
        branch.keys.forEach { id ->
            branch[id] = map[id]
        }
    }

    /**
     * Counts ids rather than bound routes, so two unbound ids still give true.
     */
    fun hasChildren(): Boolean {
        return branchIds.size > 1
    }

    /**
     * Takes only the first bound route of the factory type, in the map's iteration order, so a
     * null annotation there gives null even if a later route has one.
     */
    fun getRouteAnnotation(): RouteAnnotationQuery.RouteAnnotation? {
        return branchRoutes
                .filterIsInstance<GQBusRouteFactory.BaseBusRoute>()
                .map { it.annotation }
                .firstOrNull()
    }

    override val id: Int
        get() {
            return masterRoute?.id ?: 0
        }

    override val name: String
        get() = masterRoute?.name ?: ""

    override fun getDeparture(direction: Direction): String {
        return masterRoute?.getDeparture(direction) ?: ""
    }

    override fun getDestination(direction: Direction): String {
        return masterRoute?.getDestination(direction) ?: ""
    }

    override val description: String
        get() = masterRoute?.description ?: ""

    override val seq: Int
        get() = masterRoute?.seq ?: 0

    override val isCycled: Boolean
        get() = false
}
