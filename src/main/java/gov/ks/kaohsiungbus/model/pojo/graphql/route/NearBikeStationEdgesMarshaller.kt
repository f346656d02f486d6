/*
 * Writes a nullable list of RouteDebugQuery.Edge5 into an Apollo list writer. Each item becomes
 * one object written through its own marshaller, in list order.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseWriter

internal object NearBikeStationEdgesMarshaller :
    Function2<List<RouteDebugQuery.Edge5>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        list: List<RouteDebugQuery.Edge5>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes no items at all.
        list?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
