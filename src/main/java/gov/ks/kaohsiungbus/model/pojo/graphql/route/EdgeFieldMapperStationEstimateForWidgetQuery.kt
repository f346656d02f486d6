/*
 * Adapts ResponseFieldMapper to StationEstimateForWidgetQuery.Edge by passing the reader to
 * Edge.invoke; RoutesEdgeObjectReader builds the same type the same way for list items.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EdgeFieldMapperStationEstimateForWidgetQuery : ResponseFieldMapper<StationEstimateForWidgetQuery.Edge> {
    override fun map(responseReader: ResponseReader): StationEstimateForWidgetQuery.Edge {
        return StationEstimateForWidgetQuery.Edge.invoke(responseReader)
    }
}
