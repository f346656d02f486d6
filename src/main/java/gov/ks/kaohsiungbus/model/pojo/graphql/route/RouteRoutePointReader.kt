/*
 * Function object that builds RouteQuery.RoutePoint by calling RouteQuery.RoutePoint.invoke with
 * the given reader, holding no state.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object RouteRoutePointReader : Function1<ResponseReader, RouteQuery.RoutePoint> {
  override  fun invoke(reader: ResponseReader) : RouteQuery.RoutePoint = RouteQuery.RoutePoint.invoke(reader)

}
