/*
 * Turns one list item into an Edge3 by reading it as an object and passing that object reader to
 * ClogMessagesEdgeReader.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteQuery.Edge3

internal object ClogMessagesEdgeListReader : Function1<ResponseReader.ListItemReader, Edge3> {
  override fun invoke(reader: ResponseReader.ListItemReader): Edge3 = reader.readObject { it ->
      ClogMessagesEdgeReader(it) }
}
