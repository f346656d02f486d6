/*
 * Models the title and url picked by a GraphQL fragment on ETicketService, and converts the object
 * to and from Apollo response data. The companion's field array is shared by both directions. The
 * same index must name the same field in invoke and in marshaller. Mapper wraps invoke so the
 * Apollo runtime can build instances.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class ETicket(
  val __typename: String = "ETicketService",
  val title: String?,
  val url: String?
) : GraphqlFragment {
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], title)
    writer.writeString(RESPONSE_FIELDS[2], url)
  }

  companion object {
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("title", "title", null, true, null),
      ResponseField.forString("url", "url", null, true, null)
    )

    val FRAGMENT_DEFINITION: String = """
        |fragment ETicket on ETicketService {
        |  __typename
        |  title
        |  url
        |}
        """.trimMargin()

    /**
     * __typename is the one non-optional field, so a null from the reader makes the !! throw a
     * NullPointerException; title and url pass through as null.
     */
    operator fun invoke(reader: ResponseReader): ETicket = ETicket(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        title = reader.readString(RESPONSE_FIELDS[1]),
        url = reader.readString(RESPONSE_FIELDS[2])
        )

    fun Mapper(): ResponseFieldMapper<ETicket> = ResponseFieldMapper { reader -> ETicket(reader) }
  }
}
