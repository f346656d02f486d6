/*
 * Flow that narrows route estimate responses to their non-null routes; its output type is the
 * upstream type RouteEstimateMapFlow takes, so the two can be chained.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response

import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteEstimateQuery

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RouteEstimateMapNotNullFlow(
    private val upstream: Flow<Response<RouteEstimateQuery.Data>>
) : Flow<RouteEstimateQuery.Route> {
    override suspend fun collect(collector: FlowCollector<RouteEstimateQuery.Route>) {
        return upstream.collect(RouteEstimateMapNotNullCollector(collector))
    }
}
