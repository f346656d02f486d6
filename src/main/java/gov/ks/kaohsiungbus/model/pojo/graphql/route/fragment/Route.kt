/*
 * Maps one RouteItem object in a GraphQL response to and from a Kotlin value. Both directions
 * share the companion's RESPONSE_FIELDS table: invoke, reached through Mapper, reads each field by
 * its index, and marshaller writes it back through the same index. FRAGMENT_DEFINITION is the
 * query text that asks the server for those same nine fields.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

import gov.ks.kaohsiungbus.model.pojo.graphql.route.type.CustomType

/**
 * __typename defaults to the fragment's type condition, so a Route built by hand still writes
 * RouteItem when marshalled.
 */
data class Route(
  val __typename: String = "RouteItem",
  val id: String,
  val name: String?,
  val opType: Int?,
  val isCycled: Boolean,
  val seq: Int?,
  val description: String?,
  val departure: String?,
  val destination: String?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // id is an ID custom type, so the array entry has to be cast to CustomTypeField. The cast
    // holds only while index 1 is built with forCustomType.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(RESPONSE_FIELDS[2], name)
    writer.writeInt(RESPONSE_FIELDS[3], opType)
    writer.writeBoolean(RESPONSE_FIELDS[4], isCycled)
    writer.writeInt(RESPONSE_FIELDS[5], seq)
    writer.writeString(RESPONSE_FIELDS[6], description)
    writer.writeString(RESPONSE_FIELDS[7], departure)
    writer.writeString(RESPONSE_FIELDS[8], destination)
  }

  companion object {
    /**
     * Index i here must name the same field in both marshaller and invoke, so inserting an entry
     * shifts every later index in both. The fourth argument says whether null is allowed:
     * __typename, id and isCycled pass false and map to non-null properties.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forString("name", "name", null, true, null),
      ResponseField.forInt("opType", "opType", null, true, null),
      ResponseField.forBoolean("isCycled", "isCycled", null, false, null),
      ResponseField.forInt("seq", "seq", null, true, null),
      ResponseField.forString("description", "description", null, true, null),
      ResponseField.forString("departure", "departure", null, true, null),
      ResponseField.forString("destination", "destination", null, true, null)
    )

    /**
     * trimMargin strips everything up to each leading bar, so the text sent is the bare fragment.
     * Its field list should stay in step with RESPONSE_FIELDS.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment route on RouteItem {
        |  __typename
        |  id
        |  name
        |  opType
        |  isCycled
        |  seq
        |  description
        |  departure
        |  destination
        |}
    """.trimMargin()

    operator fun invoke(reader: ResponseReader): Route {
      // The !! on the three required fields throws NullPointerException if the response sends null
      // for any of them, rather than building a Route with a missing value.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val name = reader.readString(RESPONSE_FIELDS[2])
      val opType = reader.readInt(RESPONSE_FIELDS[3])
      val isCycled = reader.readBoolean(RESPONSE_FIELDS[4])!!
      val seq = reader.readInt(RESPONSE_FIELDS[5])
      val description = reader.readString(RESPONSE_FIELDS[6])
      val departure = reader.readString(RESPONSE_FIELDS[7])
      val destination = reader.readString(RESPONSE_FIELDS[8])
      return Route(
        __typename = __typename,
        id = id,
        name = name,
        opType = opType,
        isCycled = isCycled,
        seq = seq,
        description = description,
        departure = departure,
        destination = destination
      )
    }

    /**
     * Wraps invoke in a ResponseFieldMapper for callers that take a mapper instead of reading a
     * ResponseReader directly.
     */
    fun Mapper(): ResponseFieldMapper<Route> = ResponseFieldMapper { invoke(it) }
  }
}
