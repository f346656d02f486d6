/*
 * Writes each Edge1 of the list, in list order, as a nested object through that edge's own
 * marshaller.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseWriter

internal object EstimateTimesEdgesWriter : Function2<List<RouteDebugQuery.Edge1>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<RouteDebugQuery.Edge1>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list and an empty list both emit no items, because forEach never runs.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
