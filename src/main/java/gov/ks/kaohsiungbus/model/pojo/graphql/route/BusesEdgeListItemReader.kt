/*
 * Reads one list element as an object and builds a RouteDebugQuery.Edge2 from it through
 * BusesEdgeObjectReader.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object BusesEdgeListItemReader :
    Function1<ResponseReader.ListItemReader, RouteDebugQuery.Edge2> {
  override fun invoke(reader: ResponseReader.ListItemReader): RouteDebugQuery.Edge2 = reader.readObject(
      BusesEdgeObjectReader)
}
