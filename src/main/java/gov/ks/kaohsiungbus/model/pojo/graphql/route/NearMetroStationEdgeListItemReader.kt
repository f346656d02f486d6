/*
 * Reads one list item as an object and builds a RouteDebugQuery.Edge3 from it, using
 * NearMetroStationEdgeObjectReader.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object NearMetroStationEdgeListItemReader :
    Function1<ResponseReader.ListItemReader, RouteDebugQuery.Edge3> {
  override fun invoke(reader: ResponseReader.ListItemReader): RouteDebugQuery.Edge3 =
      reader.readObject(NearMetroStationEdgeObjectReader)
}
