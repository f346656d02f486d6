/*
 * Builds RouteDebugQuery.Stations from a response reader. StationsMapper gives the same result
 * through the ResponseFieldMapper interface.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object RouteStationsReader : Function1<ResponseReader, RouteDebugQuery.Stations> {
  override fun invoke(reader: ResponseReader): RouteDebugQuery.Stations =
      RouteDebugQuery.Stations(reader)
}
