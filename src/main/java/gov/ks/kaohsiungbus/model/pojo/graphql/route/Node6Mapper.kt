/*
 * Apollo field mapper that builds a RouteDebugQuery.Node6 by handing it the response reader
 * unchanged.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Node6Mapper : ResponseFieldMapper<RouteDebugQuery.Node6> {
  override fun map(reader: ResponseReader): RouteDebugQuery.Node6 = RouteDebugQuery.Node6(reader)
}
