/*
 * A singleton function object that reads one Node from a ResponseReader by delegating to
 * Node.invoke, so it can be passed as a reader function.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeNodeReaderStationEstimateForWidgetQuery : Function1<ResponseReader, StationEstimateForWidgetQuery.Node> {
    override fun invoke(reader: ResponseReader): StationEstimateForWidgetQuery.Node =
            StationEstimateForWidgetQuery.Node.invoke(reader)
}
