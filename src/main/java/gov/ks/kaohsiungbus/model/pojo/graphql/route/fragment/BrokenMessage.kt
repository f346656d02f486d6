/*
 * Holds one abnormal-message record from a GraphQL response and converts it in both directions
 * between the object and Apollo's response reader and writer. One six-entry field table in the
 * companion drives both directions, so the marshaller and invoke must use the same index order.
 * FRAGMENT_DEFINITION asks for the same fields that the table lists.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import gov.ks.kaohsiungbus.model.pojo.graphql.route.type.AbnormalType
import gov.ks.kaohsiungbus.model.pojo.graphql.route.type.CustomType

data class BrokenMessage(
  val __typename: String = "AbnormalMessage", 
  val id: String, 
  val xno: Int, 
  val type: AbnormalType?, 
  val title: String?, 
  val description: String?
) : GraphqlFragment {
  /**
   * Writes each property in table order; type is sent as its raw string, or null when it is
   * absent.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@BrokenMessage.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@BrokenMessage.id)
        writer.writeInt(RESPONSE_FIELDS[2], this@BrokenMessage.xno)
        writer.writeString(RESPONSE_FIELDS[3], this@BrokenMessage.type?.rawValue)
        writer.writeString(RESPONSE_FIELDS[4], this@BrokenMessage.title)
        writer.writeString(RESPONSE_FIELDS[5], this@BrokenMessage.description)
  }
  
  companion object {
    /**
     * Indexes 0 to 5 are shared by the marshaller and invoke, so reordering entries breaks both.
     * The fourth argument marks a field as optional, so only type, title and description may be
     * null.
     */
    private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID as ScalarType, null),
      ResponseField.forInt("xno", "xno", null, false, null),
      ResponseField.forEnum("type", "type", null, true, null),
      ResponseField.forString("title", "title", null, true, null),
      ResponseField.forString("description", "description", null, true, null)
    )
    
    val FRAGMENT_DEFINITION: String = """
          |fragment brokenMessage on AbnormalMessage {
          |  __typename
          |  id
          |  xno
          |  type
          |  title
          |  description
          |}
        """.trimMargin()
    
    /**
     * The first three reads use !!, so a response without __typename, id or xno throws a
     * NullPointerException. A present type string is passed to AbnormalType.safeValueOf.
     */
    operator fun invoke(reader: ResponseReader): BrokenMessage = BrokenMessage(
      __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      id = reader.readCustomType<kotlin.String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
      xno = reader.readInt(RESPONSE_FIELDS[2])!!,
      type = reader.readString(RESPONSE_FIELDS[3])?.let { AbnormalType.safeValueOf(it) },
      title = reader.readString(RESPONSE_FIELDS[4]),
      description = reader.readString(RESPONSE_FIELDS[5])
    )
    
    /**
     * Wraps invoke so Apollo can build this fragment from a reader.
     */
    fun Mapper(): ResponseFieldMapper<BrokenMessage> = ResponseFieldMapper.invoke { responseReader ->
          BrokenMessage.invoke(responseReader)
        }
  }
}
