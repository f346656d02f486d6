/*
 * Builds the whole StationEstimateForWidgetQuery.Data result by passing the ResponseReader
 * straight to Data.invoke, which reads every field itself.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StationEstimateDataMapper : ResponseFieldMapper<StationEstimateForWidgetQuery.Data> {
    override fun map(responseReader: ResponseReader): StationEstimateForWidgetQuery.Data {
        return StationEstimateForWidgetQuery.Data.invoke(responseReader)
    }
}
