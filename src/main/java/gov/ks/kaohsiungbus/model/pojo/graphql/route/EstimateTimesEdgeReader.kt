/*
 * Reads one list item as a nested object and passes its decoding to EstimateTimesEdgeObjectReader,
 * giving one RouteDebugQuery.Edge1 per item.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object EstimateTimesEdgeReader : Function1<ResponseReader.ListItemReader, RouteDebugQuery.Edge1> {
  override fun invoke(reader: ResponseReader.ListItemReader): RouteDebugQuery.Edge1 = reader.readObject(EstimateTimesEdgeObjectReader)
}
