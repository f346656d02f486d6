/*
 * Apollo field mapper whose map passes the response reader straight to
 * RouteDebugQuery.NearMetroStation and returns the object built from it.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NearMetroStationMapper : ResponseFieldMapper<RouteDebugQuery.NearMetroStation> {
  override fun map(reader: ResponseReader): RouteDebugQuery.NearMetroStation =
      RouteDebugQuery.NearMetroStation(reader)
}
