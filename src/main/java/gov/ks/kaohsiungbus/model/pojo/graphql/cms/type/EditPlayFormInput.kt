/*
 * Serializes a GraphQL input object with an optional type string and an optional list of IDs,
 * writing only the fields whose Input is defined.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class EditPlayFormInput(
    val type: Input<String> = Input.absent(),
    val home_pages: Input<List<String>> = Input.absent()
) : InputType {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
        if (type.defined) {
            writer.writeString("type", type.value)
        }
        if (home_pages.defined) {
            // Items go out as ID custom scalars, and a defined null list is passed on as a null
            // ListWriter.
            writer.writeList("home_pages", home_pages.value?.let { list ->
                InputFieldWriter.ListWriter { listItemWriter ->
                    list.forEach { listItem ->
                        listItemWriter.writeCustom(CustomType.ID, listItem)
                    }
                }
            })
        }
    }
}
