/*
 * Builds a RouteDebugQuery.Edge7 by handing the object reader to Edge7.invoke, which
 * ClogMessagesEdgeListItemReader calls for each element.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object ClogMessagesEdgeObjectReader : Function1<ResponseReader, RouteDebugQuery.Edge7> {
  override fun invoke(reader: ResponseReader): RouteDebugQuery.Edge7 = RouteDebugQuery.Edge7.invoke(reader)
}
