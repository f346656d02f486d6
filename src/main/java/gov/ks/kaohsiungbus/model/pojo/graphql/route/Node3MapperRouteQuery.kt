/*
 * Apollo mapper for RouteQuery.Node3 that forwards the reader to RouteQuery.Node3.invoke and
 * returns whatever that builds.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Node3MapperRouteQuery : ResponseFieldMapper<RouteQuery.Node3> {
  override fun map(responseReader: ResponseReader): RouteQuery.Node3 = RouteQuery.Node3.invoke(responseReader)
}
