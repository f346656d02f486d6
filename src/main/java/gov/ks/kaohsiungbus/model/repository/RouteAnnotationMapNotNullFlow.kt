/*
 * Wraps the route annotation response flow, handing each upstream value to
 * RouteAnnotationMapNotNullCollector.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.RouteAnnotationQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps the route annotation responses of [upstream] to their non-null annotations. */
class RouteAnnotationMapNotNullFlow(
  private val upstream: Flow<Response<RouteAnnotationQuery.Data>>,
) : Flow<List<RouteAnnotationQuery.RouteAnnotation>> {
  override suspend fun collect(collector: FlowCollector<List<RouteAnnotationQuery.RouteAnnotation>>) {
    // Responses with null data or null annotations emit nothing. An empty annotation list still
    // emits an empty list.
    upstream.collect(RouteAnnotationMapNotNullCollector(collector))
  }
}
