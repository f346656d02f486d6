/*
 * Builds a ClogMessages from a ResponseReader; the declared result type is nullable, but this
 * implementation never returns null.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteQuery.ClogMessages

internal object DataClogMessagesReaderRouteQuery : Function1<ResponseReader, ClogMessages?> {
  override fun invoke(reader: ResponseReader): ClogMessages = ClogMessages(reader)
}
