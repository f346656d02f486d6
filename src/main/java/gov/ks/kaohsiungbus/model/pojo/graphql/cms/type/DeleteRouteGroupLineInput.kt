/*
 * Wraps the optional where argument for a delete request and serializes it with Apollo's input
 * marshaller.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DeleteRouteGroupLineInput(
    val where: Input<InputID?> = Input.absent()
) : InputType{
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller{ writer ->
        if (where.defined) {
            // A defined but null where is written as null, and the nested InputID's own marshaller
            // writes a non-null one.
            writer.writeObject("where" ,where.value?.marshaller())
        }
    }
}
