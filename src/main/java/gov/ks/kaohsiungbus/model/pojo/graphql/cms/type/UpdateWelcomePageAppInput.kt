/*
 * Serializes a welcome-page-app update as a GraphQL input object, nesting the where selector and
 * the edited data through their own marshallers.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateWelcomePageAppInput(
        val where: Input<InputID> = Input.absent(),
        val `data`: Input<EditWelcomePageAppInput> = Input.absent()
) : InputType {
    override fun marshaller() = InputFieldMarshaller.invoke { writer ->
        if (where.defined) {
            writer.writeObject("where", where.value?.marshaller())
        }
        // Data is written only when defined, so leaving it absent sends no data key at all rather
        // than null.
        if (`data`.defined) {
            writer.writeObject("data", `data`.value?.marshaller())
        }
    }
}
