/*
 * Apollo field mapper that builds a RouteDebugQuery.Node2 by handing it the response reader
 * unchanged.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Node2Mapper : ResponseFieldMapper<RouteDebugQuery.Node2> {
  override fun map(reader: ResponseReader): RouteDebugQuery.Node2 = RouteDebugQuery.Node2(reader)
}
