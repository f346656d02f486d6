/*
 * A ResponseFieldMapper that turns a response object into RouteDebugQuery.Edge by passing the
 * reader to Edge.invoke.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EdgeFieldMapper : ResponseFieldMapper<RouteDebugQuery.Edge?> {
  override fun map(responseReader: ResponseReader) = RouteDebugQuery.Edge.invoke(responseReader)
}
