package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Works like EdgeFieldMapperStationEstimateForWidgetQuery, but builds Edge2 from the reader through Edge2.invoke.
 */
class Edge2FieldMapperStationEstimateForWidgetQuery : ResponseFieldMapper<StationEstimateForWidgetQuery.Edge2> {
    override fun map(responseReader: ResponseReader): StationEstimateForWidgetQuery.Edge2 {
        return StationEstimateForWidgetQuery.Edge2.invoke(responseReader)
    }
}
