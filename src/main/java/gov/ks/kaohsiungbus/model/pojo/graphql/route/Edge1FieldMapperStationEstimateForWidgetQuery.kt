package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Works like EdgeFieldMapperStationEstimateForWidgetQuery, but builds Edge1 from the reader through Edge1.invoke.
 */
class Edge1FieldMapperStationEstimateForWidgetQuery : ResponseFieldMapper<StationEstimateForWidgetQuery.Edge1> {
    override fun map(responseReader: ResponseReader): StationEstimateForWidgetQuery.Edge1 {
        return StationEstimateForWidgetQuery.Edge1.invoke(responseReader)
    }
}
