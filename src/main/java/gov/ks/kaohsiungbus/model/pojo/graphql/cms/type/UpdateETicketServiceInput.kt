/*
 * Carries an e-ticket service update to the server as a where/data GraphQL input. The marshaller
 * drops any field whose Input was never given a value.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateETicketServiceInput(
    val where: Input<InputID> = Input.absent(),
    val data: Input<EditETicketServiceInput> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        if (where.defined) writer.writeObject("where", where.value?.marshaller())
        // The data object is serialised by EditETicketServiceInput's own marshaller, nested under
        // the "data" key. With the default Input.absent(), the key is not written at all.
        if (data.defined) writer.writeObject("data", data.value?.marshaller())
    }
}
