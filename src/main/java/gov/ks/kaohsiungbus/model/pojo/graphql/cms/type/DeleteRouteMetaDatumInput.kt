/*
 * Packages the optional where argument of a delete input and serializes it through Apollo's
 * InputFieldMarshaller interface.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DeleteRouteMetaDatumInput(
    val where: Input<InputID?> = Input.absent()
) : InputType{
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller{ writer ->
        if (where.defined) {
           // A present value delegates to InputID's marshaller, and a present null is written as
           // an explicit null object.
           writer.writeObject("where" ,where.value?.marshaller())
        }
    }
}
