/*
 * Reads a nested object into RouteDebugQuery.NearBikeStation by handing the reader straight to
 * NearBikeStation.invoke.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataNearBikeStationReader : Function1<ResponseReader, RouteDebugQuery.NearBikeStation> {
  override fun invoke(reader: ResponseReader): RouteDebugQuery.NearBikeStation = RouteDebugQuery.NearBikeStation.invoke(reader)
}
