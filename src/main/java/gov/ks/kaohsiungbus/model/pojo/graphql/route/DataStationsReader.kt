/*
 * A singleton function object that turns a ResponseReader into
 * StationEstimateForWidgetQuery.Stations by delegating to Stations.invoke, wherever a reader
 * function is expected.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataStationsReader : Function1<ResponseReader, StationEstimateForWidgetQuery.Stations> {
    override fun invoke(reader: ResponseReader): StationEstimateForWidgetQuery.Stations =
            StationEstimateForWidgetQuery.Stations.invoke(reader)
}
