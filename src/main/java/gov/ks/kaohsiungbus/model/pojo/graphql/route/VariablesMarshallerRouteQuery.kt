/*
 * Serializes a RouteQuery's routeId and lang as the input variables sent with the query.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshallerRouteQuery(
  private val query: RouteQuery
) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // The keys are the GraphQL variable names.
    writer.writeInt("routeId", query.routeId)
        writer.writeString("lang", query.lang)
  }
}
