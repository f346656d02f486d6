/*
 * Serialises a counter-update request as a GraphQL input object with two fields, where (the target
 * id) and data (the edits). Each field is sent only if its Input was set.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateBusTypeMapInput(
    val where: Input<InputID> = Input.absent(),
    val data: Input<EditBusTypeMapInput> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        if (where.defined) writer.writeObject("where", where.value?.marshaller())
        if (data.defined) writer.writeObject("data", data.value?.marshaller())
    }
}
