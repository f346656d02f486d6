/*
 * Builds one RouteDebugQuery.Edge5 from an object-level reader. NearBikeStationEdgeReader uses it
 * to decode each list item.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object NearBikeStationEdgeObjectReader : Function1<ResponseReader, RouteDebugQuery.Edge5> {
  override fun invoke(reader: ResponseReader): RouteDebugQuery.Edge5 = RouteDebugQuery.Edge5(reader)
}
