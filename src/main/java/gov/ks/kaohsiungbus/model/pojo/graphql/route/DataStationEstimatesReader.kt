/*
 * A singleton function object that turns a ResponseReader into
 * StationEstimateForWidgetQuery.StationEstimates by delegating to StationEstimates.invoke,
 * wherever a reader function is expected.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataStationEstimatesReader : Function1<ResponseReader, StationEstimateForWidgetQuery.StationEstimates> {
    override fun invoke(reader: ResponseReader): StationEstimateForWidgetQuery.StationEstimates =
            StationEstimateForWidgetQuery.StationEstimates.invoke(reader)
}
