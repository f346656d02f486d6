/*
 * Turns a route-branch query node into a BusRouteBranch whose map holds each branch and the
 * master, none with a BusRoute yet.
 */
package gov.ks.kaohsiungbus.model.factory

import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusRouteBranch
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteBranchsQuery
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GQBusRouteBranchFactory @Inject constructor() {
    fun create(node: RouteBranchsQuery.Node): BusRouteBranch {
        val branchs = node.branchs.associateWith<Int, BusRoute?> { null }.toMutableMap()
        // This makes master a key even when branchs lacks it, so branchs [A, B] with master M
        // gives keys A, B and M.
        branchs[node.master] = null
        return BusRouteBranch(node.name, node.master, branchs)
    }
}
