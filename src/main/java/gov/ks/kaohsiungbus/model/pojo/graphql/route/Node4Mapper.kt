/*
 * Apollo field mapper that builds a RouteDebugQuery.Node4 by handing it the response reader
 * unchanged.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Node4Mapper : ResponseFieldMapper<RouteDebugQuery.Node4> {
  override fun map(reader: ResponseReader): RouteDebugQuery.Node4 = RouteDebugQuery.Node4(reader)
}
