/*
 * Apollo field mapper that builds a RouteDebugQuery.Node1 by handing it the response reader
 * unchanged.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Node1Mapper : ResponseFieldMapper<RouteDebugQuery.Node1> {
  override fun map(reader: ResponseReader): RouteDebugQuery.Node1 = RouteDebugQuery.Node1(reader)
}
