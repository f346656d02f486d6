/*
 * Builds a RouteDebugQuery.Edge3 from an object reader. NearMetroStationEdgeListItemReader hands
 * it to readObject for each list item.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object NearMetroStationEdgeObjectReader :
    Function1<ResponseReader, RouteDebugQuery.Edge3> {
  override fun invoke(reader: ResponseReader): RouteDebugQuery.Edge3 =
      RouteDebugQuery.Edge3(reader)
}
