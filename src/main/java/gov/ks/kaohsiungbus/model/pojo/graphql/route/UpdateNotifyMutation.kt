/*
 * Sends a GraphQL mutation that submits a list of UpdateNotifyInput values and reads back a list
 * of results, each with a type name and an optional id. The mutation object holds the inputs and
 * exposes them as request variables. It hands request-body building and response parsing to Apollo
 * helpers. Parsing goes through responseFieldMapper into Data, which reads the updateNotify list
 * and builds each UpdateNotify entry. Data and UpdateNotify can also be written back out through
 * marshallers that use the same field descriptors they read with.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import gov.ks.kaohsiungbus.model.pojo.graphql.route.type.UpdateNotifyInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class UpdateNotifyMutation(val inputs: List<UpdateNotifyInput>) : Mutation<UpdateNotifyMutation.Data, UpdateNotifyMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    @Suppress("UNCHECKED_CAST")
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      // The key "inputs" must match the $inputs variable in QUERY_DOCUMENT and the variableName
      // used in Data's field arguments.
      this["inputs"] = this@UpdateNotifyMutation.inputs
    }
    // Each input is written as an object through its own marshaller, in list order; an empty list
    // writes an empty array.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeList("inputs") { listItemWriter ->
        this@UpdateNotifyMutation.inputs.forEach { item ->
          listItemWriter.writeObject(item.marshaller())
        }
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Data and the wrapped data are the same type, so the parsed value passes through unchanged.
   */
  override fun wrapData(`data`: Data?): Data? = `data`

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data(responseReader)
  }

  /**
   * The parser is given this operation, so it can build Data through responseFieldMapper.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload does the actual parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This overload always includes the full query text and turns off automatic persisted queries;
   * the three-argument overload lets callers choose both flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this@UpdateNotifyMutation,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString =  composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this@UpdateNotifyMutation,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  data class Data(
    val updateNotify: List<UpdateNotify>?
  ) : Operation.Data {
    // A null updateNotify writes a null field; otherwise entries are written in order through each
    // UpdateNotify marshaller.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], updateNotify) { value, listItemWriter ->
        value?.forEach { it.marshaller().let { listItemWriter.writeObject(it) } }
      }
    }

    companion object {
      /**
       * The field is nullable, and its inputs argument refers to the operation variable named
       * inputs rather than a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("updateNotify", "updateNotify", mapOf<String, Any>(
            "inputs" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "inputs"
          )
        ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          updateNotify = reader.readList<UpdateNotify>(RESPONSE_FIELDS[0]) { reader ->
            reader.readObject<UpdateNotify> { reader ->
              UpdateNotify(reader)
            }
          }?.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data(responseReader)
      }
    }
  }

  /**
   * The default __typename applies only to hand-built instances; the reader path always passes the
   * value from the response.
   */
  data class UpdateNotify(
    val __typename: String = "NotifyResult",
    val id: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): UpdateNotify {
        return UpdateNotify(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readString(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<UpdateNotify> = ResponseFieldMapper { responseReader ->
        UpdateNotify(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "abf72f2a5ee87534affb7cd3146246c66725b300eec4870708bf0961f948beca"

    /**
     * Minified once, when the companion object initializes; ${'$'} puts a literal dollar sign into
     * the Kotlin string template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation UpdateNotify(${'$'}inputs: [UpdateNotifyInput!]!) {
          |  updateNotify(inputs: ${'$'}inputs) {
          |    __typename
          |    id
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Returned by name(); it matches the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UpdateNotify"
    }
  }
}
