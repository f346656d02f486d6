/*
 * Converts one DailyTimeTable object in a GraphQL response into a RouteTimetable and back. invoke,
 * reached through Mapper, reads each field by its index in RESPONSE_FIELDS, and marshaller writes
 * them through the same indices, so the table's order binds both directions. FRAGMENT_DEFINITION
 * requests the same five fields.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

import gov.ks.kaohsiungbus.model.pojo.graphql.route.type.CustomType

/**
 * __typename defaults to DailyTimeTable, the fragment's type condition.
 */
data class RouteTimetable(
  val __typename: String = "DailyTimeTable",
  val goBack: Int?,
  val scheduleTime: String?,
  val carType: String?,
  val carId: String?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], goBack)
    writer.writeString(RESPONSE_FIELDS[2], scheduleTime)
    writer.writeString(RESPONSE_FIELDS[3], carType)
    // carId is an ID custom type like Route.id, but here it is nullable, so a null value goes to
    // writeCustom as is.
    writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, carId)
  }

  companion object {
    /**
     * Only __typename passes false as the fourth argument. goBack, scheduleTime, carType and carId
     * are all optional and may be null.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("goBack", "goBack", null, true, null),
      ResponseField.forString("scheduleTime", "scheduleTime", null, true, null),
      ResponseField.forString("carType", "carType", null, true, null),
      ResponseField.forCustomType("carId", "carId", null, true, CustomType.ID, null)
    )

    val FRAGMENT_DEFINITION: String = """
        |fragment routeTimetable on DailyTimeTable {
        |  __typename
        |  goBack
        |  scheduleTime
        |  carType
        |  carId
        |}
    """.trimMargin()

    operator fun invoke(reader: ResponseReader): RouteTimetable {
      // __typename is the only field forced with !!, so a null there throws NullPointerException.
      // A missing carId or any other field simply yields null.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val goBack = reader.readInt(RESPONSE_FIELDS[1])
      val scheduleTime = reader.readString(RESPONSE_FIELDS[2])
      val carType = reader.readString(RESPONSE_FIELDS[3])
      val carId = reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
      return RouteTimetable(
        __typename = __typename,
        goBack = goBack,
        scheduleTime = scheduleTime,
        carType = carType,
        carId = carId
      )
    }

    fun Mapper(): ResponseFieldMapper<RouteTimetable> = ResponseFieldMapper { invoke(it) }
  }
}
