/*
 * A ResponseFieldMapper that turns a response object into RouteDebugQuery.Edge1 by passing the
 * reader to Edge1.invoke.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Edge1FieldMapper : ResponseFieldMapper<RouteDebugQuery.Edge1?> {
  override fun map(responseReader: ResponseReader) = RouteDebugQuery.Edge1.invoke(responseReader)
}
