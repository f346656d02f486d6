/*
 * Builds a RouteDebugQuery.Edge2 by handing the object reader to Edge2.invoke, for use by
 * BusesEdgeListItemReader.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object BusesEdgeObjectReader : Function1<ResponseReader, RouteDebugQuery.Edge2> {
  override fun invoke(reader: ResponseReader): RouteDebugQuery.Edge2 = RouteDebugQuery.Edge2.invoke(reader)
}
