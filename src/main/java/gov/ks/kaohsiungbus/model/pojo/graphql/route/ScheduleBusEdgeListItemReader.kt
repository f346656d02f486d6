/*
 * Reads one element of the ScheduleBus edge list: readObject opens the nested object, and
 * ScheduleBusEdgeObjectReader builds the RouteQuery.Edge2 from that object's reader.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object ScheduleBusEdgeListItemReader : Function1<ResponseReader.ListItemReader, RouteQuery.Edge2> {
  override  fun invoke(reader: ResponseReader.ListItemReader) : RouteQuery.Edge2 = reader.readObject<RouteQuery.Edge2> {
    ScheduleBusEdgeObjectReader.invoke(it)
  }

}
