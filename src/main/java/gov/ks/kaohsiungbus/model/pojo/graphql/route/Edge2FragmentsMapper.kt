/*
 * Builds a RouteDebugQuery.Edge2.Fragments from the given response reader. The declared result is
 * Any, so callers must cast it back before use.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Edge2FragmentsMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = RouteDebugQuery.Edge2.Fragments(responseReader)
}
