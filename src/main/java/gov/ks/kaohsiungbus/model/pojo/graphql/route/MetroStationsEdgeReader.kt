/*
 * Reads one list item as a nested object and passes its decoding to MetroStationsEdgeObjectReader,
 * giving one RouteDebugQuery.Edge4 per item.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object MetroStationsEdgeReader : Function1<ResponseReader.ListItemReader, RouteDebugQuery.Edge4> {
  override fun invoke(reader: ResponseReader.ListItemReader): RouteDebugQuery.Edge4 = reader.readObject(MetroStationsEdgeObjectReader)
}
