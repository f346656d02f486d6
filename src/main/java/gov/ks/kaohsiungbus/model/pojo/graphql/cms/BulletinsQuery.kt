/*
 * Defines a variable-free GraphQL query that fetches the bulletins list, with each entry's
 * typename, id, link, content and seq. SimpleOperationResponseParser drives responseFieldMapper
 * into Data.invoke and then Bulletin.invoke. Each reader looks up fields by their index in its own
 * RESPONSE_FIELDS array. marshaller() writes the same fields back in the same order. Every parse
 * overload ends in the BufferedSource variant, and scalar adapters default to
 * ScalarTypeAdapters.DEFAULT.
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

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class BulletinsQuery : Query<BulletinsQuery.Data, BulletinsQuery.Data, Operation.Variables> {
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser calls this mapper for the top-level data object, and it passes the reader on to
   * Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader -> Data.invoke(reader) }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so that the BufferedSource overload does the parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // The flags mean no automatic persisted query and the query text included, matching the
    // no-argument overload but using the caller's adapters.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  }

  /**
   * Passes both caller-chosen flags to the composer unchanged.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)
  }

  override fun operationId(): String = OPERATION_ID

  /**
   * The data type and the wrapped type are the same, so the value is returned as it is, including
   * null.
   */
  override fun wrapData(data: Data?) = data

  /**
   * Both the list and its items are nullable, matching the optional flag set to true in forList.
   */
  data class Data(
    val bulletins: List<Bulletin?>?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
      writer.writeList(RESPONSE_FIELDS[0], bulletins) { value, listItemWriter ->  value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) } }
      }
    }

    companion object {
      /**
       * Indexes in this array must stay in step with the reads in invoke and the writes in
       * marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("bulletins", "bulletins", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          bulletins = reader.readList(RESPONSE_FIELDS[0]) { reader -> reader.readObject { reader -> Bulletin.invoke(reader) } }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  /**
   * The default "Bulletin" only applies when instances are built in code, because invoke always
   * sets the value read from the response.
   */
  data class Bulletin(
    val __typename: String = "Bulletin" ,
    val id: String ,
    val link: String? ,
    val content: String? ,
    val seq: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because id is declared through forCustomType with CustomType.ID, so
      // writeCustom can choose the scalar adapter for it.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], link)
      writer.writeString(RESPONSE_FIELDS[3], content)
      writer.writeInt(RESPONSE_FIELDS[4], seq)
      }
    }

    companion object {
      /**
       * Only __typename and id are declared non-optional (false), and the other three fields may
       * be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("link", "link", null, true, null),
        ResponseField.forString("content", "content", null, true, null),
        ResponseField.forInt("seq", "seq", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Bulletin {
        return Bulletin(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          link = reader.readString(RESPONSE_FIELDS[2]),
          content = reader.readString(RESPONSE_FIELDS[3]),
          seq = reader.readInt(RESPONSE_FIELDS[4])
        )
      }

      fun Mapper(): ResponseFieldMapper<Bulletin> = ResponseFieldMapper.invoke { reader -> invoke(reader) }
    }
  }

  companion object {
    /**
     * Fixed identifier for this operation, returned by operationId().
     */
    const val OPERATION_ID: String =
        "1c788614f90629a2ffcdff275c6b739f8bde2175956187d8d4bd0062900d1769"

    /**
     * trimMargin removes the "|" gutters, then the text is minified before it is used as the query
     * document.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |query Bulletins {
        |  bulletins {
        |    __typename
        |    id
        |    link
        |    content
        |    seq
        |  }
        |}
        """.trimMargin()
        )

    /**
     * This name must match the operation named in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "Bulletins"
    }
  }
}
