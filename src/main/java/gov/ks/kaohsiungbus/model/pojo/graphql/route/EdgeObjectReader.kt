/*
 * Builds a RouteDebugQuery.Edge from an Apollo ResponseReader by handing the reader straight to
 * the Edge constructor.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeObjectReader : Function1<ResponseReader, RouteDebugQuery.Edge> {
  override fun invoke(reader: ResponseReader): RouteDebugQuery.Edge = RouteDebugQuery.Edge(reader)
}
