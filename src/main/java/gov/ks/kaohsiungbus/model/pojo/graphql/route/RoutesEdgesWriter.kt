/*
 * Writes a list of Edge values into an Apollo list item writer, one object per element.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseWriter

internal object RoutesEdgesWriter : Function2<List<StationEstimateForWidgetQuery.Edge?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        list: List<StationEstimateForWidgetQuery.Edge?>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes nothing; otherwise each element, which must be non-null, is written
        // in list order through its own marshaller.
        list?.forEach { it.let  { listItemWriter.writeObject(it!!.marshaller()) }}
    }
}
