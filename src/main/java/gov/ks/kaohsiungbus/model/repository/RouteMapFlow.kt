/*
 * Wraps a flow of route query data so that each collector receives details for one route, with the
 * conversion delegated to RouteMapCollector.
 */
package gov.ks.kaohsiungbus.model.repository

import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusRouteDetail
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps the route query results of [upstream] to the detail of [route]. */
class RouteMapFlow(
  private val upstream: Flow<RouteQuery.Data>,
  private val repository: RouteRepositoryImpl,
  private val route: BusRoute,
) : Flow<BusRouteDetail> {
  override suspend fun collect(collector: FlowCollector<BusRouteDetail>) {
    // The same route is paired with every upstream value, so repeated results emit repeated
    // details.
    upstream.collect(RouteMapCollector(collector, repository, route))
  }
}
