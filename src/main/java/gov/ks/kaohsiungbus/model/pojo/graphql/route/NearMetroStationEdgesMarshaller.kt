/*
 * Writes each RouteDebugQuery.Edge3 of the list into the list writer as one object through its
 * marshaller, in order.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseWriter

internal object NearMetroStationEdgesMarshaller :
    Function2<List<RouteDebugQuery.Edge3>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(
    list: List<RouteDebugQuery.Edge3>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list writes nothing.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
