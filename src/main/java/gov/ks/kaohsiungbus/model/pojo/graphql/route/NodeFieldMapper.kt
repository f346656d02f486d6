/*
 * Adapts ResponseFieldMapper to StationEstimateForWidgetQuery.Node by passing the reader to
 * Node.invoke; EdgeNodeReaderStationEstimateForWidgetQuery produces the same type.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NodeFieldMapper : ResponseFieldMapper<StationEstimateForWidgetQuery.Node> {
    override fun map(responseReader: ResponseReader): StationEstimateForWidgetQuery.Node {
        return StationEstimateForWidgetQuery.Node.invoke(responseReader)
    }
}
