/*
 * Writes a list of Edge1 values through a ListItemWriter, one object per edge, each produced by
 * that edge's marshaller.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseWriter

private object RoutesWriter : (List<NearBusStationEstimateQuery.Edge1>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(value: List<NearBusStationEstimateQuery.Edge1>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing, and edges keep their list order.
    value?.forEach { edge -> listItemWriter.writeObject(edge.marshaller()) }
  }
}
