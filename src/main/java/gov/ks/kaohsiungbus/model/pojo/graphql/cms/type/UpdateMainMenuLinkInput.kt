/*
 * Forms the GraphQL input for updating a main menu link. It combines the where id with the edit
 * data, and it writes only the Input fields marked defined.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateMainMenuLinkInput(
    val where: Input<InputID> = Input.absent(),
    val data: Input<EditMainMenuLinkInput> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        if (where.defined) writer.writeObject("where", where.value?.marshaller())
        // When data is defined, the nested EditMainMenuLinkInput marshaller fills its object. When
        // data is left absent, this input sends only where, or nothing if where is absent too.
        if (data.defined) writer.writeObject("data", data.value?.marshaller())
    }
}
