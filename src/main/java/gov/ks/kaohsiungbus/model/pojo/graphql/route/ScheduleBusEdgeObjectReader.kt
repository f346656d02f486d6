/*
 * Builds a RouteQuery.Edge2 via RouteQuery.Edge2.invoke; ScheduleBusEdgeListItemReader calls it
 * once for each list element.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object ScheduleBusEdgeObjectReader : Function1<ResponseReader, RouteQuery.Edge2> {
  override  fun invoke(reader: ResponseReader) : RouteQuery.Edge2 = RouteQuery.Edge2.invoke(reader)

}
