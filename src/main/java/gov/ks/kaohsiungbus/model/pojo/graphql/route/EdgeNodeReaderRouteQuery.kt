/*
 * Builds a Node from the ResponseReader it receives, packaged as a reusable reader-to-object
 * function.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteQuery.Node

internal object EdgeNodeReaderRouteQuery : Function1<ResponseReader, Node> {
  override fun invoke(reader: ResponseReader): Node = Node(reader)
}
