/*
 * Adapts RouteQuery.Node1 to Apollo's ResponseFieldMapper by handing the reader straight to
 * RouteQuery.Node1.invoke, which does all parsing.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Node1MapperRouteQuery : ResponseFieldMapper<RouteQuery.Node1> {
  override fun map(responseReader: ResponseReader): RouteQuery.Node1 = RouteQuery.Node1.invoke(responseReader)
}
