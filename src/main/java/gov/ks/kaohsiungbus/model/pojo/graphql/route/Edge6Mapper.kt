/*
 * Builds a RouteDebugQuery.Edge6 from the given response reader. The result is typed Any, so
 * callers cast it back.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Edge6Mapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = RouteDebugQuery.Edge6(responseReader)
}
