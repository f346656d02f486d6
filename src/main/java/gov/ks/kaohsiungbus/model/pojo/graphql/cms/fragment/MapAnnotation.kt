/*
 * Models a map marker picked by the MapAnnotation fragment: an optional title and description,
 * required coordinates and an anchor enum. The object is read from and written back to Apollo
 * response data. Six fields are declared in a fixed order, and invoke and marshaller both address
 * them by index. Reordering the array therefore means updating both. Mapper hands invoke to the
 * runtime.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

import gov.ks.kaohsiungbus.model.pojo.graphql.cms.type.ENUM_MAPMARKER_ANCHOR

data class MapAnnotation(
  val __typename: String = "MapMarker",
  val title: String?,
  val description: String?,
  val lat: Double,
  val lng: Double,
  val anchor: ENUM_MAPMARKER_ANCHOR
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], title)
    writer.writeString(RESPONSE_FIELDS[2], description)
    writer.writeDouble(RESPONSE_FIELDS[3], lat)
    writer.writeDouble(RESPONSE_FIELDS[4], lng)
    // The anchor is written as its raw string, which matches invoke reading it with readString and
    // then converting it back.
    writer.writeString(RESPONSE_FIELDS[5], anchor.rawValue)
  }

  companion object {
    /**
     * The fourth argument marks a field optional: true only for title and description, matching
     * the nullable Kotlin properties.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("title", "title", null, true, null),
      ResponseField.forString("description", "description", null, true, null),
      ResponseField.forDouble("lat", "lat", null, false, null),
      ResponseField.forDouble("lng", "lng", null, false, null),
      ResponseField.forEnum("anchor", "anchor", null, false, null)
    )

    val FRAGMENT_DEFINITION: String = """
        |fragment MapAnnotation on MapMarker {
        |  __typename
        |  title
        |  description
        |  lat
        |  lng
        |  anchor
        |}
        """.trimMargin()

    operator fun invoke(reader: ResponseReader): MapAnnotation = MapAnnotation(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        title = reader.readString(RESPONSE_FIELDS[1]),
        description = reader.readString(RESPONSE_FIELDS[2]),
        lat = reader.readDouble(RESPONSE_FIELDS[3])!!,
        lng = reader.readDouble(RESPONSE_FIELDS[4])!!,
        anchor = reader.readString(RESPONSE_FIELDS[5])!!.let { ENUM_MAPMARKER_ANCHOR.safeValueOf(it) }
        )

    fun Mapper(): ResponseFieldMapper<MapAnnotation> = ResponseFieldMapper { reader ->
        MapAnnotation(reader)
        }
  }
}
