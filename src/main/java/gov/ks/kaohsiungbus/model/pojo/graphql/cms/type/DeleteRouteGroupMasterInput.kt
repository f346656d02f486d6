/*
 * Carries an optional where argument for a delete mutation and marshals it as a nested GraphQL
 * input object.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DeleteRouteGroupMasterInput(
    val where: Input<InputID?> = Input.absent()
) : InputType{
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller{ writer ->
        if (where.defined) {
            // The where key is only emitted when it is defined, so the default Input.absent()
            // sends no key at all.
            writer.writeObject("where" ,where.value?.marshaller())
        }
    }
}
