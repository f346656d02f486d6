/*
 * Writes the RouteDebugQuery variables into an outgoing request, taking their values from the
 * query it wraps.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

// Writes the query's variables into the request.
class VariablesMarshallerRouteDebugQuery(private val query: RouteDebugQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // These key names are the GraphQL variable names the server reads.
        writer.writeInt("routeId", query.routeId)
        writer.writeString("lang", query.lang)
    }
}
