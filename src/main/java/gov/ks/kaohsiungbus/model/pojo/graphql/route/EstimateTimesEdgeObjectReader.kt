/*
 * Builds one RouteDebugQuery.Edge1 from an object-level reader. EstimateTimesEdgeReader uses it to
 * decode each list item.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object EstimateTimesEdgeObjectReader : Function1<ResponseReader, RouteDebugQuery.Edge1> {
  override fun invoke(reader: ResponseReader): RouteDebugQuery.Edge1 = RouteDebugQuery.Edge1(reader)
}
