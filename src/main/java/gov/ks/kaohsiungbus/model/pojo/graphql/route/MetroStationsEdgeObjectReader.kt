/*
 * Builds one RouteDebugQuery.Edge4 from an object-level reader. MetroStationsEdgeReader uses it to
 * decode each list item.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object MetroStationsEdgeObjectReader : Function1<ResponseReader, RouteDebugQuery.Edge4> {
  override fun invoke(reader: ResponseReader): RouteDebugQuery.Edge4 = RouteDebugQuery.Edge4(reader)
}
