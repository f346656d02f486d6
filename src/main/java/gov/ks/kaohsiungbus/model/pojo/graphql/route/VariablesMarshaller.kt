/*
 * Writes the query's coordinates out as GraphQL input variables named lat and lng.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(val query: NearBusStationEstimateQuery) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // These keys must match the query's declared variable names for GraphQL to bind the values.
    writer.writeDouble("lat", query.lat)
    writer.writeDouble("lng", query.lng)
  }
}
