/*
 * Maps the stationTimetable fragment of a route GraphQL response to and from a Kotlin object using
 * Apollo: invoke reads seven fields from a ResponseReader into a StationTimetable, Mapper passes
 * invoke to Apollo as a ResponseFieldMapper, and marshaller writes them back. All three index into
 * the shared RESPONSE_FIELDS array, whose order follows FRAGMENT_DEFINITION, so adding or moving a
 * field means changing the constructor, the array, the query text, invoke and marshaller together.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

import gov.ks.kaohsiungbus.model.pojo.graphql.route.type.CustomType

data class StationTimetable(
    val __typename: String = "TimeTable",
    val id: String,
    val stationId: String,
    val goBack: Int?,
    val orderNo: Int,
    val scheduleTime: String?,
    val type: Int
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    // Both id and stationId are custom ID scalars held as String, so each entry is cast to
    // CustomTypeField for writeCustom.
    writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, stationId)
    writer.writeInt(RESPONSE_FIELDS[3], goBack)
    writer.writeInt(RESPONSE_FIELDS[4], orderNo)
    writer.writeString(RESPONSE_FIELDS[5], scheduleTime)
    writer.writeInt(RESPONSE_FIELDS[6], type)
  }

  companion object {
    /**
     * Only goBack and scheduleTime are optional; orderNo and type are required ints even though
     * goBack, also an int, may be null.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forCustomType("stationId", "stationId", null, false, CustomType.ID, null),
        ResponseField.forInt("goBack", "goBack", null, true, null),
        ResponseField.forInt("orderNo", "orderNo", null, false, null),
        ResponseField.forString("scheduleTime", "scheduleTime", null, true, null),
        ResponseField.forInt("type", "type", null, false, null)
    )

    val FRAGMENT_DEFINITION: String = "fragment stationTimetable on TimeTable {\n" +
        "  __typename\n" +
        "  id\n" +
        "  stationId\n" +
        "  goBack\n" +
        "  orderNo\n" +
        "  scheduleTime\n" +
        "  type\n" +
        "}"

    operator fun invoke(reader: ResponseReader): StationTimetable {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val stationId = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
      val goBack = reader.readInt(RESPONSE_FIELDS[3])
      // orderNo and type are non-null Int properties, so !! turns a missing value into a
      // NullPointerException, while goBack and scheduleTime pass through as null.
      val orderNo = reader.readInt(RESPONSE_FIELDS[4])!!
      val scheduleTime = reader.readString(RESPONSE_FIELDS[5])
      val type = reader.readInt(RESPONSE_FIELDS[6])!!
      return StationTimetable(
      __typename = __typename,
      id = id, 
      stationId = stationId, 
      goBack = goBack, 
      orderNo = orderNo, 
      scheduleTime = scheduleTime, 
      type = type
      )
    }

    fun Mapper(): ResponseFieldMapper<StationTimetable> = ResponseFieldMapper { reader: ResponseReader ->
        StationTimetable(reader)
    }
  }
}
