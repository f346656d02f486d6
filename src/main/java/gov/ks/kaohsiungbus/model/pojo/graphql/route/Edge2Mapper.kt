/*
 * Exposes Edge2 through Apollo's ResponseFieldMapper interface, passing the reader unchanged to
 * Edge2's companion invoke to build the value.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteQuery.Edge2

class Edge2Mapper : ResponseFieldMapper<Edge2> {
  override fun map(responseReader: ResponseReader): Edge2 = Edge2.invoke(responseReader)
}
