/*
 * Defines a GraphQL query, built on the Apollo runtime, that asks for the bike stations near a
 * route, identified by a single integer routeId. The routeId goes out as the query's only variable
 * and is passed to nearBikeStation as xno, with a fixed radius of 200 and lang "en". The
 * composeRequestBody overloads serialize the operation, and the parse overloads turn a response
 * into Data through responseFieldMapper. The nested types mirror the selection set, nested as Data
 * → NearBikeStation → Edge → Node → BikeStations → Edge1 → Node1. Each type reads itself from a
 * ResponseReader and writes itself back in the same field order, indexed through its own
 * RESPONSE_FIELDS array.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import gov.ks.kaohsiungbus.model.pojo.graphql.route.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, equality and hashCode depend only on routeId, because variables is a body
 * property and not a constructor parameter.
 */
data class RouteNearIBikeStationEstimateQuery (
    val routeId: Int
) : Query<RouteNearIBikeStationEstimateQuery.Data, RouteNearIBikeStationEstimateQuery.Data, Operation.Variables> {

    @Transient
    private val variables: Operation.Variables =
        object : Operation.Variables() {
            // Returns a new map on each call, with one key, "routeId", which must match the
            // $routeId name declared in QUERY_DOCUMENT.
            override fun valueMap(): Map<String, Any?> {
                val result = mutableMapOf<String, Any?>()
                result["routeId"] = routeId
                return result
            }

            // Writes routeId as an Int under the same name, so it agrees with the document's
            // declared type Int! and with valueMap.
            override fun marshaller(): InputFieldMarshaller =
                InputFieldMarshaller { writer ->
                    writer.writeInt("routeId", routeId)
                }
        }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Entry point for parsing, where Data(it) resolves to Data's companion invoke, which then
     * descends through the nested types.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper { Data(it) }

    /**
     * The other parse overloads end here, and the parser gets this operation so it can use
     * responseFieldMapper and wrapData.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a fresh okio Buffer so byte input takes the same BufferedSource path,
     * e.g. a ByteString of a JSON body becomes a readable source.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
     */
    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Always embeds the full query document and leaves automatic persisted queries off, using the
     * caller's scalar adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * Same settings as the overload above, but with ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )

    /**
     * Passes both flags through unchanged, the only overload that lets the caller choose them.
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

    override fun operationId(): String = OPERATION_ID

    /**
     * Returns its input as is, since Data serves as both the response data type and the wrapped
     * type of this Query.
     */
    override fun wrapData(data: Data?): Data? = data

    companion object {
        /**
         * Fixed identifier returned by operationId() and available to the request body composer.
         */
        const val OPERATION_ID: String =
                "48a4b505ca11571d47229f306a34e3d20862ddc84af7ad6e23971bf4a65e7edd"

        /**
         * Minified once when the companion is initialized, and ${'$'} yields a literal dollar sign
         * so Kotlin does not treat $routeId as a string template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                """
                    query RouteNearIBikeStationEstimate(${'$'}routeId: Int!) {
                      nearBikeStation(xno: ${'$'}routeId, radius: 200, lang: "en") {
                        __typename
                        edges {
                          __typename
                          node {
                            __typename
                            id
                            bikeStations {
                              __typename
                              edges {
                                __typename
                                node {
                                  __typename
                                  id
                                  rentableBikes
                                  returnableBikes
                                  updateTime
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                """
        )

        /**
         * Must match the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "RouteNearIBikeStationEstimate"
        }
    }
    /**
     * Innermost station record, whose id is required while the two bike counts and updateTime may
     * be null.
     */
    data class Node1 (
        val __typename: String = "BikeStation",
        val id: String,
        val rentableBikes: Int?,
        val returnableBikes: Int?,
        val updateTime: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast is needed because RESPONSE_FIELDS is typed as the base ResponseField, and
            // id travels through the custom scalar ID.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeInt(RESPONSE_FIELDS[2], rentableBikes)
            writer.writeInt(RESPONSE_FIELDS[3], returnableBikes)
            writer.writeString(RESPONSE_FIELDS[4], updateTime)
        }

        companion object {
            /**
             * Array order sets the indexes used by both invoke and marshaller, so reordering
             * entries without updating both would read or write the wrong fields, and the fourth
             * argument marks which fields may be null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                    ResponseField.forInt("rentableBikes", "rentableBikes", null, true, null),
                    ResponseField.forInt("returnableBikes", "returnableBikes", null, true, null),
                    ResponseField.forString("updateTime", "updateTime", null, true, null)
            )

            /**
             * Throws NullPointerException if __typename or id is missing, and ClassCastException
             * if the ID adapter yields something other than a String, while the counts and
             * updateTime simply stay null.
             */
            operator fun invoke(reader: ResponseReader): Node1 = Node1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!! as String,
                    rentableBikes = reader.readInt(RESPONSE_FIELDS[2]),
                    returnableBikes = reader.readInt(RESPONSE_FIELDS[3]),
                    updateTime = reader.readString(RESPONSE_FIELDS[4])
            )

            /**
             * Wraps invoke as a ResponseFieldMapper so the Apollo reader can build Node1 on
             * demand.
             */
            fun Mapper(): ResponseFieldMapper<RouteNearIBikeStationEstimateQuery.Node1> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class Edge1 (
        val __typename: String = "RouteBikeStationEdge",
        val node: Node1?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // A null node is written as a null object instead of being skipped.
            writer.writeObject(RESPONSE_FIELDS[1],node?.marshaller())
        }


        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forObject("node", "node", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Edge1 = Edge1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    node = reader.readObject<RouteNearIBikeStationEstimateQuery.Node1>(RESPONSE_FIELDS[1]) { reader ->
                        Node1(reader)
                    }
            )

            fun Mapper(): ResponseFieldMapper<RouteNearIBikeStationEstimateQuery.Edge1> = ResponseFieldMapper { invoke(it) }
        }
    }

    data class BikeStations (
        val __typename: String = "RouteBikeStationConnection",
        val edges: List<Edge1>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Writes each edge as an object through its own marshaller, keeping list order.
            writer.writeList(RESPONSE_FIELDS[1], edges) { list, listItemWriter ->
                list?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null)
            )

            /**
             * readList returning null makes the first !! throw, and any null element makes map {
             * it!! } throw, so an absent list fails while an empty JSON array becomes an empty
             * List<Edge1>.
             */
            operator fun invoke(reader: ResponseReader): BikeStations = BikeStations(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                edges = reader.readList<Edge1>(RESPONSE_FIELDS[1]) { list ->
                    list.readObject<RouteNearIBikeStationEstimateQuery.Edge1> { reader ->
                        Edge1(reader)
                    }
                }!!.map { it!! }
            )

            fun Mapper(): ResponseFieldMapper<BikeStations> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Middle level holding a NearBikeStation id and an optional BikeStations connection, and a
     * null bikeStations reads and writes as null.
     */
    data class Node (
        val __typename: String = "NearBikeStation",
        val id: String,
        val bikeStations: BikeStations?
    ){
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The id uses the same ID custom-scalar handling and cast as Node1.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            writer.writeObject(RESPONSE_FIELDS[2],bikeStations?.marshaller())
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forObject("bikeStations", "bikeStations", null, true, null)
            )

            /**
             * Applies the same null rules as Node1, where a missing __typename or id throws and
             * bikeStations is allowed to be absent.
             */
            operator fun invoke(reader: ResponseReader): RouteNearIBikeStationEstimateQuery.Node = Node(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!! as String,
                bikeStations = reader.readObject<RouteNearIBikeStationEstimateQuery.BikeStations>(RESPONSE_FIELDS[2]) { reader ->
                    BikeStations(reader)
                }
            )

            fun Mapper(): ResponseFieldMapper<RouteNearIBikeStationEstimateQuery.Node> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Outer edge wrapping an optional Node, parsed and written like Edge1 but one level higher.
     */
    data class Edge (
        val __typename: String = "NearBikeStationEdge",
        val node: Node?
    ){
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1],node?.marshaller())
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("node", "node", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): RouteNearIBikeStationEstimateQuery.Edge = Edge(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                node = reader.readObject<RouteNearIBikeStationEstimateQuery.Node>(RESPONSE_FIELDS[1]) { reader ->
                    Node(reader)
                }
            )

            fun Mapper(): ResponseFieldMapper<RouteNearIBikeStationEstimateQuery.Edge> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Top-level connection returned by nearBikeStation, whose edges list must be present and
     * contain no null items.
     */
    data class NearBikeStation (
        val __typename: String = "NearBikeStationConnection",
        val edges: List<Edge>
    ){
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeList(RESPONSE_FIELDS[1], edges) { list, listItemWriter ->
                list?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null)
            )

            /**
             * Parses the edges list with the same non-null checks as BikeStations, so a null list
             * or a null entry throws.
             */
            operator fun invoke(reader: ResponseReader): RouteNearIBikeStationEstimateQuery.NearBikeStation = NearBikeStation(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                edges = reader.readList<RouteNearIBikeStationEstimateQuery.Edge>(RESPONSE_FIELDS[1]) { list ->
                    list.readObject<RouteNearIBikeStationEstimateQuery.Edge> { reader ->
                        Edge(reader)
                    }
                }!!.map { it!! }
            )

            fun Mapper(): ResponseFieldMapper<RouteNearIBikeStationEstimateQuery.NearBikeStation> = ResponseFieldMapper { invoke(it) }
        }

    }

    /**
     * Root of the response, whose only field is optional and comes back null when the server
     * returns no nearBikeStation.
     */
    data class Data (
        val nearBikeStation: NearBikeStation?
    ) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], nearBikeStation?.marshaller())
        }

        companion object {
            /**
             * The xno argument is a Variable reference to routeId, resolved from variables when
             * the query runs, while radius and lang are literals that must stay identical to those
             * in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject(
                            "nearBikeStation",
                            "nearBikeStation",
                            mapOf<String, Any>(
                                    "xno" to mapOf<String, Any>(
                                            "kind" to "Variable",
                                            "variableName" to "routeId"
                                    ),
                                    "radius" to "200",
                                    "lang" to "en"
                            ),
                            true,
                            null
                    )
            )

            /**
             * Reached through responseFieldMapper, and parsing of the whole nested tree starts
             * from this single readObject call.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                    nearBikeStation = reader.readObject<NearBikeStation>(RESPONSE_FIELDS[0]) { reader ->
                        NearBikeStation(reader)
                    }
            )

            /**
             * Exposes the same invoke as a mapper object for callers that need one.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }


}
