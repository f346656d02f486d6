/*
 * Maps the station fragment of a route GraphQL response to and from a Kotlin object using Apollo:
 * invoke reads each field from a ResponseReader into a Station, Mapper hands invoke to Apollo as a
 * ResponseFieldMapper, and marshaller writes the same fields back out. All three address the
 * shared RESPONSE_FIELDS array by index, so the order of its entries must stay in step with those
 * indexes and with the field list in FRAGMENT_DEFINITION.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

import gov.ks.kaohsiungbus.model.pojo.graphql.route.type.CustomType

data class Station(
    val __typename: String = "IStation",
    val id: String,
    val name: String?,
    val lat: Double?,
    val lon: Double?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // id is the custom ID scalar, so its entry is cast to CustomTypeField to go through
    // writeCustom rather than writeString.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(RESPONSE_FIELDS[2], name)
    writer.writeDouble(RESPONSE_FIELDS[3], lat)
    writer.writeDouble(RESPONSE_FIELDS[4], lon)
  }

  companion object {
    /**
     * Only name, lat and lon are marked optional (fourth argument true), matching the nullable
     * properties; __typename and id are required.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, true, null),
        ResponseField.forDouble("lat", "lat", null, true, null),
        ResponseField.forDouble("lon", "lon", null, true, null)
    )

    val FRAGMENT_DEFINITION: String = "fragment station on IStation {\n" +
        "  __typename\n" +
        "  id\n" +
        "  name\n" +
        "  lat\n" +
        "  lon\n" +
        "}"

    operator fun invoke(reader: ResponseReader): Station {
      // The !! makes a missing __typename or id fail parsing with a NullPointerException, while
      // name, lat and lon may come back null.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val name = reader.readString(RESPONSE_FIELDS[2])
      val lat = reader.readDouble(RESPONSE_FIELDS[3])
      val lon = reader.readDouble(RESPONSE_FIELDS[4])
      return Station(
      __typename = __typename,
      id = id, 
      name = name, 
      lat = lat, 
      lon = lon
      )
    }

    fun Mapper(): ResponseFieldMapper<Station> = ResponseFieldMapper { reader: ResponseReader ->
        Station(reader)
    }
  }
}
