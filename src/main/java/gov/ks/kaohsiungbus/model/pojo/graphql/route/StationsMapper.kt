/*
 * Apollo field mapper producing RouteDebugQuery.Stations from the reader. RouteStationsReader
 * returns the same as a plain function.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StationsMapper : ResponseFieldMapper<RouteDebugQuery.Stations> {
  override fun map(reader: ResponseReader): RouteDebugQuery.Stations = RouteDebugQuery.Stations(reader)
}
