/*
 * Carries the optional fields of a GraphQL input object for editing a role and serializes them
 * through Apollo's InputFieldMarshaller. Fields default to Input.absent() and are written only
 * when defined. The permissions and users lists are emitted element by element as CustomType.ID
 * values rather than plain strings.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class EditRoleInput(

    val name: Input<String> = Input.absent(),

    val description: Input<String> = Input.absent(),

    val type: Input<String> = Input.absent(),

    val permissions: Input<List<String>> = Input.absent(),

    val users: Input<List<String>> = Input.absent()
):InputType{
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        if (name.defined) {
            writer.writeString("name", name.value)
        }
        if (description.defined) {
            writer.writeString("description", description.value)
        }
        if (type.defined) {
            writer.writeString("type", type.value)
        }
        if (permissions.defined) {
            // A defined but null list makes let return null, so the field is written as null with
            // no ListWriter, while an empty list writes an empty list.
            writer.writeList("permissions", permissions.value?.let { items ->
                InputFieldWriter.ListWriter { listItemWriter ->
                    for (item in items) {
                        listItemWriter.writeCustom(CustomType.ID, item)
                    }
                }
            })
        }
        if (users.defined) {
            writer.writeList("users", users.value?.let { items ->
                InputFieldWriter.ListWriter { listItemWriter ->
                    for (item in items) {
                        // Each user is encoded the same way as permissions, in list order.
                        listItemWriter.writeCustom(CustomType.ID, item)
                    }
                }
            })
        }
    }
}
