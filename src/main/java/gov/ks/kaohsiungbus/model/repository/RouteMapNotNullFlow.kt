/*
 * Reduces route responses to their data by delegating to RouteMapNotNullCollector, which skips
 * responses whose data is null.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps the route responses of [upstream] to their non-null data. */
class RouteMapNotNullFlow(
  private val upstream: Flow<Response<RouteQuery.Data>>,
) : Flow<RouteQuery.Data> {
  override suspend fun collect(collector: FlowCollector<RouteQuery.Data>) {
    // The output type matches RouteMapFlow's input, so the two flows can be chained.
    upstream.collect(RouteMapNotNullCollector(collector))
  }
}
