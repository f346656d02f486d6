/*
 * Wraps a feedback update as a GraphQL input object. It holds the identifying where value and the
 * edited data, and only fields that were explicitly supplied reach the writer.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateFeedbackInput(
    val where: Input<InputID> = Input.absent(),
    val data: Input<EditFeedbackInput> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        if (where.defined) writer.writeObject("where", where.value?.marshaller())
        if (data.defined) writer.writeObject("data", data.value?.marshaller())
    }
}
