/*
 * Apollo field mapper that builds a RouteDebugQuery.Node5 by handing it the response reader
 * unchanged.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Node5Mapper : ResponseFieldMapper<RouteDebugQuery.Node5> {
  override fun map(reader: ResponseReader): RouteDebugQuery.Node5 = RouteDebugQuery.Node5(reader)
}
