/*
 * A ResponseFieldMapper that turns a response object into RouteDebugQuery.BikeStations by passing
 * the whole reader to BikeStations.invoke.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BikeStationsFieldMapper : ResponseFieldMapper<RouteDebugQuery.BikeStations?> {
  override fun map(responseReader: ResponseReader) = RouteDebugQuery.BikeStations.invoke(responseReader)
}
