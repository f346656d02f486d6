/*
 * Builds an Edge4 straight from an object-level ResponseReader; AbnormalMessagesEdgeListReader
 * calls it once for each list item.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteQuery.Edge4

internal object AbnormalMessagesEdgeReader : Function1<ResponseReader, Edge4> {
  override fun invoke(reader: ResponseReader): Edge4 = Edge4(reader)
}
