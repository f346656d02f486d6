/*
 * Builds the GraphQL input for updating a counter. It pairs the where id with the data edits, and
 * its marshaller forwards each defined field to the nested type's own marshaller.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateCounterInput(
    val where: Input<InputID> = Input.absent(),
    val data: Input<EditCounterInput> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        if (where.defined) writer.writeObject("where", where.value?.marshaller())
        if (data.defined) writer.writeObject("data", data.value?.marshaller())
    }
}
