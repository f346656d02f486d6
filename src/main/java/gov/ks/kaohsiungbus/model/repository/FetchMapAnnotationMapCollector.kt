/*
 * Turns each batch of map markers into MapAnnotation objects with the repository's
 * mapAnnotationFactory and passes them to the wrapped downstream collector.
 */
package gov.ks.kaohsiungbus.model.repository

import gov.ks.kaohsiungbus.model.pojo.MapAnnotation
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.MapAnnotationsQuery
import kotlinx.coroutines.flow.FlowCollector

class FetchMapAnnotationMapCollector(private val collector: FlowCollector<List<MapAnnotation>>,private val impl: RouteRepositoryImpl) : FlowCollector<List<MapAnnotationsQuery.MapMarker?>> {

    override suspend fun emit(value: List<MapAnnotationsQuery.MapMarker?>) {
        // Null markers and markers without the annotation fragment are dropped, so the emitted
        // list can be shorter than the batch, and an empty batch emits an empty list.
        val maps = value.mapNotNull { it?.fragments?.mapAnnotation }
        collector.emit(maps.map { impl.mapAnnotationFactory.create(it) })
    }

}
