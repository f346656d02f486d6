/*
 * Maps a notify record between an Apollo GraphQL response and a Kotlin data class. RESPONSE_FIELDS
 * is the shared schema: the companion's invoke reads fields from a ResponseReader by index, and
 * marshaller writes them back by the same indices. Mapper wraps invoke so Apollo can build the
 * object. The index order must match across RESPONSE_FIELDS, marshaller and invoke, or values land
 * in the wrong properties.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import gov.ks.kaohsiungbus.model.pojo.graphql.route.type.CustomType

/**
 * __typename defaults to "Notify", so code building an instance directly can leave it out; the
 * reader always passes it explicitly.
 */
data class Notify(
        val __typename: String = "Notify",
        val id: String,
        val routeId: Int,
        val stationId: Int,
        val goBack: Int,
        val earlier: Int,
        val carId: String?,
        val day: List<Int?>?,
        val startAt: String?,
        val endAt: String?
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller {
        // Each write uses the field at the same index as the matching read in invoke, so writing
        // and then reading the object gives back equal values.
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Notify.__typename)
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Notify.id)
            writer.writeInt(RESPONSE_FIELDS[2], this@Notify.routeId)
            writer.writeInt(RESPONSE_FIELDS[3], this@Notify.stationId)
            writer.writeInt(RESPONSE_FIELDS[4], this@Notify.goBack)
            writer.writeInt(RESPONSE_FIELDS[5], this@Notify.earlier)
            writer.writeString(RESPONSE_FIELDS[6], this@Notify.carId)
            // A null day list is passed on unchanged; for a non-null list, null items are written
            // as null entries.
            writer.writeList(RESPONSE_FIELDS[7], this@Notify.day) { list, listItemWriter ->
                list?.forEach { listItemWriter.writeInt(it) }
            }
            writer.writeCustom(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField, this@Notify.startAt)
            writer.writeCustom(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField, this@Notify.endAt)
        }
    }

    override fun toString(): String {
        return "Notify(__typename=$__typename, id=$id, routeId=$routeId, stationId=$stationId, goBack=$goBack, earlier=$earlier, carId=$carId, day=$day, startAt=$startAt, endAt=$endAt)"
    }

    companion object {
        /**
         * The "routeId:xno" line asks the server for its xno field under the alias routeId, which
         * matches RESPONSE_FIELDS[2].
         */
        val FRAGMENT_DEFINITION =
                "fragment notify on Notify {\n" +
                        "  __typename\n" +
                        "  id\n" +
                        "  routeId:xno\n" +
                        "  stationId\n" +
                        "  goBack\n" +
                        "  earlier\n" +
                        "  carId\n" +
                        "  day\n" +
                        "  startAt\n" +
                        "  endAt\n" +
                        "}"

        private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forInt("routeId", "xno", null, false, null),
                ResponseField.forInt("stationId", "stationId", null, false, null),
                ResponseField.forInt("goBack", "goBack", null, false, null),
                ResponseField.forInt("earlier", "earlier", null, false, null),
                ResponseField.forString("carId", "carId", null, true, null),
                ResponseField.forList("day", "day", null, true, null),
                ResponseField.forCustomType("startAt", "startAt", null, true, CustomType.HOURMIN, null),
                ResponseField.forCustomType("endAt", "endAt", null, true, CustomType.HOURMIN, null))

        /**
         * The non-null fields use !!, so a missing __typename, routeId, stationId, goBack or
         * earlier throws a NullPointerException instead of building a partial object.
         */
        operator fun invoke(reader: ResponseReader): Notify {
            return Notify(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField) as String,
                    reader.readInt(RESPONSE_FIELDS[2])!!,
                    reader.readInt(RESPONSE_FIELDS[3])!!,
                    reader.readInt(RESPONSE_FIELDS[4])!!,
                    reader.readInt(RESPONSE_FIELDS[5])!!,
                    reader.readString(RESPONSE_FIELDS[6]),
                    reader.readList<Int>(RESPONSE_FIELDS[7]) { input -> input.readInt() },
                    reader.readCustomType<Any>(RESPONSE_FIELDS[8] as ResponseField.CustomTypeField) as String?,
                    reader.readCustomType<Any>(RESPONSE_FIELDS[9] as ResponseField.CustomTypeField) as String?)
        }

        /**
         * Each call returns a new mapper lambda that delegates to invoke.
         */
        fun Mapper(): ResponseFieldMapper<Notify> {
            return ResponseFieldMapper { reader -> Notify.invoke(reader) }
        }
    }
}
