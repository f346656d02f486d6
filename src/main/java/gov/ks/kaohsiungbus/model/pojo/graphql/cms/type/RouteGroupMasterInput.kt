/*
 * Builds the GraphQL input for a route group master. routeId is always written. The line list is
 * written only when it is defined, and each entry goes through the CustomType.ID scalar mapping.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class RouteGroupMasterInput(
  val routeId: Int,
  val route_group_lines: Input<List<String>> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeInt("routeId", routeId)
    if (route_group_lines.defined) {
      // A defined list whose value is null sends an explicit null for the field instead of leaving
      // it out.
      writer.writeList("route_group_lines", route_group_lines.value?.let { route_group_lines ->
        InputFieldWriter.ListWriter { listItemWriter ->
          route_group_lines.forEach { route_group_lines_item ->
            listItemWriter.writeCustom(CustomType.ID, route_group_lines_item)
          }
        }
      })
    }
  }
}
