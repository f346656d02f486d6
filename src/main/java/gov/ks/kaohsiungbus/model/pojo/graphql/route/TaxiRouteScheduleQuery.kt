/*
 * Defines a GraphQL query, for the Apollo client, that fetches the taxi schedule entries for one
 * route id. Sending goes through composeRequestBody, which packs the minified QUERY_DOCUMENT
 * together with the routeId variable. Receiving goes through parse, which hands the bytes to
 * SimpleOperationResponseParser; that parser uses responseFieldMapper to build Data, and Data
 * builds each TmsTaxiSchedule. The marshaller methods work in the other direction, writing the
 * parsed objects back out through a ResponseWriter using the same RESPONSE_FIELDS arrays.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException
import java.util.LinkedHashMap

/**
 * Only routeId is a constructor property, so two queries are equal exactly when their route ids
 * match.
 */
data class TaxiRouteScheduleQuery(
    val routeId: Int
) : Query<TaxiRouteScheduleQuery.Data, TaxiRouteScheduleQuery.Data, Operation.Variables> {
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * The query's raw and wrapped data types are both Data, so the parsed result is returned
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A query with routeId 5 yields the single ordered entry routeId to 5.
        override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any>().apply {
            put("routeId", routeId)
        }

        // The name written here must match the $routeId variable declared in QUERY_DOCUMENT, or
        // the server would not bind it.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeInt("routeId", routeId)
            }
        }
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { reader: ResponseReader ->
            Data.invoke(reader)
        }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Passing this operation lets the parser reach responseFieldMapper and turn the response's
        // data object into Data; read failures surface as IOException.
        return SimpleOperationResponseParser.parse(source, this@TaxiRouteScheduleQuery, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Wraps the bytes in an okio Buffer so that the stream overload does all the parsing.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // These overloads fall back to the default adapters; the query reads only built-in String
        // and Int scalars.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Sends the full document text and not only the persisted-query identifier.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this@TaxiRouteScheduleQuery,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this@TaxiRouteScheduleQuery,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )
    }

    /**
     * Lets the caller choose whether the body carries the document, the identifier, or both.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this@TaxiRouteScheduleQuery,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * The list and its items are both nullable, matching the optional flag on the tmsTaxiSchedule
     * field.
     */
    data class Data(
        val tmsTaxiSchedule: List<TmsTaxiSchedule?>?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeList(RESPONSE_FIELDS[0], tmsTaxiSchedule) { value, listItemWriter ->
                    value?.forEach {
                        // A null item is written as a null object, so the list keeps its length
                        // and order.
                        listItemWriter.writeObject(it?.marshaller())
                    }
                }
            }
        }

        companion object {
            /**
             * The argument map binds the server-side xno argument to the query variable routeId,
             * so the field's arguments are resolved from variables() at runtime.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forList(
                    "tmsTaxiSchedule",
                    "tmsTaxiSchedule",
                    mapOf(
                        "xno" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "routeId"
                        )
                    ),
                    true,
                    null
                )
            )

            /**
             * Each list element is read as an object and handed to TmsTaxiSchedule.invoke.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    tmsTaxiSchedule = reader.readList<TmsTaxiSchedule>(RESPONSE_FIELDS[0]) { listItemReader ->
                        listItemReader.readObject<TmsTaxiSchedule> { reader ->
                            TmsTaxiSchedule.invoke(reader)
                        }
                    }
                )
            }

            /**
             * Builds the same mapping as the query's responseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper.invoke { reader: ResponseReader ->
                    Data.invoke(reader)
                }
            }
        }
    }

    /**
     * Every property except list elements is non-null; __typename defaults to the GraphQL type
     * name.
     */
    data class TmsTaxiSchedule(
        val __typename: String = "TaxiRouteSchedule",
        val date: String,
        val times: List<String?>,
        val goBack: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], date)
                writer.writeList(RESPONSE_FIELDS[2], times) { value, listItemWriter ->
                    value?.forEach {
                        listItemWriter.writeString(it)
                    }
                }
                writer.writeInt(RESPONSE_FIELDS[3], goBack)
            }
        }

        companion object {
            /**
             * All four fields are declared non-optional, and invoke relies on that with its !!
             * assertions.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("date", "date", null, false, null),
                ResponseField.forList("times", "times", null, false, null),
                ResponseField.forInt("goBack", "goBack", null, false, null)
            )

            /**
             * If the server sends null for __typename, date, times or goBack, the !! throws a
             * NullPointerException while parsing; individual entries inside times may still be
             * null.
             */
            operator fun invoke(reader: ResponseReader): TmsTaxiSchedule {
                return TmsTaxiSchedule(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    date = reader.readString(RESPONSE_FIELDS[1])!!,
                    times = reader.readList(RESPONSE_FIELDS[2]) { listItemReader ->
                        listItemReader.readString()
                    }!!,
                    goBack = reader.readInt(RESPONSE_FIELDS[3])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<TmsTaxiSchedule> {
                return ResponseFieldMapper.invoke { reader: ResponseReader ->
                    TmsTaxiSchedule.invoke(reader)
                }
            }
        }
    }

    companion object {
        /**
         * Returned by operationId(). It is not derived from QUERY_DOCUMENT here, so the two values
         * are kept in step only by hand.
         */
        const val OPERATION_ID = "36415e9bbc42a0eed097f36505de015d4a5c4d91cc13a8c103680384bd998cb8"

        /**
         * Minified once, when the class is initialized. The selection lists the same four fields
         * that TmsTaxiSchedule reads, so the two must be changed together.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query TaxiRouteSchedule(\$routeId:Int!) {\n" + "  tmsTaxiSchedule(xno: \$routeId) {\n" + "    __typename\n" + "    date\n" + "    times\n" + "    goBack\n" + "  }\n" + "}"
        )

        /**
         * Matches the operation name declared inside QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "TaxiRouteSchedule"
            }
        }
    }

}
