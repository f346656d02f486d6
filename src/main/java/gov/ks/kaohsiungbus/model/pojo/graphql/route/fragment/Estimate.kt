/*
 * Turns one arrival-estimate record from a GraphQL response into Kotlin values and back again,
 * using the Apollo reader and writer. Reading goes through the companion invoke. It pulls each
 * field by its position in RESPONSE_FIELDS, forces the required ones with !!, and builds each
 * nested Eta through Eta's own invoke. Writing goes through marshaller, which emits the same
 * fields at the same positions. FRAGMENT_DEFINITION is the query text, and its aliases match the
 * response names in RESPONSE_FIELDS, so a field change must touch the class, the text, the array
 * and both mapping methods together.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import gov.ks.kaohsiungbus.model.pojo.graphql.route.type.CustomType

/**
 * Each trailing comment names the server-side field that the property is read from, which can
 * differ from the property name.
 */
data class Estimate(
    val __typename: String = "EstimateTime", //  EstimateTime
    val routeId: Int, //  xno
    val stationId: String, // id
    val direction: Int, //  goBack
    val orderNo: Int?, //  orderNo, nullable
    val comeTime: String?, //  comeTime, nullable
    val comeBusId: String?, //  comeBusId, nullable
    val isSuspended: Boolean, //  isSuspended
    val isOperationDay: Boolean, //  isOperationDay
    val clogType: Int, //  clogType
    val etas: List<Eta> //  etas
)  : GraphqlFragment {
    /**
     * Writes every property at the same array index that invoke reads it from. Index 2 is cast to
     * CustomTypeField because it was built with forCustomType, so stationId goes out through the
     * ID custom scalar path rather than as a plain string.
     */
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], routeId)
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, stationId)
            writer.writeInt(RESPONSE_FIELDS[3], direction)
            writer.writeInt(RESPONSE_FIELDS[4], orderNo)
            writer.writeString(RESPONSE_FIELDS[5], comeTime)
            writer.writeString(RESPONSE_FIELDS[6], comeBusId)
            writer.writeBoolean(RESPONSE_FIELDS[7], isSuspended)
            writer.writeBoolean(RESPONSE_FIELDS[8], isOperationDay)
            writer.writeInt(RESPONSE_FIELDS[9], clogType)
            // Each Eta is written as a nested object through its own marshaller; the null-safe
            // forEach writes nothing if the writer passes a null list.
            writer.writeList(RESPONSE_FIELDS[10], etas) { list, listItemWriter ->
                list?.forEach {  item ->
                    listItemWriter.writeObject(item.marshaller())

                }
            }
        }
    }

    /**
     * One entry of the etas list; etaTime, busId and countdownTime may be null, while isLast may
     * not.
     */
    data class Eta(
        val __typename: String = "ETA", //  ETA
        val etaTime: Int?, //  etaTime, nullable
        val busId: String?, //  busId, nullable
        val countdownTime: Int?, //  countdownTime, nullable
        val isLast: Boolean //  isLast
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], etaTime)
                writer.writeString(RESPONSE_FIELDS[2], busId)
                writer.writeInt(RESPONSE_FIELDS[3], countdownTime)
                writer.writeBoolean(RESPONSE_FIELDS[4], isLast)
            }
        }

        companion object {
            /**
             * Kept separate from the outer array, with indexes 0 to 4 in constructor order; the
             * fourth argument marks a field as optional, and only the three nullable properties
             * set it to true.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("etaTime", "etaTime", null, true, null),
                ResponseField.forString("busId", "busId", null, true, null),
                ResponseField.forInt("countdownTime", "countdownTime", null, true, null),
                ResponseField.forBoolean("isLast", "isLast", null, false, null)
            )

            /**
             * Wraps invoke so that Apollo can call it wherever a ResponseFieldMapper is expected.
             */
            fun Mapper(): ResponseFieldMapper<Eta> =
                ResponseFieldMapper { reader -> invoke(reader) }

            /**
             * __typename and isLast are forced with !!, so a null in either throws
             * NullPointerException, while the optional fields pass null through.
             */
            operator fun invoke(reader: ResponseReader): Eta {
                return Eta(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    etaTime = reader.readInt(RESPONSE_FIELDS[1]),
                    busId = reader.readString(RESPONSE_FIELDS[2]),
                    countdownTime = reader.readInt(RESPONSE_FIELDS[3]),
                    isLast = reader.readBoolean(RESPONSE_FIELDS[4])!!
                )
            }
        }
    }



    companion object {
        /**
         * Each alias before a colon becomes the response key; for example, the server field xno
         * arrives as routeId, which is why RESPONSE_FIELDS[1] pairs the response name routeId with
         * the field name xno.
         */
        val FRAGMENT_DEFINITION = "fragment estimate on EstimateTime {\n" +
                "  __typename\n" +
                "  routeId:xno\n" +
                "  stationId:id\n" +
                "  direction:goBack\n" +
                "  orderNo\n" +
                "  comeTime\n" +
                "  comeBusId\n" +
                "  isSuspended\n" +
                "  isOperationDay\n" +
                "  clogType\n" +
                "  etas {\n" +
                "    __typename\n" +
                "    etaTime\n" +
                "    busId\n" +
                "    countdownTime\n" +
                "    isLast\n" +
                "  }\n" +
                "}"

        /**
         * Both marshaller and invoke address these entries by index, so reordering or inserting an
         * entry without updating both maps values to the wrong fields.
         */
        private val RESPONSE_FIELDS = arrayOf<ResponseField>(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("routeId", "xno", null, false, null),
            ResponseField.forCustomType("stationId", "id", null, false, CustomType.ID, null),
            ResponseField.forInt("direction", "goBack", null, false, null),
            ResponseField.forInt("orderNo", "orderNo", null, true, null),
            ResponseField.forString("comeTime", "comeTime", null, true, null),
            ResponseField.forString("comeBusId", "comeBusId", null, true, null),
            ResponseField.forBoolean("isSuspended", "isSuspended", null, false, null),
            ResponseField.forBoolean("isOperationDay", "isOperationDay", null, false, null),
            ResponseField.forInt("clogType", "clogType", null, false, null),
            ResponseField.forList("etas", "etas", null, false, null)
        )

        /**
         * Only orderNo, comeTime and comeBusId may come back null; a null in any other field stops
         * construction with NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): Estimate {
            return Estimate(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                routeId = reader.readInt(RESPONSE_FIELDS[1])!!,
                stationId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!,
                direction = reader.readInt(RESPONSE_FIELDS[3])!!,
                orderNo = reader.readInt(RESPONSE_FIELDS[4]),
                comeTime = reader.readString(RESPONSE_FIELDS[5]),
                comeBusId = reader.readString(RESPONSE_FIELDS[6]),
                isSuspended = reader.readBoolean(RESPONSE_FIELDS[7])!!,
                isOperationDay = reader.readBoolean(RESPONSE_FIELDS[8])!!,
                clogType = reader.readInt(RESPONSE_FIELDS[9])!!,
                etas = reader.readList<Eta>(RESPONSE_FIELDS[10]) { listItemReader ->
                    listItemReader.readObject<Eta> { itemReader -> Eta(itemReader) }
                }!!.map { item -> item!!}
            )
        }

        /**
         * Entry point for Apollo to parse this fragment; it delegates to invoke.
         */
        fun Mapper(): ResponseFieldMapper<Estimate> = ResponseFieldMapper { reader -> invoke(reader) }
    }
}
