/*
 * Turns a RouteDebugQuery response into its Data object for the Apollo client.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapperRouteDebugQuery : ResponseFieldMapper<RouteDebugQuery.Data> {
    override fun map(responseReader: ResponseReader): RouteDebugQuery.Data {
        // Data's invoke does the field-by-field parsing.
        return RouteDebugQuery.Data.invoke(responseReader)
    }
}
