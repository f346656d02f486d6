/*
 * Apollo field mapper that builds RouteDebugQuery.Node directly from the response reader.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NodeMapper : ResponseFieldMapper<RouteDebugQuery.Node> {
  override fun map(reader: ResponseReader): RouteDebugQuery.Node = RouteDebugQuery.Node(reader)
}
