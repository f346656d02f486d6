/*
 * Holds the optional where argument of a GraphQL delete input and writes it out through Apollo's
 * input marshaller.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DeleteRoleInput(
    val where: Input<InputID?> = Input.absent()

    ) : InputType{

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller{ writer ->
        if (where.defined) {
            // An Input.present(null) still reaches this line and sends an explicit null, while
            // Input.absent() leaves the key out entirely.
            writer.writeObject("where" ,where.value?.marshaller())
        }
    }
}
