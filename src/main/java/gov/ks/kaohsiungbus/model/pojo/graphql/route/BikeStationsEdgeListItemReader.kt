/*
 * Reads one list element as an object and builds a RouteDebugQuery.Edge6 from it through
 * BikeStationsEdgeObjectReader.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object BikeStationsEdgeListItemReader :
    Function1<ResponseReader.ListItemReader, RouteDebugQuery.Edge6> {
  override fun invoke(reader: ResponseReader.ListItemReader): RouteDebugQuery.Edge6 = reader.readObject(
      BikeStationsEdgeObjectReader)
}
