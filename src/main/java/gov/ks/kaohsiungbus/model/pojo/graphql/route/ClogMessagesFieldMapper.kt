/*
 * A ResponseFieldMapper that turns a response object into RouteDebugQuery.ClogMessages by passing
 * the whole reader to ClogMessages.invoke.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ClogMessagesFieldMapper : ResponseFieldMapper<RouteDebugQuery.ClogMessages?> {
  override fun map(responseReader: ResponseReader) = RouteDebugQuery.ClogMessages.invoke(responseReader)
}
