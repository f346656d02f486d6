/*
 * Exposes Edge1 through Apollo's ResponseFieldMapper interface, passing the reader unchanged to
 * Edge1's companion invoke to build the value.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteQuery.Edge1

class Edge1Mapper : ResponseFieldMapper<Edge1> {
  override fun map(responseReader: ResponseReader): Edge1 = Edge1.invoke(responseReader)
}
