/*
 * Exposes Edge3 through Apollo's ResponseFieldMapper interface, passing the reader unchanged to
 * Edge3's companion invoke to build the value.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteQuery.Edge3

class Edge3MapperRouteQuery : ResponseFieldMapper<Edge3> {
  override fun map(responseReader: ResponseReader): Edge3 = Edge3.invoke(responseReader)
}
