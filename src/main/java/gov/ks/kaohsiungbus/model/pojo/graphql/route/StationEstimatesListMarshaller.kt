/*
 * Writes a list of Edge2 objects into a response list, each through its own marshaller, and writes
 * no items at all when the list is null.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseWriter

internal object StationEstimatesListMarshaller : (List<StationEstimateForWidgetQuery.Edge2>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<StationEstimateForWidgetQuery.Edge2>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { listItem -> listItemWriter.writeObject(listItem.marshaller()) }
    }
}
