/*
 * Holds the fields of a route group line edit as Apollo Input values and serializes them for a
 * GraphQL request. The marshaller writes only the fields whose Input is defined, so an absent
 * field is left out of the request while a defined null is sent as null.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class EditRouteGroupLineInput(
        val description: Input<String> = Input.absent(),
        val name: Input<String> = Input.absent(),
        val seq: Input<Int> = Input.absent(),
        val locale: Input<ENUM_ROUTEGROUPLINE_LOCALE?> = Input.absent(),
        val route_group_masters: Input<List<String?>?> = Input.absent(),
        val routeGroupId: Input<String> = Input.absent(),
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
            // The enum is written as its rawValue string, and a defined null locale is written as
            // null.
            writer.writeString("locale", locale.value?.rawValue)
        }
        if (route_group_masters.defined) {
            // A null list gives a null ListWriter here, so the field is written as null rather
            // than as an empty list.
            writer.writeList("route_group_masters", route_group_masters.value?.let { route_group_masters ->
                object : InputFieldWriter.ListWriter {
                    override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                        for (item in route_group_masters) {
                            // Each id, null entries included, is written through the ID custom
                            // scalar in list order.
                            listItemWriter.writeCustom(CustomType.ID, item)
                        }
                    }
                }
            })
        }
        if (routeGroupId.defined) {
            writer.writeString("routeGroupId", routeGroupId.value)
        }
        if (enabled.defined) {
            writer.writeBoolean("enabled", enabled.value)
        }
    }
}
