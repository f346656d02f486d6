/*
 * Apollo field mapper that builds a RouteDebugQuery.Node3 by handing it the response reader
 * unchanged.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Node3Mapper : ResponseFieldMapper<RouteDebugQuery.Node3> {
  override fun map(reader: ResponseReader): RouteDebugQuery.Node3 = RouteDebugQuery.Node3(reader)
}
