/*
 * Function object that turns a response reader into RouteDebugQuery.BikeStations by passing the
 * reader straight through.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object Node4BikeStationsReader : Function1<ResponseReader, RouteDebugQuery.BikeStations> {
  override fun invoke(reader: ResponseReader): RouteDebugQuery.BikeStations =
      RouteDebugQuery.BikeStations(reader)
}
