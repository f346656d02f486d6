/*
 * Wraps an optional RouteMetaDatumInput for a create mutation, serialised under the "data" key.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class CreateRouteMetaDatumInput(
    val data: Input<RouteMetaDatumInput> = Input.absent()
) : InputType {
    /**
     * Absent data omits the key; defined-but-null data writes an explicit null.
     */
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        if (data.defined) writer.writeObject("data", data.value?.marshaller())
    }
}
