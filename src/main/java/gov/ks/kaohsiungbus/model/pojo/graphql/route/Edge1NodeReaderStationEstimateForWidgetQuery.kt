/*
 * A singleton function object that reads one Node1 from a ResponseReader by delegating to
 * Node1.invoke, so it can be passed as a reader function.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object Edge1NodeReaderStationEstimateForWidgetQuery : Function1<ResponseReader, StationEstimateForWidgetQuery.Node1> {
    override fun invoke(reader: ResponseReader): StationEstimateForWidgetQuery.Node1 =
            StationEstimateForWidgetQuery.Node1.invoke(reader)
}
