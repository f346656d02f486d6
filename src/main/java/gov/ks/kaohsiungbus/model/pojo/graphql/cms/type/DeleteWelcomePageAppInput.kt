/*
 * Wraps an optional where argument for a delete input and writes it out through Apollo's
 * marshaller.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DeleteWelcomePageAppInput(
    val where: Input<InputID?> = Input.absent()
) : InputType{
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        if (where.defined) {
            // Skipping the undefined case omits the key, while an explicitly null where still
            // sends the key with a null value.
            writer.writeObject("where" ,where.value?.marshaller())
        }
    }
}
