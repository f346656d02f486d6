/*
 * Reads a nested object into RouteDebugQuery.NearMetroStation by handing the reader straight to
 * NearMetroStation.invoke.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataNearMetroStationReader : Function1<ResponseReader, RouteDebugQuery.NearMetroStation> {
  override fun invoke(reader: ResponseReader): RouteDebugQuery.NearMetroStation = RouteDebugQuery.NearMetroStation.invoke(reader)
}
