/*
 * Reduces each response to the map-annotation query to its marker list and forwards that list
 * downstream.
 */
package gov.ks.kaohsiungbus.model.repository

import com.apollographql.apollo.api.Response
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.MapAnnotationsQuery
import kotlinx.coroutines.flow.FlowCollector

class FetchMapAnnotationMarkerCollector(private val collector: FlowCollector<List<MapAnnotationsQuery.MapMarker?>>) : FlowCollector<Response<MapAnnotationsQuery.Data>> {

    override suspend fun emit(value: Response<MapAnnotationsQuery.Data>) {
        // Responses without markers are skipped
        value.data?.mapMarkers?.let {
            // The list may still hold null entries; they pass through here and are dropped by
            // FetchMapAnnotationMapCollector.
            collector.emit(it)
        }
    }

}
