/*
 * Reads one element of the Providers edge list: readObject opens the nested object, and
 * ProvidersEdgeObjectReader builds the RouteQuery.Edge from that object's reader.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProvidersEdgeListItemReader : Function1<ResponseReader.ListItemReader, RouteQuery.Edge> {
  override  fun invoke(reader: ResponseReader.ListItemReader) : RouteQuery.Edge = reader.readObject<RouteQuery.Edge> {
    ProvidersEdgeObjectReader.invoke(it)
  }

}
