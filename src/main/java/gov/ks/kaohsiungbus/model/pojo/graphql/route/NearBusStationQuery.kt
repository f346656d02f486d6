/*
 * Describes a GraphQL query that asks for bus stations within 500 of a given point, using the
 * Apollo runtime. NearBusStationQuery carries the coordinates as variables and composes the
 * request body. It parses the JSON reply into the nested Data, NearStations, Edge and Node
 * classes. Each of those classes reads itself through a ResponseReader in its companion invoke and
 * writes itself back through marshaller(). Both directions index one shared RESPONSE_FIELDS array
 * per class, so field order in each array must stay in step with the reads and writes.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import gov.ks.kaohsiungbus.model.pojo.graphql.route.type.CustomType

import kotlin.jvm.Transient

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Immutable query value; two instances with equal lat and lng compare equal, so they describe the
 * same request.
 */
data class NearBusStationQuery(
    val lat: Double,
    val lng: Double
) : Query<NearBusStationQuery.Data, NearBusStationQuery.Data, Operation.Variables> {
    /**
     * Marked transient so it is skipped by Java serialization. The anonymous object captures the
     * outer instance, so valueMap and marshaller read lat and lng at call time. Both key names
     * must match the $lat and $lng variables declared in QUERY_DOCUMENT.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a fresh map on every call, for example {lat=22.6, lng=120.3} for a query created
        // with those values.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["lat"] = lat
            result["lng"] = lng
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                /**
                 * Writes both coordinates as GraphQL Float values into the "variables" object of
                 * the request JSON.
                 */
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeDouble("lat", lat)
                    writer.writeDouble("lng", lng)

                }
            }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Routes the root of the parsed response into Data.invoke, which then descends through
     * NearStations, Edge and Node.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke<Data> { responseReader -> Data.invoke(responseReader) }
    }

    /**
     * Data is used both as the raw and the wrapped result type, so no conversion is needed.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Every other parse overload ends here. The parser reads the response envelope and hands the
     * data object to responseFieldMapper.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(
            source,
            this,
            scalarTypeAdapters
        )

    /**
     * Wraps the bytes in an okio Buffer so they can be read as a BufferedSource.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query text and does not attempt persisted-query hashing.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )

    /**
     * Lets the caller choose persisted-query behaviour, for example sending only the operation id
     * without the document.
     */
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

    /**
     * nearStations is nullable because its response field is declared optional; a null in the
     * reply yields Data(null).
     */
    data class Data(
        val nearStations: NearStations?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeObject(RESPONSE_FIELDS[0], nearStations?.marshaller())
                }
            }
        }

        companion object {
            /**
             * The argument map mirrors the query text. Argument lat is bound to variable lat,
             * argument lon to variable lng, and radius and lang are fixed literals. Apollo uses
             * these arguments when building cache keys for this field.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "nearStations", "nearStations", mapOf<String, Any>(
                        "location" to mapOf<String, Any>(
                            "lat" to mapOf<String, Any>(
                                "kind" to "Variable",
                                "variableName" to "lat"
                            ),
                            "lon" to mapOf<String, Any>(
                                "kind" to "Variable",
                                "variableName" to "lng"
                            ),
                            "radius" to "500"
                        ), "lang" to "en"
                    ), true, null
                )
            )

            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    nearStations = reader.readObject<NearStations>(RESPONSE_FIELDS[0]) { reader1 ->
                        NearStations(reader1)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> { reader ->
                Data(reader)
            }
        }
    }

    /**
     * The __typename defaults describe the expected GraphQL type but are overwritten by whatever
     * the server returns when parsing.
     */
    data class NearStations(
        val __typename: String = "NearStationConnection",
        val edges: List<Edge>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    // A null list writes nothing per item; each edge delegates to its own
                    // marshaller.
                    writer.writeList(RESPONSE_FIELDS[1], edges) { value: List<Edge>?, listItemWriter: ResponseWriter.ListItemWriter ->
                        value?.forEach { it: Edge ->
                            listItemWriter.writeObject(
                                it.marshaller()
                            )
                        }
                    }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS  = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null)
            )

            /**
             * The !! assertions make a missing __typename, a missing edges list or a null entry
             * inside the list throw NullPointerException during parsing rather than produce
             * partial data.
             */
            operator fun invoke(reader: ResponseReader): NearStations {
                return NearStations(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { reader1 ->
                        reader1.readObject<Edge>() { reader2 ->
                            Edge(reader2)
                        }
                    }!!.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<NearStations> = ResponseFieldMapper.invoke<NearStations> { reader ->
                NearStations(reader)
            }
        }
    }

    /**
     * Unlike edges, node is optional, so an edge whose node is null is kept with node = null.
     */
    data class Edge(
        val __typename: String = "NearStationEdge",
        val node: Node?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS  = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("node", "node", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Edge {
                return Edge(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    node = reader.readObject<Node>(RESPONSE_FIELDS[1]) { reader1 ->
                        Node(reader1)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke<Edge> { reader ->
                Edge(reader)
            }
        }
    }

    data class Node(
        val __typename: String = "Station",
        val id: String
    ) {
        /**
         * The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField while
         * writeCustom requires a CustomTypeField.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeCustom(
                        RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
                        id
                    )
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS  = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
            )

            operator fun invoke(reader: ResponseReader): Node {
                return Node(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper.invoke<Node> { reader ->
                Node(reader)
            }
        }
    }

    /**
     * OPERATION_ID is returned by operationId() and identifies this operation when persisted
     * queries are enabled.
     */
    companion object {
        const val OPERATION_ID: String = "23b7dd98b51033366e1ac9d6af4bfed904caf38259cd564d9347c90322ece943"
        /**
         * Minified once when the companion is initialised. The \$ escapes keep Kotlin from
         * treating $lat and $lng as string templates.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query NearBusStation(\$lat: Float!, \$lng: Float!) {\n" +
                    "  nearStations(location: {lat: \$lat, lon: \$lng, radius: 500}, lang: \"en\") {\n" +
                    "    __typename\n" +
                    "    edges {\n" +
                    "      __typename\n" +
                    "      node {\n" +
                    "        __typename\n" +
                    "        id\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
        )
        /**
         * The name must match the "NearBusStation" operation declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "NearBusStation"
        }
    }
}
