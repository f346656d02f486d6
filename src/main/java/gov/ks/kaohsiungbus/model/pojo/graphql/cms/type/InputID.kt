/*
 * Wraps one id string as a GraphQL input object, which its marshaller writes under the key id as
 * the custom ID scalar.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class InputID(
    val id: String
): InputType {
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer ->
            writer.writeCustom("id", CustomType.ID, id)
        }
    }
}
