/*
 * Collector that extracts the route from each route estimate response and forwards it, emitting
 * nothing when the data or its route is null.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response

import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteEstimateQuery

import kotlinx.coroutines.flow.FlowCollector

internal class RouteEstimateMapNotNullCollector(
    private val collector: FlowCollector<RouteEstimateQuery.Route>,
) : FlowCollector<Response<RouteEstimateQuery.Data>> {
    override suspend fun emit(value: Response<RouteEstimateQuery.Data>) {
        value.data?.route?.let {
            collector.emit(it)
        }
    }
}
