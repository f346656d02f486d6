/*
 * Holds the where argument of a delete input and serializes it using Apollo's input field
 * marshaller.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DeleteUserInput(
    val where: Input<InputID?> = Input.absent()
) : InputType{
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller{ writer ->
        if (where.defined) {
           // A non-null InputID writes itself through its own marshaller, and a defined null is
           // sent as an explicit null.
           writer.writeObject("where" ,where.value?.marshaller())
        }
    }
}
