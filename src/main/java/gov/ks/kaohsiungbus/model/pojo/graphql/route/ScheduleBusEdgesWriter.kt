/*
 * Writes RouteQuery.Edge2 items into a list writer, one object per item through its marshaller, in
 * list order; a null list writes nothing.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ScheduleBusEdgesWriter : Function2<List<RouteQuery.Edge2>?, ResponseWriter.ListItemWriter, Unit> {
  override  fun invoke(list: List<RouteQuery.Edge2>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }

}
