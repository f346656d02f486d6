/*
 * Reads a nested object into RouteDebugQuery.ClogMessages by handing the reader to
 * ClogMessages.invoke.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataClogMessagesReader : Function1<ResponseReader, RouteDebugQuery.ClogMessages> {
  override fun invoke(reader: ResponseReader): RouteDebugQuery.ClogMessages = RouteDebugQuery.ClogMessages.invoke(reader)
}
