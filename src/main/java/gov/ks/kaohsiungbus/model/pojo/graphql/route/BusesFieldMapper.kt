/*
 * A ResponseFieldMapper that turns a response object into RouteDebugQuery.Buses by passing the
 * reader to Buses.invoke.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BusesFieldMapper : ResponseFieldMapper<RouteDebugQuery.Buses?> {
  override fun map(responseReader: ResponseReader) = RouteDebugQuery.Buses.invoke(responseReader)
}
