/*
 * Apollo mapper for RouteQuery.Route that forwards the reader to RouteQuery.Route.invoke and
 * returns the object it builds.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RouteMapperRouteQuery : ResponseFieldMapper<RouteQuery.Route> {
  override fun map(responseReader: ResponseReader): RouteQuery.Route= RouteQuery.Route.invoke(responseReader)
}
