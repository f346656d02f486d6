package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a reader into Node2 through Node2.invoke; Edge2NodeReaderStationEstimateForWidgetQuery yields the same type.
 */
class Node2FieldMapper : ResponseFieldMapper<StationEstimateForWidgetQuery.Node2> {
    override fun map(responseReader: ResponseReader): StationEstimateForWidgetQuery.Node2 {
        return StationEstimateForWidgetQuery.Node2.invoke(responseReader)
    }
}
