/*
 * Converts a GraphQL Provider object to and from a Kotlin value using Apollo's reader and writer.
 * RESPONSE_FIELDS is the single index table: invoke reads indices 0 to 5 into constructor
 * positions, and marshaller writes the same indices. Reordering the array, the constructor or
 * FRAGMENT_DEFINITION without the others breaks the mapping. Only __typename and id are required;
 * name, telephone, url and opType pass nulls through unchanged.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import gov.ks.kaohsiungbus.model.pojo.graphql.route.type.CustomType

data class Provider (
    val __typename: String = "Provider",
    val id: String,
    val name: String?,
    val telephone: String?,
    val url: String?,
    val opType: Int?
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // id is written with writeCustom because index 1 is a custom ID scalar; the cast fails
            // if that entry stops being built with forCustomType.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeString(RESPONSE_FIELDS[2], name)
            writer.writeString(RESPONSE_FIELDS[3], telephone)
            writer.writeString(RESPONSE_FIELDS[4], url)
            writer.writeInt(RESPONSE_FIELDS[5], opType)
        }
    }

    companion object {

        /**
         * A true fourth argument marks an optional field; these are exactly the entries whose
         * reads in invoke carry no !!.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID as ScalarType, null),
            ResponseField.forString("name", "name", null, true, null),
            ResponseField.forString("telephone", "telephone", null, true, null),
            ResponseField.forString("url", "url", null, true, null),
            ResponseField.forInt("opType", "opType", null, true, null)
        )

        /**
         * Unlike the order fragment, this selection uses no aliases, so each response name equals
         * its field name.
         */
        val FRAGMENT_DEFINITION: String = ("fragment provider on Provider {\n"
                + "  __typename\n"
                + "  id\n"
                + "  name\n"
                + "  telephone\n"
                + "  url\n"
                + "  opType\n"
                + "}")

        fun Mapper(): ResponseFieldMapper<Provider> {
            return ResponseFieldMapper { responseReader ->
                invoke(responseReader)
            }
        }

        /**
         * Only the first two reads use !!. A missing __typename or id throws a
         * NullPointerException, while a missing name, telephone, url or opType simply becomes
         * null.
         */
        operator fun invoke(reader: ResponseReader): Provider {
            return reader.run {
                Provider(
                    readString(RESPONSE_FIELDS[0])!!,
                    readCustomType<String> (RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    readString(RESPONSE_FIELDS[2]),
                    readString(RESPONSE_FIELDS[3]),
                    readString(RESPONSE_FIELDS[4]),
                    readInt(RESPONSE_FIELDS[5])

                )
            }
        }
    }
}
