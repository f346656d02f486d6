/*
 * Holds an optional where argument for a delete input and writes it as a nested object when
 * serialized.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DeleteStopTimeTableInput(
    val where: Input<InputID?> = Input.absent()
) : InputType{
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller{ writer ->
        if (where.defined) {
            // Only a defined where is written here, which keeps an omitted argument apart from one
            // explicitly set to null.
            writer.writeObject("where" ,where.value?.marshaller())
        }
    }
}
