/*
 * Apollo field mapper that builds a RouteDebugQuery.Route by handing it the response reader
 * unchanged.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RouteMapper : ResponseFieldMapper<RouteDebugQuery.Route> {
  override fun map(reader: ResponseReader): RouteDebugQuery.Route = RouteDebugQuery.Route(reader)
}
