/*
 * Wraps the where argument of a delete input in Apollo's Input and marshals it for the request
 * variables.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DeleteSubMenuLinkInput(
    val where: Input<InputID?> = Input.absent()
) : InputType{
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller{ writer ->
        if (where.defined) {
            // Defining where with a null value still writes the key, passing null instead of a
            // nested marshaller.
            writer.writeObject("where" ,where.value?.marshaller())
        }
    }
}
