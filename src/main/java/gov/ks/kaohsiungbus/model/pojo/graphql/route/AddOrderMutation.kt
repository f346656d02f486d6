/*
 * Sends an AddOrder GraphQL mutation that carries an OrderBusInput and turns the orderBus reply
 * into typed Kotlin objects. The mutation holds the input and exposes it as the "order" variable.
 * Apollo's helpers use its query text, id and name to compose the request body. On a reply, parse
 * hands the JSON to SimpleOperationResponseParser, which calls responseFieldMapper to build Data,
 * then OrderBus, then Fragments and the Order fragment, each reading the fields listed in its own
 * RESPONSE_FIELDS. The marshaller methods walk the same chain to write the objects back out.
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

data class AddOrderMutation(
    val order: OrderBusInput
) : Mutation<AddOrderMutation.Data, AddOrderMutation.Data, Operation.Variables> {

    companion object {
        /**
         * Fixed id returned by operationId(); it travels with QUERY_DOCUMENT through the request
         * composer.
         */
        const val OPERATION_ID: String =
            "dcbef8b0b7feb03a005312741778c08cc6b08916a2efb719cdb318220318d060"

        /**
         * Minified once when the companion loads. The alias routeId:xno makes the reply carry the
         * server's xno field under the key routeId.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation AddOrder(\$order: OrderBusInput!) {\n" +
                    "  orderBus(input: \$order) {\n" +
                    "    __typename\n" +
                    "    ...order\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment order on OrderResp {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  routeId:xno\n" +
                    "  upStationId\n" +
                    "  downStationId\n" +
                    "  goBack\n" +
                    "  passengerCount\n" +
                    "  errCode\n" +
                    "  errMsg\n" +
                    "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "AddOrder"
        }
    }

    override fun operationId(): String = OPERATION_ID
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun name(): OperationName = OPERATION_NAME

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Each call returns a new map whose "order" key matches the $order name in QUERY_DOCUMENT;
        // renaming one without the other would leave the variable unbound.
        override fun valueMap(): MutableMap<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("order", order)
        }

        // Writes the input as a nested object through OrderBusInput's own marshaller, not as a raw
        // map value.
        override fun marshaller(): InputFieldMarshaller =
            InputFieldMarshaller { writer -> writer.writeObject("order", order.marshaller()) }
    }

    override fun variables(): Operation.Variables = variables

    /**
     * Data is both the raw and the wrapped type, so no conversion is done.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper { responseReader -> Data(responseReader) }

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into a fresh okio Buffer so both overloads end in the same BufferedSource
     * parser.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Default body passes false for persisted queries and true for including the query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    )

    data class OrderBus(
        val __typename: String = "OrderResp",
        val fragments: Fragments
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): OrderBus {
                // The !! throws NullPointerException when the reply has no __typename, so the
                // parse fails rather than yielding a partial OrderBus.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments reads from the same reader, so the Order fragment's fields come from
                // the orderBus object itself, not from a nested object.
                val fragments = Fragments(reader)
                return OrderBus(__typename, fragments)
            }

            inline fun Mapper(): ResponseFieldMapper<OrderBus> {
                return ResponseFieldMapper { invoke(it) }
            }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Fragment fields are written into the same object after __typename, mirroring how
            // invoke read them.
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val order: Order
        ) {
            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // readFragment builds Order from the current object; the !! makes a null
                    // result throw instead of storing null.
                    val order = reader.readFragment(RESPONSE_FIELDS[0]) { Order(it) }!!
                    return Fragments(order)
                }

                inline fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { invoke(it) }
                }
            }

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(order.marshaller())
            }
        }
    }

    data class Data(
        val orderBus: OrderBus?
    ) : Operation.Data {
        /**
         * A null orderBus is written as a null object field.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], orderBus?.marshaller())
        }

        companion object {
            /**
             * The argument map records that input takes the variable named order; the true flag
             * marks the field optional, so the reply may hold null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "orderBus",
                    "orderBus",
                    mapOf<String, Any?>("input" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "order")),
                    true,
                    null
                )
            )

            /**
             * readObject gives null for a null orderBus, and Data then holds null instead of
             * throwing.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                orderBus = reader.readObject(RESPONSE_FIELDS[0]) { OrderBus(it) }
            )

            inline fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }
}
