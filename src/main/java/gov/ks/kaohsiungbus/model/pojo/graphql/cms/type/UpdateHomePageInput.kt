/*
 * Packages a home page update for a GraphQL mutation. An InputID selects the record and an
 * EditHomePageInput carries the changes, and both are serialised lazily through the marshaller.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateHomePageInput(
    val where: Input<InputID> = Input.absent(),
    val data: Input<EditHomePageInput> = Input.absent()
) : InputType {
    /**
     * The lambda does not run when the object is built. It runs each time the writer marshals this
     * input, and it reads the current where and data values at that moment.
     */
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        if (where.defined) writer.writeObject("where", where.value?.marshaller())
        if (data.defined) writer.writeObject("data", data.value?.marshaller())
    }
}
