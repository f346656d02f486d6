/*
 * Function object that builds a RouteQuery.Edge1 by calling RouteQuery.Edge1.invoke with the given
 * reader, holding no state.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object StationsEdgeObjectReader : Function1<ResponseReader, RouteQuery.Edge1> {
  override  fun invoke(reader: ResponseReader) : RouteQuery.Edge1 = RouteQuery.Edge1.invoke(reader)

}
