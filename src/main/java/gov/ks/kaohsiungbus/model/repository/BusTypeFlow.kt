/*
 * Exposes a bus-type response flow as a Flow of BusType lists by collecting the upstream through a
 * BusTypeCollector wrapped around each downstream collector.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.BusTypeQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BusTypeFlow(
    private val flow: Flow<Response<BusTypeQuery.Data>>
) : Flow<List<BusTypeQuery.BusType>> {
    override suspend fun collect(collector: FlowCollector<List<BusTypeQuery.BusType>>) {
        flow.collect(
            BusTypeCollector(
                collector
            )
        )
    }
}
