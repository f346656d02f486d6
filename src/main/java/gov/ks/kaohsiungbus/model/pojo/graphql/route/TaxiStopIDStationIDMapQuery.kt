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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

import java.io.IOException

data class TaxiStopIDStationIDMapQuery(
    val routeId: String,
    val taxiStopId: String,
    val direction: Int
) : Query<TaxiStopIDStationIDMapQuery.Data, TaxiStopIDStationIDMapQuery.Data, Operation.Variables> {

    /**
     * This is derived entirely from the three constructor properties, so it is kept out of
     * serialization and rebuilt with the object.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps insertion order, so variables appear in the same order as in the
            // query signature.
            val result = java.util.LinkedHashMap<String, Any?>()
            result["routeId"] = routeId
            result["taxiStopId"] = taxiStopId
            result["direction"] = direction
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeString("routeId", routeId)
                writer.writeString("taxiStopId", taxiStopId)
                writer.writeInt("direction", direction)
            }
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data(reader) }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // By default the full document is sent and automatic persisted queries are off.
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

    /**
     * Data is both the raw and the wrapped type, so no conversion is needed.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(val mapTmsId: List<MapTmsId>) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeList(RESPONSE_FIELDS[0], mapTmsId) { value, listItemWriter ->
                    value?.forEach { item -> listItemWriter.writeObject(item?.marshaller()) }
                }
            }
        }

        companion object {
            /**
             * Each "variableName" must match a key written by valueMap() and a $variable in
             * QUERY_DOCUMENT. The direction value is sent as the server argument "goBack".
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forList(
                    "mapTmsId",
                    "mapTmsId",
                    mapOf(
                        "targets" to listOf(
                            mapOf(
                                "routeId" to mapOf("kind" to "Variable", "variableName" to "routeId"),
                                "stopId" to mapOf("kind" to "Variable", "variableName" to "taxiStopId"),
                                "goBack" to mapOf("kind" to "Variable", "variableName" to "direction")
                            )
                        )
                    ),
                    false,
                    null
                )
            )

            operator fun invoke(reader: ResponseReader): Data {
                // The field is declared non-optional, so the list is cast to non-null MapTmsId
                // items.
                return Data(reader.readList(RESPONSE_FIELDS[0]) { listItemReader ->
                    listItemReader.readObject<MapTmsId> { MapTmsId(it) }
                } as List<MapTmsId>)
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> Data(reader) }
        }
    }

    /**
     * The __typename default only applies when the object is built by hand. Parsed instances take
     * the value the server returns.
     */
    data class MapTmsId(
        val __typename: String = "TmsIdMapResult",
        val stationId: Int,
        val routeId: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], stationId)
                writer.writeInt(RESPONSE_FIELDS[2], routeId)
            }
        }

        companion object {
            /**
             * The third field reads response key "routeId", which the query aliases from the
             * server field "xno". The response name here must match the alias in QUERY_DOCUMENT,
             * or the value is not found.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("stationId", "stationId", null, false, null),
                ResponseField.forInt("routeId", "xno", null, false, null)
            )

            /**
             * All three fields are declared non-optional, so a null from the server throws
             * NullPointerException here rather than producing a partial MapTmsId.
             */
            operator fun invoke(reader: ResponseReader): MapTmsId {
                return MapTmsId(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    stationId = reader.readInt(RESPONSE_FIELDS[1])!!,
                    routeId = reader.readInt(RESPONSE_FIELDS[2])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<MapTmsId> = ResponseFieldMapper { reader -> MapTmsId(reader) }
        }
    }

    companion object {
        /**
         * Identifies this document for persisted queries. It must be regenerated whenever the
         * query text changes, or the server will resolve a different document.
         */
        const val OPERATION_ID: String = "28a422ccf150105a52bf5ffa6bef7dd635969a147760ac60454d76d21e8008bf"

        /**
         * Minified once when the class loads, so whitespace in the literal does not reach the
         * request body.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query TaxiStopIDStationIDMap(\$routeId: String!, \$taxiStopId: String!, \$direction: Int!) {\n" +
                "  mapTmsId(targets: [{ routeId: \$routeId, stopId: \$taxiStopId, goBack: \$direction }]) {\n" +
                "    __typename\n" +
                "    stationId\n" +
                "    routeId:xno\n" +
                "  }\n" +
                "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "TaxiStopIDStationIDMap"
        }
    }
}
