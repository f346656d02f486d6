/*
 * Serializes a user update as a GraphQL input object holding a where selector and the edited data,
 * each nested through its own marshaller.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateUserInput(
        val where: Input<InputID> = Input.absent(),
        val `data`: Input<EditUserInput> = Input.absent()
) : InputType {
    override fun marshaller() = InputFieldMarshaller.invoke { writer ->
        if (where.defined) {
            writer.writeObject("where", where.value?.marshaller())
        }
        if (`data`.defined) {
            writer.writeObject("data", `data`.value?.marshaller())
        }
    }
}
