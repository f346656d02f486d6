/*
 * Wraps a flow of marker lists so that collecting it collects the source flow through
 * FetchMapAnnotationMapCollector, which converts each batch into annotations.
 */
package gov.ks.kaohsiungbus.model.repository

import gov.ks.kaohsiungbus.model.pojo.MapAnnotation
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.MapAnnotationsQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchMapAnnotationMapFlow(private val flow: Flow<List<MapAnnotationsQuery.MapMarker?>>,private val impl: RouteRepositoryImpl) : Flow<List<MapAnnotation>> {
    override suspend fun collect(collector: FlowCollector<List<MapAnnotation>>) {
        // Nothing runs until collect is called, and each collection collects the source flow
        // again.
        flow.collect(FetchMapAnnotationMapCollector(collector,impl))
    }

}
