/*
 * A ResponseFieldMapper that turns a response object into RouteDebugQuery.Edge2 by passing the
 * reader to Edge2.invoke.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Edge2FieldMapper : ResponseFieldMapper<RouteDebugQuery.Edge2?> {
  override fun map(responseReader: ResponseReader) = RouteDebugQuery.Edge2.invoke(responseReader)
}
