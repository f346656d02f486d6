/*
 * Serialises a role into a GraphQL input object. name is required and always written, while the
 * other fields are written only when defined. permissions and users are string lists, and each
 * element is sent as the ID custom type.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * input for roles
 * 角色Input
 */
data class RoleInput(
    val name: String,
    val description: Input<String> = Input.absent(),
    val type: Input<String> = Input.absent(),
    val permissions: Input<List<String>> = Input.absent(), // List<ID>
    val users: Input<List<String>> = Input.absent() // List<ID>
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
        it.writeString("name", name)
        if (description.defined) {
            it.writeString("description", description.value)
        }
        if (type.defined) {
            it.writeString("type", type.value)
        }
        if (permissions.defined) {
            // let yields null for a defined null list, so the key is written with null. Otherwise
            // a ListWriter writes each item.
            it.writeList("permissions", permissions.value?.let {
                InputFieldWriter.ListWriter { listItemWriter ->
                    it.forEach {
                        // The outer it is the list from let, because the ListWriter lambda names
                        // its parameter listItemWriter. This inner it is one ID string.
                        listItemWriter.writeCustom(CustomType.ID, it)
                    }
                }
            })
        }
        if (users.defined) {
            // Same handling as permissions: null for a defined null list, otherwise each ID is
            // written.
            it.writeList("users", users.value?.let {
                InputFieldWriter.ListWriter { listItemWriter ->
                    it.forEach {
                        listItemWriter.writeCustom(CustomType.ID, it)
                    }
                }
            })
        }
    }
}
