/*
 * Function object that builds RouteQuery.Stations by calling RouteQuery.Stations.invoke with the
 * given reader, holding no state.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object RouteStationsReaderRouteQuery : Function1<ResponseReader, RouteQuery.Stations> {
  override  fun invoke(reader: ResponseReader) : RouteQuery.Stations = RouteQuery.Stations.invoke(reader)

}
