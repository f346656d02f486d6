/*
 * Defines a GraphQL query that sends one string variable, deviceId, and reads back a nullable list
 * of nullable OrderedBus records. The client builds the request from queryDocument, variables and
 * composeRequestBody. Every parse overload ends in SimpleOperationResponseParser with this
 * operation, which turns the response into Data through responseFieldMapper; Data's reader in turn
 * builds each OrderedBus. Each nested class keeps a private RESPONSE_FIELDS array that its reader
 * and marshaller index by position, so the array order, the read order and the query's selection
 * set must stay aligned.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import gov.ks.kaohsiungbus.model.pojo.graphql.route.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class OrdersQuery(
        val deviceId: String
) : Query<OrdersQuery.Data, OrdersQuery.Data, Operation.Variables> {
    @Transient
   private val variables: Operation.Variables = object : Operation.Variables() {
        // The key must match the $deviceId variable in QUERY_DOCUMENT and the variableName in
        // Data's field arguments, or the server receives no value for it.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["deviceId"] = this@OrdersQuery.deviceId
            return result
        }
      // Writes the same single variable as valueMap, for when the request body is serialized.
      override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer -> 
       writer.writeString("deviceId", this@OrdersQuery.deviceId)
        }
      }
}

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Every parse overload reaches this mapper, so Data.invoke is where reading a response starts.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
            Response<Data> = SimpleOperationResponseParser.parse(source, this,
            scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer so byte input takes the same streaming path as a
     * BufferedSource.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
            = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source,
            ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
            ScalarTypeAdapters.DEFAULT)

    /**
     * This overload and the no-argument one always embed the full query text and turn off
     * automatic persisted queries; only the three-argument overload lets the caller change either
     * setting.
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
    ): ByteString =
            OperationRequestBodyComposer.compose(
    operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
    )

    override fun operationId(): String = OPERATION_ID

    /**
     * Data serves as both the parsed type and the wrapped type, so it is passed through unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The "OrderedRoute" default applies only when an instance is built by hand; invoke always
     * passes the __typename read from the response.
     */
    data class OrderedBus(
            val __typename: String = "OrderedRoute",
            val id: String,
            val xno: Int,
            val goBack: Int,
            val upStationId: Int,
            val downStationId: Int,
            val orderTime: String,
            val passengerCount: Int
    ) {
        /**
         * Fields are written in RESPONSE_FIELDS order; index 1 goes through writeCustom because it
         * is declared with CustomType.ID, and the cast fails if that entry moves.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,  id)

                writer.writeInt(RESPONSE_FIELDS[2], xno)

                writer.writeInt(RESPONSE_FIELDS[3], goBack)

                writer.writeInt(RESPONSE_FIELDS[4], upStationId)

                writer.writeInt(RESPONSE_FIELDS[5], downStationId)

                writer.writeString(RESPONSE_FIELDS[6], orderTime)

                writer.writeInt(RESPONSE_FIELDS[7], passengerCount)

            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<out ResponseField>
        init {
           // Every field is declared non-optional and has no arguments, which matches the !! on
           // each read in invoke.
           RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forString("__typename", "__typename", null,
                  false, null), ResponseField.forCustomType("id", "id", null, false,
                  CustomType.ID as ScalarType, null), ResponseField.forInt("xno", "xno",
                  null, false, null), ResponseField.forInt("goBack", "goBack", null,
                  false, null), ResponseField.forInt("upStationId", "upStationId",
                  null, false, null), ResponseField.forInt("downStationId",
                  "downStationId", null, false, null), ResponseField.forString("orderTime",
                  "orderTime", null, false, null), ResponseField.forInt("passengerCount",
                  "passengerCount", null, false, null))
            }

            /**
             * Each !! throws NullPointerException if a field is null or absent, so a record with
             * any missing field cannot be built.
             */
            operator fun invoke(reader: ResponseReader): OrderedBus {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                // id is declared as a custom ID scalar but is read as a String through the
                // adapters passed to parse.
                val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!

                val xno = reader.readInt(RESPONSE_FIELDS[2])!!

                val goBack = reader.readInt(RESPONSE_FIELDS[3])!!

                val upStationId = reader.readInt(RESPONSE_FIELDS[4])!!

                val downStationId = reader.readInt(RESPONSE_FIELDS[5])!!

                val orderTime = reader.readString(RESPONSE_FIELDS[6])!!

                val passengerCount = reader.readInt(RESPONSE_FIELDS[7])!!

                return OrderedBus(
                        __typename = __typename,
                        id = id,
                        xno = xno,
                        goBack = goBack,
                        upStationId = upStationId,
                        downStationId = downStationId,
                        orderTime = orderTime,
                        passengerCount = passengerCount

        )
            }

        /**
         * Gives a mapper for reading a single OrderedBus object on its own.
         */
        fun Mapper(): ResponseFieldMapper<OrderedBus> = ResponseFieldMapper { OrderedBus(it) }

        }
    }

    /**
     * Both the list and its elements may be null, matching the optional list field declared in
     * RESPONSE_FIELDS.
     */
    data class Data(
            val orderedBus: List<OrderedBus?>?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            // If orderedBus is null, nothing is iterated; a null element is written as a null
            // object because value?.marshaller() yields null.
            return ResponseFieldMarshaller { writer ->
                writer.writeList(RESPONSE_FIELDS[0], orderedBus) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
                }

            }
        }

        companion object {
        private val RESPONSE_FIELDS: Array<out ResponseField>
        init {
            // The argument map marks deviceId as a reference to the operation variable rather than
            // a literal value, so the response is looked up under the same field arguments as the
            // request.
            RESPONSE_FIELDS = arrayOf<ResponseField>(
                    ResponseField.forList("orderedBus", "orderedBus", mapOf("deviceId" to mapOf(
                                    "kind" to "Variable",
                                  "variableName" to "deviceId"
                                    )), true, null)
            )
        }

            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                        orderedBus = reader.readList<OrderedBus>(RESPONSE_FIELDS[0]) {
                            it.readObject<OrderedBus> {
                                OrderedBus(it)
                            }
                        }

        )
            }

        fun Mapper(): ResponseFieldMapper<Data> =  ResponseFieldMapper { Data(it) }
        }
    }

    companion object {
    /**
     * Returned by operationId() for every request made with this query.
     */
    const val OPERATION_ID: String =
          "6ca915b7220eea99d897615f1eef32bc61dc6b254f574444c349d041117ce8f7"

     /**
      * ${'$'} produces a literal dollar sign, because a bare $ would start a Kotlin string
      * template. Minifying strips the newlines and indentation before the text is sent.
      */
     val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
             "query Orders(${'$'}deviceId:String!) {\n" +
                 "  orderedBus(deviceId: ${'$'}deviceId) {\n" +
                 "    __typename\n" +
                 "    id\n" +
                 "    xno\n" +
                 "    goBack\n" +
                 "    upStationId\n" +
                 "    downStationId\n" +
                 "    orderTime\n" +
                 "    passengerCount\n" +
                 "  }\n" +
                 "}")

     /**
      * "Orders" must stay equal to the operation name declared in QUERY_DOCUMENT.
      */
     val OPERATION_NAME: OperationName = object : OperationName {
    override fun name(): String = "Orders"
  }

    }
}
