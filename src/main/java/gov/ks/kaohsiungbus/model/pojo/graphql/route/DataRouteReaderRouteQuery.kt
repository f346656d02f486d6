/*
 * Builds a Route from a ResponseReader, usable wherever a reader-to-object function is expected.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteQuery.Route

internal object DataRouteReaderRouteQuery : Function1<ResponseReader, Route> {
  override fun invoke(reader: ResponseReader): Route = Route(reader)
}
