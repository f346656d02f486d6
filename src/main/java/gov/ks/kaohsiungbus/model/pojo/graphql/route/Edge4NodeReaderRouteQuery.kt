/*
 * Builds a Node4 from a ResponseReader; the declared result is nullable, but this implementation
 * never returns null.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteQuery.Node4

internal object Edge4NodeReaderRouteQuery : Function1<ResponseReader, Node4?> {
  override fun invoke(reader: ResponseReader): Node4 = Node4(reader)
}
