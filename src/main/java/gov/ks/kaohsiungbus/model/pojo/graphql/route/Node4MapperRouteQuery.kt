/*
 * Apollo mapper for RouteQuery.Node4; RouteQuery.Node4.invoke receives the reader unchanged and
 * does all the parsing.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Node4MapperRouteQuery : ResponseFieldMapper<RouteQuery.Node4> {
  override fun map(responseReader: ResponseReader): RouteQuery.Node4 = RouteQuery.Node4.invoke(responseReader)
}
