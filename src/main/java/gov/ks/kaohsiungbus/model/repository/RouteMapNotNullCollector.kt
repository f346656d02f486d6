package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteQuery
import kotlinx.coroutines.flow.FlowCollector

/** Passes on the data of each route response; responses without data are skipped. */
class RouteMapNotNullCollector(
  private val downstream: FlowCollector<RouteQuery.Data>,
) : FlowCollector<Response<RouteQuery.Data>> {
  override suspend fun emit(value: Response<RouteQuery.Data>) {
    val data = value.data
    // Errors carried by the response are not passed on; only the presence of data decides
    // emission.
    if (data != null) {
      downstream.emit(data)
    }
  }
}
