/*
 * Builds a RouteQuery.Edge via RouteQuery.Edge.invoke; ProvidersEdgeListItemReader calls it once
 * for each list element.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProvidersEdgeObjectReader : Function1<ResponseReader, RouteQuery.Edge> {
  override  fun invoke(reader: ResponseReader) : RouteQuery.Edge = RouteQuery.Edge.invoke(reader)

}
