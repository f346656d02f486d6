/*
 * Builds a Node2 from the ResponseReader it receives, packaged as a reusable reader-to-object
 * function.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteQuery.Node2

internal object Edge2NodeReader : Function1<ResponseReader, Node2> {
  override fun invoke(reader: ResponseReader): Node2 = Node2(reader)
}
