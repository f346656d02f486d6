/*
 * Builds a Node3 from a ResponseReader; the declared result is nullable, but this implementation
 * never returns null.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteQuery.Node3

internal object Edge3NodeReaderRouteQuery : Function1<ResponseReader, Node3?> {
  override fun invoke(reader: ResponseReader): Node3 = Node3(reader)
}
