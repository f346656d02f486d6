/*
 * Function object that builds RouteDebugQuery.Buses from a response reader, passing the reader
 * through unchanged.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object RouteBusesReader : Function1<ResponseReader, RouteDebugQuery.Buses> {
  override fun invoke(reader: ResponseReader): RouteDebugQuery.Buses = RouteDebugQuery.Buses(reader)
}
