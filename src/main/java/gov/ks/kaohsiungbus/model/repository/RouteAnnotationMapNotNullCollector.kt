package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.RouteAnnotationQuery
import kotlinx.coroutines.flow.FlowCollector

/** Passes on the non-null route annotations of each response; responses without annotations are skipped. */
class RouteAnnotationMapNotNullCollector(
  private val downstream: FlowCollector<List<RouteAnnotationQuery.RouteAnnotation>>,
) : FlowCollector<Response<RouteAnnotationQuery.Data>> {
  override suspend fun emit(value: Response<RouteAnnotationQuery.Data>) {
    val annotations = value.data?.routeAnnotation
    // Null entries are dropped, so an all-null annotation list still emits an empty list.
    val list = annotations?.filterNotNull()
    // Emission is skipped only when data or its annotation list is null.
    if (list != null) {
      downstream.emit(list)
    }
  }
}
