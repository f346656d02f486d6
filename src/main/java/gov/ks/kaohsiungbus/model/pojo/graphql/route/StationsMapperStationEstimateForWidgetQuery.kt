/*
 * Turns a ResponseReader into the Stations part of StationEstimateForWidgetQuery by handing every
 * field read to Stations.invoke, so this mapper adds no logic.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StationsMapperStationEstimateForWidgetQuery : ResponseFieldMapper<StationEstimateForWidgetQuery.Stations> {
    override fun map(responseReader: ResponseReader): StationEstimateForWidgetQuery.Stations {
        return StationEstimateForWidgetQuery.Stations.invoke(responseReader)
    }
}
