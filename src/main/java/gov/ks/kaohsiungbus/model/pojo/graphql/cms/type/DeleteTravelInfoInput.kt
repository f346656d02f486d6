/*
 * Carries an optional where argument for a delete mutation and marshals it into the GraphQL input
 * object.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DeleteTravelInfoInput(
    val where: Input<InputID?> = Input.absent()
) : InputType{
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller{ writer ->
        if (where.defined) {
            // Since Input.absent() is the default, constructing this with no arguments produces an
            // input with no where field.
            writer.writeObject("where" ,where.value?.marshaller())
        }
    }
}
