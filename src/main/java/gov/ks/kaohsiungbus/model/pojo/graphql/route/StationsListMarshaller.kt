/*
 * Writes Edge1 objects into a response list, each one through its own marshaller, and writes no
 * items when the list is null.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseWriter

internal object StationsListMarshaller : (List<StationEstimateForWidgetQuery.Edge1>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<StationEstimateForWidgetQuery.Edge1>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { listItem -> listItemWriter.writeObject(listItem.marshaller()) }
    }
}
