/*
 * Function object that turns a response reader into RouteDebugQuery.MetroStations by passing the
 * reader straight through.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object Node2MetroStationsReader : Function1<ResponseReader, RouteDebugQuery.MetroStations> {
  override fun invoke(reader: ResponseReader): RouteDebugQuery.MetroStations =
      RouteDebugQuery.MetroStations(reader)
}
