/*
 * Apollo mapper for RouteQuery.ScheduleBus; the reader passes unchanged to
 * RouteQuery.ScheduleBus.invoke, which builds the result.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ScheduleBusMapper : ResponseFieldMapper<RouteQuery.ScheduleBus> {
  override fun map(responseReader: ResponseReader): RouteQuery.ScheduleBus = RouteQuery.ScheduleBus.invoke(responseReader)
}
