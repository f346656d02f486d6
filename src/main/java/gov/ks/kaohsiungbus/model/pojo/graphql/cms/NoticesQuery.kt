/*
 * Describes a GraphQL query, with no arguments, that fetches the list of notices, and turns the
 * response into typed Kotlin objects. Every parse overload funnels into
 * SimpleOperationResponseParser, which calls responseFieldMapper() to build Data. Data reads the
 * list through Notice.invoke. Each class keeps a RESPONSE_FIELDS array whose indices are shared by
 * its reader and its marshaller, so the two must stay in the same order. The id and date fields
 * are custom scalars, so converting them depends on the ScalarTypeAdapters passed in.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.type.CustomType
import java.io.IOException
import java.util.Date
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class NoticesQuery : Query<NoticesQuery.Data, NoticesQuery.Data, Operation.Variables> {
  override fun operationId(): String {
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    return QUERY_DOCUMENT
  }

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  /**
   * The operation data and the wrapped result are the same Data type, so the value is passed
   * through unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }

  override fun variables(): Operation.Variables {
    // The query document declares no arguments, so there is nothing to serialize.
    return Operation.EMPTY_VARIABLES
  }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    // This is the entry point the parser uses to build the root Data from the response reader.
    return ResponseFieldMapper.invoke { responseReader ->
      Data(responseReader)
    }
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Every other parse overload ends up here, either by wrapping bytes or by filling in the
    // default adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Copies the bytes into an okio Buffer so that byte input takes the same BufferedSource path.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // Passing false and true in the three-argument overload's order turns persisted queries off
    // and sends the full query document.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  data class Data(
    val notices: List<Notice?>?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeList(RESPONSE_FIELDS[0], this@Data.notices) { list, listItemWriter -> list?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) } }
      }
    }

    companion object {
      /**
       * The true flag marks notices as optional, which matches the nullable List type.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("notices", "notices", null, true, null)
      )

      /**
       * Each list element is read as an object through Notice.invoke. A missing or null list stays
       * null rather than becoming empty.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        notices = reader.readList<Notice>(RESPONSE_FIELDS[0]) { listItemReader -> listItemReader.readObject<Notice> { Notice.invoke(it) } }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
        Data.invoke(responseReader)
      }
    }
  }

  data class Notice(
    val __typename: String = "Notice",
    val id: String,
    val link: String?,
    val content: String?,
    val seq: Int?,
    val onShelfAt: Date?,
    val offShelfAt: Date?,
    val isPublish: Boolean?
  ) {
    /**
     * Writes in the same index order as RESPONSE_FIELDS. The casts are valid because indices 1, 5
     * and 6 are built with forCustomType.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Notice.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Notice.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Notice.link)
      writer.writeString(RESPONSE_FIELDS[3], this@Notice.content)
      writer.writeInt(RESPONSE_FIELDS[4], this@Notice.seq)
      writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, this@Notice.onShelfAt)
      writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, this@Notice.offShelfAt)
      writer.writeBoolean(RESPONSE_FIELDS[7], this@Notice.isPublish)
    }

    companion object {
      /**
       * Reads and writes both refer to these entries by position, so inserting a field means
       * shifting the indices in invoke and marshaller. Only __typename and id are marked
       * non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("link", "link", null, true, null),
        ResponseField.forString("content", "content", null, true, null),
        ResponseField.forInt("seq", "seq", null, true, null),
        ResponseField.forCustomType("onShelfAt", "onShelfAt", null, true, CustomType.DATETIME, null),
        ResponseField.forCustomType("offShelfAt", "offShelfAt", null, true, CustomType.DATETIME, null),
        ResponseField.forBoolean("isPublish", "isPublish", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Notice {
        // The !! makes a response without __typename or id fail with a NullPointerException
        // instead of producing a Notice without them.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val link = reader.readString(RESPONSE_FIELDS[2])
        val content = reader.readString(RESPONSE_FIELDS[3])
        val seq = reader.readInt(RESPONSE_FIELDS[4])
        // The Date comes from whatever adapter the supplied ScalarTypeAdapters holds for DATETIME.
        // A null or absent value stays null.
        val onShelfAt = reader.readCustomType<Date>(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField)
        val offShelfAt = reader.readCustomType<Date>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
        val isPublish = reader.readBoolean(RESPONSE_FIELDS[7])

        return Notice(__typename, id, link, content, seq, onShelfAt, offShelfAt, isPublish)
      }

      fun Mapper(): ResponseFieldMapper<Notice> = ResponseFieldMapper.invoke { responseReader ->
        Notice.invoke(responseReader)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() and used to identify this operation when the query text is not
     * sent.
     */
    const val OPERATION_ID: String = "ec95d7d0a08a4ba9922605bc0e555f0035949dd1de1a361489da51654e43d575"

    /**
     * Minified so that the request body carries less whitespace. The selected fields must match
     * Notice.RESPONSE_FIELDS for the reader to find them.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query Notices {\n  notices {\n    __typename\n    id\n    link\n    content\n    seq\n    onShelfAt\n    offShelfAt\n    isPublish\n  }\n}"
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      // This must equal the operation name declared in QUERY_DOCUMENT.
      override fun name(): String = "Notices"
    }
  }
}
