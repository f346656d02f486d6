/*
 * Turns a flow of raw query responses into a flow of marker lists; chained with
 * FetchMapAnnotationMapFlow, data goes from response to markers to annotations.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.MapAnnotationsQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchMapAnnotationMarkerFlow(private val flow: Flow<Response<MapAnnotationsQuery.Data>>) : Flow<List<MapAnnotationsQuery.MapMarker?>> {

    override suspend fun collect(collector: FlowCollector<List<MapAnnotationsQuery.MapMarker?>>) {
        flow.collect(FetchMapAnnotationMarkerCollector(collector))
    }
}
