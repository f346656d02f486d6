/*
 * Builds a ScheduleBus from a ResponseReader; the declared result is nullable, but this
 * implementation never returns null.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteQuery.ScheduleBus

internal object DataScheduleBusReader : Function1<ResponseReader, ScheduleBus?> {
  override fun invoke(reader: ResponseReader): ScheduleBus = ScheduleBus(reader)
}
