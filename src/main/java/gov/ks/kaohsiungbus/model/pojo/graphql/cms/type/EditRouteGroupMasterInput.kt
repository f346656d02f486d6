/*
 * Serializes the input for a GraphQL edit of a route group master. Both routeId and the
 * route_group_lines id list are written only when their Input is defined, so absent fields stay
 * out of the request.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class EditRouteGroupMasterInput(
        val routeId: Input<Int> = Input.absent(),
        val route_group_lines: Input<List<String?>?> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        if (routeId.defined) {
            writer.writeInt("routeId", routeId.value)
        }
        if (route_group_lines.defined) {
            // A defined null list is written as null; otherwise every entry is sent as an ID
            // custom scalar in list order.
            writer.writeList("route_group_lines", route_group_lines.value?.let { route_group_lines ->
                object : InputFieldWriter.ListWriter {
                    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                        for (item in route_group_lines) {
                            listItemWriter.writeCustom(CustomType.ID, item)
                        }
                    }
                }
            })
        }
    }
}
