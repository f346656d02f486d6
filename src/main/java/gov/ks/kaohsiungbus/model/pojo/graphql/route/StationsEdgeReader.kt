/*
 * Reads one list item as an object and builds a StationEstimateForWidgetQuery.Edge1 from it
 * through Edge1.invoke.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object StationsEdgeReader : (ResponseReader.ListItemReader) -> StationEstimateForWidgetQuery.Edge1 {
    override fun invoke(reader: ResponseReader.ListItemReader): StationEstimateForWidgetQuery.Edge1 {
        // The lambda's reader is the object reader. It shadows the outer list-item reader.
        return reader.readObject<StationEstimateForWidgetQuery.Edge1> { reader ->
            StationEstimateForWidgetQuery.Edge1.invoke(reader)
        }
    }
}
