/*
 * Reads one item of the routes edges list: the item reader opens it as an object,
 * RoutesEdgeObjectReader builds the Edge, and the result is cast back to Edge.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object RoutesEdgesListReader : Function1<ResponseReader.ListItemReader, StationEstimateForWidgetQuery.Edge> {
    override fun invoke(reader: ResponseReader.ListItemReader): StationEstimateForWidgetQuery.Edge =
            reader.readObject(RoutesEdgeObjectReader) as StationEstimateForWidgetQuery.Edge
}
