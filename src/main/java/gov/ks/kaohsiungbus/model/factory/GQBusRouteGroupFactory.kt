/*
 * Builds a BusRouteGroup from a CMS route-group node, copying its id, name and seq as given.
 */
package gov.ks.kaohsiungbus.model.factory

import gov.ks.kaohsiungbus.model.pojo.BusRouteGroup
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.RouteGroupQuery

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GQBusRouteGroupFactory @Inject constructor() {

    /**
     * routes maps each non-null routeId to null; duplicate ids collapse into one key, and a null
     * master list gives an empty map.
     */
    fun create(node: RouteGroupQuery.RouteGroupLinesEnabled): BusRouteGroup {
        return BusRouteGroup(
            id = node.routeGroupId,
            rawName = node.name,
            rawSeq = node.seq,
            routes = node.route_group_masters?.mapNotNull { it?.routeId }?.associateWith{ null }?.toMutableMap() ?: mutableMapOf()
        )
    }

}
