/*
 * Builds an Edge3 straight from an object-level ResponseReader; ClogMessagesEdgeListReader calls
 * it once for each list item.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteQuery.Edge3

internal object ClogMessagesEdgeReader : Function1<ResponseReader, Edge3> {
  override fun invoke(reader: ResponseReader): Edge3 = Edge3(reader)
}
