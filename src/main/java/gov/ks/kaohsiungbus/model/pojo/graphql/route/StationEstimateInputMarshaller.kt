/*
 * Writes the query's variables as GraphQL input fields in a fixed order: routes and stations as
 * integer lists, then routeStations as a list of objects, each written by its own marshaller, and
 * last lang as a plain string.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class StationEstimateInputMarshaller(private val query: StationEstimateForWidgetQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeList("routes") { listItemWriter ->
            query.routes.forEach {
                // Each entry goes through toInt() before writing, so the list writer only ever
                // receives Int values.
                listItemWriter.writeInt(it.toInt())
            }
        }
        writer.writeList("stations") { listItemWriter ->
            query.stations.forEach {
                listItemWriter.writeInt(it.toInt())
            }
        }
        writer.writeList("routeStations") { listItemWriter ->
            query.routeStations.forEach {
                listItemWriter.writeObject(it.marshaller())
            }
        }
        writer.writeString("lang", query.lang)
    }
}
