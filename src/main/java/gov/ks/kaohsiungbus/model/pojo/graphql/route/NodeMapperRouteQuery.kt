/*
 * Exposes Node through Apollo's ResponseFieldMapper interface, passing the reader unchanged to
 * Node's companion invoke to build the value.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteQuery.Node

class NodeMapperRouteQuery : ResponseFieldMapper<Node> {
  override fun map(responseReader: ResponseReader): Node = Node.invoke(responseReader)
}
