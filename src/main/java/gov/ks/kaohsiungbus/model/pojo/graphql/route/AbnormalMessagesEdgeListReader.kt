/*
 * Turns one list item into an Edge4 by reading it as an object and passing that object reader to
 * AbnormalMessagesEdgeReader.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteQuery.Edge4

internal object AbnormalMessagesEdgeListReader : Function1<ResponseReader.ListItemReader, Edge4> {
  override fun invoke(reader: ResponseReader.ListItemReader): Edge4 = reader.readObject { it ->
      AbnormalMessagesEdgeReader(it) }
}
