/*
 * Builds a Node1 from the ResponseReader it receives, packaged as a reusable reader-to-object
 * function.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteQuery.Node1

internal object Edge1NodeReaderRouteQuery : Function1<ResponseReader, Node1> {
  override fun invoke(reader: ResponseReader): Node1 = Node1(reader)
}
