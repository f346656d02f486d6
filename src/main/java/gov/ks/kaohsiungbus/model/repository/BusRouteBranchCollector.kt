/*
 * Turns each route-branch GraphQL response into a list of BusRouteBranch via the repository's
 * branch factory and passes that list downstream.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.BusRouteBranch
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteBranchsQuery
import kotlinx.coroutines.flow.FlowCollector

internal class BusRouteBranchCollector(
    private val collector: FlowCollector<List<BusRouteBranch>>,
    private val repository: RouteRepositoryImpl
) : FlowCollector<Response<RouteBranchsQuery.Data>> {
    override suspend fun emit(value: Response<RouteBranchsQuery.Data>) {
        val busRouteBranches= value.data?.routeBranchs?.run {
            edges?.map { edge->
                repository.busRouteBranchFactory.create(edge.node)
            }
        }
        // Null data, routeBranchs or edges skip the emit, while an empty edge list still emits an
        // empty list.
        if (busRouteBranches!=null){
            collector.emit(busRouteBranches)
        }
    }
}
