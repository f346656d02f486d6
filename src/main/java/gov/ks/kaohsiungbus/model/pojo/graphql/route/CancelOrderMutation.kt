package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Operation.Variables
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import gov.ks.kaohsiungbus.model.pojo.graphql.route.type.CustomType

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

public data class CancelOrderMutation(
  public val id: String,
  public val deviceId: String,
  public val deviceType: Int,
  public val type: Int
) : Mutation<CancelOrderMutation.Data, CancelOrderMutation.Data, Variables> {
  @Transient
  private val variables: Variables = object : Variables() {
	override fun valueMap(): Map<String, Any?> = mapOf(
		"id" to id,
		"deviceId" to deviceId,
		"deviceType" to deviceType,
		"type" to type
	)

	// The names written here must match the $-variables declared in QUERY_DOCUMENT. deviceType and
	// type go out as Int to match their Int! declarations.
	override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller {
	  return com.apollographql.apollo.api.internal.InputFieldMarshaller { writer ->
		  writer.writeString("id", id)
		  writer.writeString("deviceId", deviceId)
		  writer.writeInt("deviceType", deviceType)
		  writer.writeInt("type", type)
	  }
	}
  }

  override fun queryDocument(): String = QUERY_DOCUMENT
  override fun variables(): Variables = variables
  /**
   * The wrapped data has the same type as the parsed data, so it is passed through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data
  override fun name(): OperationName = OPERATION_NAME
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper { responseReader ->
    Data(responseReader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is wrapped in a Buffer so parsing goes through the single BufferedSource path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
          Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Both default overloads send the full document and never use persisted queries. Only the
   * three-argument overload lets the caller choose.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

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

  override fun operationId(): String = OPERATION_ID

  data class Data(
    val cancelOrderBus: CancelOrderBus?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], cancelOrderBus?.marshaller())
      }
    }

    companion object {
      /**
       * Each argument refers to a mutation variable by name rather than a literal value. Renaming
       * a variable in the document means updating it here as well.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forObject(
           responseName = "cancelOrderBus",
           fieldName = "cancelOrderBus",
           arguments = mapOf(
	           "id" to mapOf(
		           "kind" to "Variable",
		           "variableName" to "id"
	           ),
	           "deviceId" to mapOf(
		           "kind" to "Variable",
		           "variableName" to "deviceId"
	           ),
	           "deviceType" to mapOf(
		           "kind" to "Variable",
		           "variableName" to "deviceType"
	           ),
	           "type" to mapOf(
		           "kind" to "Variable",
		           "variableName" to "type"
	           )
           ),
           optional = true,
           conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The field is optional, so a null cancelOrderBus in the response gives a Data whose
        // cancelOrderBus is null instead of failing.
        val cancelOrderBus = reader.readObject<CancelOrderBus>(RESPONSE_FIELDS[0]) { reader ->
          CancelOrderBus(reader)
        }

        return Data(
          cancelOrderBus = cancelOrderBus
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  data class CancelOrderBus(
    val __typename: String = "CancelOrderResp",
    val id: String,
    val deviceId: String,
    val errMsg: String?,
    val errCode: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], deviceId)
        writer.writeString(RESPONSE_FIELDS[3], errMsg)
        writer.writeString(RESPONSE_FIELDS[4], errCode)
      }
    }

    companion object {
      /**
       * The indexes into this array are shared by marshaller() and invoke(). Reordering the
       * entries breaks both.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString(
           responseName = "__typename",
           fieldName = "__typename",
           arguments = null,
           optional = false,
           conditions = null
        ),
        ResponseField.forCustomType(
           responseName = "id",
           fieldName = "id",
           arguments = null,
           optional = false,
           scalarType = CustomType.ID,
           conditions = null
        ),
        ResponseField.forString(
           responseName = "deviceId",
           fieldName = "deviceId",
           arguments = null,
           optional = false,
           conditions = null
        ),
        ResponseField.forString(
           responseName = "errMsg",
           fieldName = "errMsg",
           arguments = null,
           optional = true,
           conditions = null
        ),
        ResponseField.forString(
           responseName = "errCode",
           fieldName = "errCode",
           arguments = null,
           optional = false,
           conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): CancelOrderBus {
        val __typename = reader.readString(RESPONSE_FIELDS[0])
        // id is the schema ID custom type but is read as a String. The cast is needed because
        // readCustomType only accepts a CustomTypeField.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val deviceId = reader.readString(RESPONSE_FIELDS[2])
        val errMsg = reader.readString(RESPONSE_FIELDS[3])
        val errCode = reader.readString(RESPONSE_FIELDS[4])

        // Every field except errMsg is non-optional, so a null from the server throws
        // NullPointerException here rather than producing a partial object.
        return CancelOrderBus(
          __typename = __typename!!,
          id = id,
          deviceId = deviceId!!,
          errMsg = errMsg,
          errCode = errCode!!
        )
      }

      fun Mapper(): ResponseFieldMapper<CancelOrderBus> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  companion object {
    /**
     * Identifies this exact document when persisted queries are requested, so it has to be
     * regenerated whenever QUERY_DOCUMENT changes.
     */
    const val OPERATION_ID: String =
        "9d9d0cd43ddce1c6fba3a84e6d97a4d6c45d57cddc659effa0e32c48f7fc27b1"

    /**
     * The $ signs are escaped so the raw string keeps them literally. Minifying removes the layout
     * whitespace before the document is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation CancelOrder(${'$'}id: String!, ${'$'}deviceId: String!, ${'$'}deviceType: Int!, ${'$'}type: Int!) {
          |  cancelOrderBus(id: ${'$'}id, deviceId: ${'$'}deviceId, deviceType: ${'$'}deviceType, type: ${'$'}type) {
          |    __typename
          |    id
          |    deviceId
          |    errMsg
          |    errCode
          |  }
          |}
          """.trimMargin()
        )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CancelOrder"
    }
  }
}
