/*
 * A singleton function object that reads one Edge object through Edge.invoke;
 * RoutesEdgesListReader hands it to readObject for each list item.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseReader

internal object RoutesEdgeObjectReader : Function1<ResponseReader, StationEstimateForWidgetQuery.Edge> {
    override fun invoke(reader: ResponseReader): StationEstimateForWidgetQuery.Edge =
            StationEstimateForWidgetQuery.Edge.invoke(reader)
}
