/*
 * A ResponseFieldMapper that builds the top-level RouteDebugQuery.Data by passing the response
 * reader to Data.invoke.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataFieldMapper : ResponseFieldMapper<RouteDebugQuery.Data?> {
  override fun map(responseReader: ResponseReader) = RouteDebugQuery.Data.invoke(responseReader)
}
