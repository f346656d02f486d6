/*
 * Wraps a flow of raw route-branch responses so that collecting it yields BusRouteBranch lists;
 * the conversion runs inside a BusRouteBranchCollector, once per upstream response.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.BusRouteBranch
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteBranchsQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BusRouteBranchFlow(
    private val flow: Flow<Response<RouteBranchsQuery.Data>>,
    private val repository: RouteRepositoryImpl
) : Flow<List<BusRouteBranch>> {
    override suspend fun collect(collector: FlowCollector<List<BusRouteBranch>>) {
        flow
            .collect(BusRouteBranchCollector(collector, repository))
    }
}
