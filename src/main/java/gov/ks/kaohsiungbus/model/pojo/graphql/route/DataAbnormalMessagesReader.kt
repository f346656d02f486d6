/*
 * Builds an AbnormalMessages from a ResponseReader, packaged as a function object that can go
 * wherever a reader function is expected.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteQuery.AbnormalMessages

internal object DataAbnormalMessagesReader : Function1<ResponseReader, AbnormalMessages> {
  override fun invoke(reader: ResponseReader): AbnormalMessages = AbnormalMessages(reader)
}
