/*
 * Builds a RouteDebugQuery.Edge6 by handing the object reader to Edge6.invoke, which
 * BikeStationsEdgeListItemReader calls for each element.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object BikeStationsEdgeObjectReader : Function1<ResponseReader, RouteDebugQuery.Edge6> {
  override fun invoke(reader: ResponseReader): RouteDebugQuery.Edge6 = RouteDebugQuery.Edge6.invoke(reader)
}
