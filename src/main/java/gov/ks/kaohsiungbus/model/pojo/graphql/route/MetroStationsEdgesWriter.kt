/*
 * Writes each Edge4 of the list, in list order, as a nested object through that edge's own
 * marshaller.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseWriter

internal object MetroStationsEdgesWriter : Function2<List<RouteDebugQuery.Edge4>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<RouteDebugQuery.Edge4>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list and an empty list both emit no items, because forEach never runs.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
