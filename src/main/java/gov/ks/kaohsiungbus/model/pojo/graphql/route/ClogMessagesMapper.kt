/*
 * Adapts ClogMessages to Apollo's ResponseFieldMapper interface by passing the whole reader
 * unchanged to the companion invoke, which builds the object.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteQuery.ClogMessages

class ClogMessagesMapper : ResponseFieldMapper<ClogMessages> {
  override fun map(responseReader: ResponseReader): ClogMessages =
      ClogMessages.invoke(responseReader)
}
