/*
 * Wraps an optional RouteGroupMasterInput for a create mutation, serialised under the "data" key.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class CreateRouteGroupMasterInput(
    val data: Input<RouteGroupMasterInput> = Input.absent()
) : InputType {
    /**
     * With the default Input.absent(), the key is omitted; a defined null writes an explicit null.
     */
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        if (data.defined) writer.writeObject("data", data.value?.marshaller())
    }
}
