/*
 * Reads one element of a GraphQL list as an Edge2 object: readObject opens the nested object, and
 * Edge2.invoke reads its fields from that inner reader.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object StationEstimatesEdgeReader : (ResponseReader.ListItemReader) -> StationEstimateForWidgetQuery.Edge2 {
    override fun invoke(reader: ResponseReader.ListItemReader): StationEstimateForWidgetQuery.Edge2 {
        return reader.readObject<StationEstimateForWidgetQuery.Edge2> { reader ->
            StationEstimateForWidgetQuery.Edge2.invoke(reader)
        }
    }
}
