/*
 * Holds one bus record from a GraphQL response and converts it both ways with the Apollo runtime.
 * The companion's invoke reads a record through a ResponseReader, and marshaller writes the same
 * values back through a ResponseFieldMarshaller. Both sides index one shared RESPONSE_FIELDS
 * array, so the index given to each property must match on read and on write. The nested Provider
 * type follows the same pattern with its own two-entry array. FRAGMENT_DEFINITION holds the query
 * text naming the same fields in the same order.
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
 * Properties typed without a question mark are ones the reader unwraps with !!, so a null there
 * fails construction, while nullable ones pass a missing value through.
 */
data class Bus(
    val __typename: String = "Bus",
    val id: String,
    val lat: Double?,
    val lon: Double?,
    val azimuth: Int?,
    val type: String?,
    val status: Int,
    val dutyStatus: Int,
    val isCrowded: Boolean,
    val provider: Provider?
) : GraphqlFragment {
    /**
     * Writes fields in array order, so RESPONSE_FIELDS[i] must describe the property written at
     * step i.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The id entry is built with forCustomType, so it is cast to CustomTypeField and written
        // through the ID scalar rather than as a plain string.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeDouble(RESPONSE_FIELDS[2], lat)
        writer.writeDouble(RESPONSE_FIELDS[3], lon)
        writer.writeInt(RESPONSE_FIELDS[4], azimuth)
        writer.writeString(RESPONSE_FIELDS[5], type)
        writer.writeInt(RESPONSE_FIELDS[6], status)
        writer.writeInt(RESPONSE_FIELDS[7], dutyStatus)
        writer.writeBoolean(RESPONSE_FIELDS[8], isCrowded)
        // A null provider passes a null marshaller, so nothing nested is written for it.
        writer.writeObject(RESPONSE_FIELDS[9], provider?.marshaller())
    }

    /**
     * Its RESPONSE_FIELDS is a separate private array from the outer one, so index 1 here means
     * its own id field.
     */
    data class Provider(
        val __typename: String = "Provider",
        val id: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType(
                    "id",
                    "id",
                    null,
                    false,
                    CustomType.ID as ScalarType,
                    null
                )
            )

            /**
             * Both fields are marked non-null in the array and unwrapped with !!, so a response
             * missing either one throws rather than building a Provider.
             */
            operator fun invoke(reader: ResponseReader): Provider {
                return Provider(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                )
            }

            /**
             * Wraps invoke so Apollo can map a nested object without calling the constructor-like
             * operator directly.
             */
            fun Mapper(): ResponseFieldMapper<Provider> = ResponseFieldMapper { responseReader ->
                invoke(responseReader)
            }
        }
    }

    companion object {
        val FRAGMENT_DEFINITION = "fragment bus on Bus {\n" +
                "  __typename\n" +
                "  id\n" +
                "  lat\n" +
                "  lon\n" +
                "  azimuth\n" +
                "  type\n" +
                "  status\n" +
                "  dutyStatus\n" +
                "  isCrowded\n" +
                "  provider {\n" +
                "    __typename\n" +
                "    id\n" +
                "  }\n" +
                "}"

        /**
         * The fourth argument of each entry is its optional flag: true for lat, lon, azimuth, type
         * and provider, which match the nullable properties above.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID as ScalarType, null),
            ResponseField.forDouble("lat", "lat", null, true, null),
            ResponseField.forDouble("lon", "lon", null, true, null),
            ResponseField.forInt("azimuth", "azimuth", null, true, null),
            ResponseField.forString("type", "type", null, true, null),
            ResponseField.forInt("status", "status", null, false, null),
            ResponseField.forInt("dutyStatus", "dutyStatus", null, false, null),
            ResponseField.forBoolean("isCrowded", "isCrowded", null, false, null),
            ResponseField.forObject("provider", "provider", null, true, null)
        )

        /**
         * Values are read by position in RESPONSE_FIELDS. Swapping two entries of the same kind,
         * such as status and dutyStatus, would silently exchange their values.
         */
        operator fun invoke(reader: ResponseReader): Bus {
            return Bus(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                lat = reader.readDouble(RESPONSE_FIELDS[2]),
                lon = reader.readDouble(RESPONSE_FIELDS[3]),
                azimuth = reader.readInt(RESPONSE_FIELDS[4]),
                type = reader.readString(RESPONSE_FIELDS[5]),
                status = reader.readInt(RESPONSE_FIELDS[6])!!,
                dutyStatus = reader.readInt(RESPONSE_FIELDS[7])!!,
                isCrowded = reader.readBoolean(RESPONSE_FIELDS[8])!!,
                provider = reader.readObject<Provider>(RESPONSE_FIELDS[9]) { obj ->
                    Provider(
                        obj
                    )
                }
            )
        }

        /**
         * Gives callers a ResponseFieldMapper that builds a Bus by delegating to invoke.
         */
        fun Mapper(): ResponseFieldMapper<Bus> = ResponseFieldMapper { responseReader ->
            invoke(responseReader)
        }
    }
}
