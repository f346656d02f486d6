/*
 * Maps a response onto RouteQuery.RoutePoint by passing the reader to
 * RouteQuery.RoutePoint.invoke, which reads all of its fields.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RoutePointMapper : ResponseFieldMapper<RouteQuery.RoutePoint> {
  override fun map(responseReader: ResponseReader): RouteQuery.RoutePoint = RouteQuery.RoutePoint.invoke(responseReader)
}
