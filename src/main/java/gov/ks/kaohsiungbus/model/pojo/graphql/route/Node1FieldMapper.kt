package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a reader into Node1 through Node1.invoke; Edge1NodeReaderStationEstimateForWidgetQuery yields the same type.
 */
class Node1FieldMapper : ResponseFieldMapper<StationEstimateForWidgetQuery.Node1> {
    override fun map(responseReader: ResponseReader): StationEstimateForWidgetQuery.Node1 {
        return StationEstimateForWidgetQuery.Node1.invoke(responseReader)
    }
}
