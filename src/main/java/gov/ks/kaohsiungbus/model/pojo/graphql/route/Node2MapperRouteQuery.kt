/*
 * Lets Apollo map a response object to RouteQuery.Node2, with all field reading done by
 * RouteQuery.Node2.invoke on the same reader.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Node2MapperRouteQuery : ResponseFieldMapper<RouteQuery.Node2> {
  override fun map(responseReader: ResponseReader): RouteQuery.Node2 = RouteQuery.Node2.invoke(responseReader)

}
