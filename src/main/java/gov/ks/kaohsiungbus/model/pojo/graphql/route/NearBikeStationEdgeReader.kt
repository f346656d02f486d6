/*
 * Reads one list item as a nested object and passes its decoding to
 * NearBikeStationEdgeObjectReader, giving one RouteDebugQuery.Edge5 per item.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object NearBikeStationEdgeReader : Function1<ResponseReader.ListItemReader, RouteDebugQuery.Edge5> {
  override fun invoke(reader: ResponseReader.ListItemReader): RouteDebugQuery.Edge5 = reader.readObject(NearBikeStationEdgeObjectReader)
}
