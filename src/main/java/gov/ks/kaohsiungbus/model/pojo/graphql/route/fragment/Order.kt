/*
 * Converts one GraphQL OrderResp object to and from an immutable Kotlin value using Apollo's
 * response reader and writer. A single RESPONSE_FIELDS array drives both directions. invoke reads
 * each field by index into the matching constructor position, and marshaller writes the properties
 * back by the same indices. So the array order, the constructor parameter order and the
 * FRAGMENT_DEFINITION selection must stay aligned. Mapper wraps invoke for Apollo's field-mapper
 * interface. Only errMsg may be null.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import gov.ks.kaohsiungbus.model.pojo.graphql.route.type.CustomType

/**
 * __typename has a default so an Order can be built by hand without it; when parsed, invoke always
 * supplies the value read from the response.
 */
data class Order (
    val __typename: String = "OrderResp",
    val id: String,
    val routeId: Int,
    val upStationId: Int,
    val downStationId: Int,
    val goBack: Int,
    val passengerCount: Int,
    val errCode: String,
    val errMsg: String?
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // id is a custom ID scalar, so it goes through writeCustom; the cast only holds while
            // index 1 is built with forCustomType.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeInt(RESPONSE_FIELDS[2], routeId)
            writer.writeInt(RESPONSE_FIELDS[3], upStationId)
            writer.writeInt(RESPONSE_FIELDS[4], downStationId)
            writer.writeInt(RESPONSE_FIELDS[5], goBack)
            writer.writeInt(RESPONSE_FIELDS[6], passengerCount)
            writer.writeString(RESPONSE_FIELDS[7], errCode)
            writer.writeString(RESPONSE_FIELDS[8], errMsg)
        }
    }
    companion object {
        /**
         * invoke and marshaller both reach entries by index, so inserting an entry shifts every
         * later index in both. The fourth argument marks a field as optional, and only errMsg is
         * true. Index 2 has response name routeId but field name xno.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID as ScalarType, null),
            ResponseField.forInt("routeId", "xno", null, false, null),
            ResponseField.forInt("upStationId", "upStationId", null, false, null),
            ResponseField.forInt("downStationId", "downStationId", null, false, null),
            ResponseField.forInt("goBack", "goBack", null, false, null),
            ResponseField.forInt("passengerCount", "passengerCount", null, false, null),
            ResponseField.forString("errCode", "errCode", null, false, null),
            ResponseField.forString("errMsg", "errMsg", null, true, null)
        )

        /**
         * The alias routeId:xno makes the server return its xno field under the key routeId, which
         * RESPONSE_FIELDS[2] reads.
         */
        val FRAGMENT_DEFINITION: String = ("fragment order on OrderResp {\n"
                + "  __typename\n"
                + "  id\n"
                + "  routeId:xno\n"
                + "  upStationId\n"
                + "  downStationId\n"
                + "  goBack\n"
                + "  passengerCount\n"
                + "  errCode\n"
                + "  errMsg\n"
                + "}")

        fun Mapper(): ResponseFieldMapper<Order> {
            return ResponseFieldMapper { responseReader ->
                invoke(responseReader)
            }
        }

        /**
         * Reads fields in index order. If any non-optional field is null, its !! throws a
         * NullPointerException. For example, a response missing passengerCount fails the whole
         * parse rather than yielding a partial Order.
         */
        operator fun invoke(reader: ResponseReader): Order {
            return reader.run {
                Order(
                    readString(RESPONSE_FIELDS[0])!!,
                    readCustomType<String> (RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    readInt(RESPONSE_FIELDS[2])!!,
                    readInt(RESPONSE_FIELDS[3])!!,
                    readInt(RESPONSE_FIELDS[4])!!,
                    readInt(RESPONSE_FIELDS[5])!!,
                    readInt(RESPONSE_FIELDS[6])!!,
                    readString(RESPONSE_FIELDS[7])!!,
                    readString(RESPONSE_FIELDS[8])
                )
            }
        }
    }
}
