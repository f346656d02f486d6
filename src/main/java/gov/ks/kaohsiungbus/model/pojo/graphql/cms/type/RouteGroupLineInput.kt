/*
 * Serializes a route group line into a GraphQL input object for the Apollo client. Each optional
 * field is wrapped in Input, and the marshaller writes a field only when it is defined, so absent
 * fields never appear in the request. A defined field holding null is still written. routeGroupId
 * is the one required value and is written every time.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class RouteGroupLineInput(
  val description: Input<String> = Input.absent(),
  val name: Input<String> = Input.absent(),
  val seq: Input<Int> = Input.absent(),
  val locale: Input<ENUM_ROUTEGROUPLINE_LOCALE> = Input.absent(),
  val route_group_masters: Input<List<String>> = Input.absent(),
  val routeGroupId: String,
  val enabled: Input<Boolean> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    if (description.defined) {
      writer.writeString("description", description.value)
    }
    if (name.defined) {
      writer.writeString("name", name.value)
    }
    if (seq.defined) {
      writer.writeInt("seq", seq.value)
    }
    if (locale.defined) {
      // The enum is sent as its rawValue string. A defined but null locale becomes null through
      // the safe call.
      writer.writeString("locale", locale.value?.rawValue)
    }
    if (route_group_masters.defined) {
      // A null list produces a null ListWriter, which sends null for the field. Otherwise each ID
      // string is written, in list order, through the CustomType.ID scalar mapping.
      writer.writeList("route_group_masters", route_group_masters.value?.let { route_group_masters ->
        InputFieldWriter.ListWriter { listItemWriter ->
          route_group_masters.forEach { route_group_masters_item ->
            listItemWriter.writeCustom(CustomType.ID, route_group_masters_item)
          }
        }
      })
    }
    writer.writeString("routeGroupId", routeGroupId)
    if (enabled.defined) {
      writer.writeBoolean("enabled", enabled.value)
    }
  }
}
