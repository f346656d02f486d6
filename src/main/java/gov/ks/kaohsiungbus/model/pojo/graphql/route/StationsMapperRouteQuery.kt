/*
 * Maps a response onto RouteQuery.Stations through Apollo's ResponseFieldMapper by delegating to
 * RouteQuery.Stations.invoke with the same reader.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StationsMapperRouteQuery : ResponseFieldMapper<RouteQuery.Stations> {
  override fun map(responseReader: ResponseReader): RouteQuery.Stations = RouteQuery.Stations.invoke(responseReader)

}
