/*
 * Emits one BusRouteDetail per route query result, combining the fixed route with each result
 * through the repository's detail factory.
 */
package gov.ks.kaohsiungbus.model.repository

import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusRouteDetail
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteQuery
import kotlinx.coroutines.flow.FlowCollector

/** Builds the detail of [route] from each route query result. */
class RouteMapCollector(
  private val downstream: FlowCollector<BusRouteDetail>,
  private val repository: RouteRepositoryImpl,
  private val route: BusRoute,
) : FlowCollector<RouteQuery.Data> {
  override suspend fun emit(value: RouteQuery.Data) {
    // There is no null check because the upstream type is non-null data. Callers must drop missing
    // data first, as RouteMapNotNullFlow does.
    downstream.emit(repository.busRouteDetailFactory.create(route, value))
  }
}
