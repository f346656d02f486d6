/*
 * Builds the StationEstimates part of a response by passing the ResponseReader to
 * StationEstimates.invoke, which does all field reading, so this mapper adds no logic.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StationEstimatesMapper : ResponseFieldMapper<StationEstimateForWidgetQuery.StationEstimates> {
    override fun map(responseReader: ResponseReader): StationEstimateForWidgetQuery.StationEstimates {
        return StationEstimateForWidgetQuery.StationEstimates.invoke(responseReader)
    }
}
