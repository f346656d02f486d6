/*
 * Reads a nested object into RouteDebugQuery.Route by handing the reader to Route.invoke.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataRouteReader : Function1<ResponseReader, RouteDebugQuery.Route> {
  override fun invoke(reader: ResponseReader): RouteDebugQuery.Route = RouteDebugQuery.Route.invoke(reader)
}
