/*
 * A singleton function object that reads one Node2 from a ResponseReader by delegating to
 * Node2.invoke, so it can be passed as a reader function.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object Edge2NodeReaderStationEstimateForWidgetQuery : Function1<ResponseReader, StationEstimateForWidgetQuery.Node2> {
    override fun invoke(reader: ResponseReader): StationEstimateForWidgetQuery.Node2 =
            StationEstimateForWidgetQuery.Node2.invoke(reader)
}
