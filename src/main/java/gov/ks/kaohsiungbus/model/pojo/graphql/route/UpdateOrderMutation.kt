/*
 * Defines a GraphQL mutation that sends an id and an OrderBusInput to updateOrderBus and parses
 * the reply. Request bodies are built by OperationRequestBodyComposer from QUERY_DOCUMENT and the
 * variables object. Replies go through SimpleOperationResponseParser, which calls Data.Mapper.
 * Data then reads the nullable updateOrderBus object, and UpdateOrderBus reads __typename before
 * handing the same reader to Fragments for the order fragment. Each marshaller writes those fields
 * back in the same order the readers consume them.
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
import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.Order
import gov.ks.kaohsiungbus.model.pojo.graphql.route.type.OrderBusInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, equals and hashCode compare only id and order, not the variables property
 * declared in the body.
 */
data class UpdateOrderMutation(
  val id: String,
  val order: OrderBusInput
) : Mutation<UpdateOrderMutation.Data, UpdateOrderMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The other three parse overloads end here: ByteString input is wrapped in an okio Buffer, and
   * calls without adapters use ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Both shorter overloads always send the full query text and turn automatic persisted queries
   * off; only the three-argument overload lets a caller change either flag.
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

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys "id" and "order" must equal the $id and $order variable names declared in
    // QUERY_DOCUMENT, or the server will not bind them.
    override fun valueMap(): Map<String, Any> = mapOf(
        "id" to id,
        "order" to order
    )

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("id", id)
      // The input object serializes itself through its own marshaller, so its field layout is
      // defined by OrderBusInput.
      writer.writeObject("order", order.marshaller())
    }
  }

  data class UpdateOrderBus(
    val __typename: String = "OrderResp",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Index 0 is the non-null __typename field, so the !! throws a NullPointerException if the
       * reader returns null for it.
       */
      operator fun invoke(reader: ResponseReader): UpdateOrderBus = UpdateOrderBus(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<UpdateOrderBus> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }

    data class Fragments(
      val order: Order
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(order.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! means a null result from readFragment fails the whole parse instead of producing
         * a Fragments without an order.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            order = reader.readFragment(RESPONSE_FIELDS[0]) { reader -> Order(reader) }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }
  }

  data class Data(
    val updateOrderBus: UpdateOrderBus?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], updateOrderBus?.marshaller())
    }

    companion object {
      /**
       * The arguments map binds updateOrderBus's id argument to the $id variable and its input
       * argument to the $order variable, mirroring updateOrderBus(id: $id, input: $order) in the
       * document.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("updateOrderBus", "updateOrderBus", mapOf<String, Any>(
              "id" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "id"
              ),
              "input" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "order"
              )
          ), true, null)
      )

      /**
       * The field is declared optional, so a null updateOrderBus in the reply yields Data(null)
       * rather than an exception.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          updateOrderBus = reader.readObject<UpdateOrderBus>(RESPONSE_FIELDS[0]) { reader ->
            UpdateOrderBus(reader)
          }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "fdca1a27a281d7fb0c0a59d36b5baa90ed438c0cf7f460c5e51001373e66e484"

    /**
     * ${'$'} emits a literal dollar sign, because a bare $id would be a Kotlin string template.
     * The alias routeId:xno makes the server return its xno field under the name routeId for the
     * Order fragment.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |mutation UpdateOrder(${'$'}id: String!, ${'$'}order: OrderBusInput!) {
        |  updateOrderBus(id: ${'$'}id, input: ${'$'}order) {
        |    __typename
        |    ...order
        |  }
        |}
        |fragment order on OrderResp {
        |  __typename
        |  id
        |  routeId:xno
        |  upStationId
        |  downStationId
        |  goBack
        |  passengerCount
        |  errCode
        |  errMsg
        |}
        """.trimMargin()
        )

    /**
     * This name has to match the operation name UpdateOrder written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UpdateOrder"
    }
  }
}
