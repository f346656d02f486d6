/*
 * Converts the clogMessage GraphQL fragment between an Apollo response and a ClogMessage value.
 * Reading goes through the companion invoke and writing goes through marshaller. Both use the
 * shared RESPONSE_FIELDS array by index, where position 0 is the type name, 1 is the title and 2
 * is the description.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class ClogMessage(
    val __typename: String = "ClogMessage",
    val title: String?,
    val description: String?
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ClogMessage.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@ClogMessage.title)
            writer.writeString(RESPONSE_FIELDS[2], this@ClogMessage.description)
        }
    }

    companion object {
        /**
         * Only __typename is non-optional, while title and description are marked optional, so
         * they may be null.
         */
        private val RESPONSE_FIELDS = arrayOf<ResponseField>(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("title", "title", null, true, null),
            ResponseField.forString("description", "description", null, true, null)
        )
        /**
         * The query text selects the same three fields as RESPONSE_FIELDS, in the same order.
         */
        val FRAGMENT_DEFINITION = """fragment clogMessage on ClogMessage {
  __typename
  title
  description
}"""

        /**
         * A response without __typename throws through !!, but a missing title or description just
         * leaves that field null.
         */
        operator fun invoke(reader: ResponseReader): ClogMessage {
            return ClogMessage(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                title = reader.readString(RESPONSE_FIELDS[1]),
                description = reader.readString(RESPONSE_FIELDS[2])
            )
        }

        fun Mapper(): ResponseFieldMapper<ClogMessage> {
            return ResponseFieldMapper { reader -> invoke(reader) }
        }
    }
}
