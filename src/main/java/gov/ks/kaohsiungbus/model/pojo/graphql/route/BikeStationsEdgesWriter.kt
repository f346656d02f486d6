/*
 * Writes each Edge6 in the list as an object through its own marshaller, in list order; a null
 * list writes no items.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseWriter

internal object BikeStationsEdgesWriter : Function2<List<RouteDebugQuery.Edge6>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(it: List<RouteDebugQuery.Edge6>?, listItemWriter: ResponseWriter.ListItemWriter) {
    it?.forEach { 
        listItemWriter.writeObject(it.marshaller())
      }
  }
}
