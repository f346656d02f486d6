/*
 * Exposes Edge4 through Apollo's ResponseFieldMapper interface, passing the reader unchanged to
 * Edge4's companion invoke to build the value.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteQuery.Edge4

class Edge4MapperRouteQuery : ResponseFieldMapper<Edge4> {
  override fun map(responseReader: ResponseReader): Edge4 = Edge4.invoke(responseReader)
}
