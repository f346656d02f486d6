/*
 * Builds and parses a GraphQL mutation that records a piece of app feedback (route, stop,
 * direction and free text) and reads back the new feedback's id. Callers set the four Input
 * properties. variables() then exposes only the defined ones, both as a plain map and through an
 * InputFieldMarshaller. composeRequestBody sends them with the query document. On the way back,
 * parse feeds the bytes to SimpleOperationResponseParser, which calls responseFieldMapper to build
 * the Data, CreateFeedback and Feedback tree. Each nested class reads and writes its fields by
 * index into its own RESPONSE_FIELDS array, so the indices used in invoke and marshaller must
 * match that array's order.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms

import com.apollographql.apollo.api.Input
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
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.type.CustomType
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.type.ENUM_FEEDBACK_GOBACK
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Every input defaults to Input.absent(), which leaves that variable out of the request
 * altogether. An Input that is defined but holds null is still sent, with a null value.
 */
data class AppFeedbackMutation(
    val routeId: Input<Int> = Input.absent(),
    val stationId: Input<Int> = Input.absent(),
    val directoin: Input<ENUM_FEEDBACK_GOBACK> = Input.absent(),
    val content: Input<String> = Input.absent()
) : Mutation<AppFeedbackMutation.Data, AppFeedbackMutation.Data, Operation.Variables> {
    /**
     * Returns the fixed hash from the companion object, which Apollo sends in place of the
     * document when automatic persisted queries are used.
     */
    override fun operationId(): String =
        OPERATION_ID

    override fun queryDocument(): String =
        QUERY_DOCUMENT

    override fun name(): OperationName =
        OPERATION_NAME

    /**
     * Always sends the full query document with no persisted-query hash, using the caller's scalar
     * adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Same as the overload above, but with ScalarTypeAdapters.DEFAULT, so custom scalars such as
     * ID get only the default decoding.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )

    /**
     * Leaves both the persisted-query and document-inclusion choices to the caller.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
    )

    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into an okio Buffer so that all parse overloads end in the BufferedSource
     * version below.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Data is used as both the raw and the wrapped type, so no conversion is needed.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
      Data(responseReader)
    }

    /**
     * createFeedback is null when the server returns null for that field, which its ResponseField
     * allows by being marked optional.
     */
    data class Data(
      val createFeedback: CreateFeedback?
    ) : Operation.Data {
      override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], createFeedback?.marshaller())
      }

      companion object {
        /**
         * The argument map repeats the document's createFeedback arguments: stopId takes the
         * stationId variable, goBack takes directoin, and type is the fixed literal appFeedback.
         * This map and QUERY_DOCUMENT must be kept in step.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("createFeedback", "createFeedback", mapOf<String, Any>(
            "input" to mapOf<String, Any>(
              "data" to mapOf<String, Any>(
                "routeId" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "routeId"
                ),
                "stopId" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "stationId"
                ),
                "goBack" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "directoin"
                ),
                "type" to "appFeedback",
                "content" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "content"
                )
              )
            )
          ), true, null)
        )

        /**
         * readObject calls the nested lambda only for a non-null object and returns null
         * otherwise.
         */
        operator fun invoke(reader: ResponseReader): Data {
          return Data(
            createFeedback = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                CreateFeedback(reader) })
        }

        fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
          Data.invoke(responseReader)
        }
      }
    }

    /**
     * __typename defaults to the schema type name but is overwritten with whatever the server
     * returns.
     */
    data class CreateFeedback(
      val __typename: String = "createFeedbackPayload",
      val feedback: Feedback?
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], feedback?.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("feedback", "feedback", null, true, null)
        )

        operator fun invoke(reader: ResponseReader): CreateFeedback {
          // The !! throws if the server omits __typename, which the field declares as
          // non-nullable.
          val __typename = reader.readString(RESPONSE_FIELDS[0])!!
          return CreateFeedback(
            __typename = __typename,
            feedback = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                Feedback(reader) })
        }

        fun Mapper(): ResponseFieldMapper<CreateFeedback> = ResponseFieldMapper { responseReader ->
          CreateFeedback.invoke(responseReader)
        }
      }
    }

    data class Feedback(
      val __typename: String = "Feedback",
      val id: String
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast is needed because writeCustom accepts only a CustomTypeField, and index 1 is
        // built with forCustomType.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
        )

        /**
         * id is the custom ID scalar, decoded to String through the scalar adapters; a missing id
         * throws at !!.
         */
        operator fun invoke(reader: ResponseReader): Feedback {
          return Feedback(
            __typename = reader.readString(RESPONSE_FIELDS[0])!!,
            id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!)
        }

        fun Mapper(): ResponseFieldMapper<Feedback> = ResponseFieldMapper { responseReader ->
          Feedback.invoke(responseReader)
        }
      }
    }

  /**
   * A single Variables object is created per instance and reads the properties each time it is
   * called, so the map and the marshaller always match the current inputs.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String,
            Any?>().apply {
      // Only defined inputs become keys. For example, with only content set the map has one entry.
      if (this@AppFeedbackMutation.routeId.defined) {
        put("routeId", this@AppFeedbackMutation.routeId.value)
      }
      if (this@AppFeedbackMutation.stationId.defined) {
        put("stationId", this@AppFeedbackMutation.stationId.value)
      }
      if (this@AppFeedbackMutation.directoin.defined) {
        put("directoin", this@AppFeedbackMutation.directoin.value)
      }
      if (this@AppFeedbackMutation.content.defined) {
        put("content", this@AppFeedbackMutation.content.value)
      }
    }

    // Writes the same keys as valueMap, using the typed writer for each schema type.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      if (this@AppFeedbackMutation.routeId.defined) {
        writer.writeInt("routeId", this@AppFeedbackMutation.routeId.value)
      }
      if (this@AppFeedbackMutation.stationId.defined) {
        writer.writeInt("stationId", this@AppFeedbackMutation.stationId.value)
      }
      if (this@AppFeedbackMutation.directoin.defined) {
        // The enum is sent as its rawValue string; a defined null direction gives a null rawValue
        // and is written as null.
        writer.writeString("directoin", this@AppFeedbackMutation.directoin.value?.rawValue)
      }
      if (this@AppFeedbackMutation.content.defined) {
        writer.writeString("content", this@AppFeedbackMutation.content.value)
      }
    }
  }

  /**
   * Returns the shared instance rather than building a new one.
   */
  override fun variables(): Operation.Variables = variables

    companion object {
        const val OPERATION_ID: String =
        "75753814b3be276a76eb02f5beb9f9c946668ed02a92aa2a3aa3c5b5bcdd40a6"

        /**
         * ${'$'} puts a literal dollar sign into the raw string, trimMargin strips the leading
         * pipes, and minify compacts the whitespace before the document is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |mutation AppFeedback(${'$'}routeId: Int, ${'$'}stationId: Int, ${'$'}directoin: ENUM_FEEDBACK_GOBACK, ${'$'}content: String) {
      |  createFeedback(input: {data: {routeId: ${'$'}routeId, stopId: ${'$'}stationId, goBack: ${'$'}directoin, type: appFeedback, content: ${'$'}content}}) {
      |    __typename
      |    feedback {
      |      __typename
      |      id
      |    }
      |  }
      |}
      """.trimMargin()
        )

        /**
         * The name AppFeedback matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "AppFeedback"
        }
    }
}
