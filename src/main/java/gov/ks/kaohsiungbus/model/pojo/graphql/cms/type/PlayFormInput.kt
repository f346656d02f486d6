/*
 * Serializes a play form's type and its home_pages ID list as a GraphQL input, writing each only
 * when its Input is defined.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class PlayFormInput(
        val type: Input<String?> = Input.absent(),
        val home_pages: Input<List<String?>?> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer ->
            if (type.defined) {
                writer.writeString("type", type.value)
            }
            if (home_pages.defined) {
                // A defined null writes null for the list; otherwise every entry goes out as an ID
                // custom scalar.
                writer.writeList("home_pages", if (home_pages.value != null) InputFieldWriter.ListWriter { listItemWriter -> home_pages.value?.forEach { listItemWriter.writeCustom(CustomType.ID, it) } } else null)
            }
        }
    }
}
