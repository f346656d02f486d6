/*
 * Emits the non-null bus types of each CMS response, passing the query items through without
 * conversion.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.BusTypeQuery
import kotlinx.coroutines.flow.FlowCollector

internal class BusTypeCollector(
    private val collector: FlowCollector<List<BusTypeQuery.BusType>>
) : FlowCollector<Response<BusTypeQuery.Data>>{
    override suspend fun emit(value: Response<BusTypeQuery.Data>) {
        // Missing data or a missing busType list emits nothing, and null items are dropped.
        val busTypes= value.data?.busType?.filterNotNull()
        if (busTypes!=null){
            collector.emit(busTypes)
        }
    }
}
