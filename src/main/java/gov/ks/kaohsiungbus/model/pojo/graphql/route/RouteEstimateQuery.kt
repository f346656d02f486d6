/*
 * Describes one GraphQL query that fetches, for a route number and a language, the route's arrival
 * estimates per station and its buses, and turns the JSON reply into a tree of immutable data
 * classes. The outer query object holds the two variables and builds the request body through
 * OperationRequestBodyComposer. It also hands reply bytes to SimpleOperationResponseParser, which
 * starts reading through responseFieldMapper. Reading runs top-down: Data builds Route, Route
 * builds EstimateTimes and Buses, their edge lists build Edge and Edge1, and those delegate to the
 * Estimate and BusEdge fragment classes. Each class keeps a private RESPONSE_FIELDS array that its
 * reader and its marshaller both index by position, so array order and indexes must stay in step.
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

import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.BusEdge
import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.Estimate

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * routeId is sent as the GraphQL variable of the same name and lang as lang. Equality and hashCode
 * come from these two constructor values only, since variables is declared in the body.
 */
data class RouteEstimateQuery(
    val routeId: Int,
    val lang: String
) : Query<RouteEstimateQuery.Data, RouteEstimateQuery.Data, Operation.Variables> {
    /**
     * Returns the fixed identifier from the companion, which is the same for every instance
     * whatever the variables.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Default body: the full query text is included, the persisted-query flag is off, and default
     * scalar adapters are used. The three overloads differ only in which of these settings the
     * caller may replace.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    /**
     * Passing withQueryDocument = false leaves the query text out of the body, so the receiving
     * side must identify the operation some other way.
     */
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

    /**
     * All four parse overloads end in the BufferedSource version: a ByteString is first written
     * into a fresh okio Buffer, and missing adapters default to ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * SimpleOperationResponseParser reads the JSON reply and uses this operation's
     * responseFieldMapper to build Data. IOException is declared here and reaches the caller
     * unchanged.
     */
    @Throws(IOException::class)
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Data is returned as it is, because the query uses the same class for raw and wrapped data; a
     * null stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Keys must match the $routeId and $lang names in QUERY_DOCUMENT. For example, routeId 100
        // and lang "en" give the map routeId=100, lang=en.
        override fun valueMap(): Map<String, Any> =
            mapOf<String, Any>(
                "routeId" to this@RouteEstimateQuery.routeId,
                "lang" to this@RouteEstimateQuery.lang
            )

        // Writes the same two values with typed writers, an Int and a String. Both are declared
        // non-null in the query text, which matches their non-null Kotlin types.
        override fun marshaller(): InputFieldMarshaller =
            InputFieldMarshaller { writer ->
                writer.writeInt("routeId", this@RouteEstimateQuery.routeId)
                writer.writeString("lang", this@RouteEstimateQuery.lang)
            }
    }

    /**
     * Parsing starts here: the parser passes a reader for the reply's data object, and Data.invoke
     * reads from there.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper { responseReader -> Data(responseReader) }

    /**
     * route is nullable because its field is marked optional, so a reply with no route for the
     * number parses without error.
     */
    data class Data(
        val route: Route?
    ) : Operation.Data {

        /**
         * Writes route as a nested object, or as a null object when route is null.
         */
        override fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeObject(
                    RESPONSE_FIELDS[0],
                    route?.marshaller()
                )
            }

        companion object {
            /**
             * The server field route takes the argument xno, fed from the routeId variable, and
             * lang, fed from lang. The names in this map must match the call in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forObject(
                        responseName = "route",
                        fieldName = "route",
                        arguments = mapOf(
                            "xno" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "routeId"
                            ),
                            "lang" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "lang"
                            )
                        ),
                        optional = true,
                        conditions = null
                    )
                )

            /**
             * readObject calls the lambda only when the route value is present, so a null reply
             * field leaves route null and Route is never called.
             */
            operator fun invoke(responseReader: ResponseReader): Data {
                return Data(
                    route = responseReader.readObject<Route>(
                        RESPONSE_FIELDS[0]
                    ) { reader -> Route(reader) }
                )
            }

            /**
             * Same reading as invoke, wrapped as a mapper for callers that need a
             * ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Data> =
                ResponseFieldMapper { responseReader -> Data(responseReader) }
        }
    }

    /**
     * The __typename default is never used when parsing, because the reader always passes the
     * value from the reply. estimateTimes and buses may each be absent independently of the other.
     */
    data class Route(
        val __typename: String = "Route",
        val estimateTimes: EstimateTimes?,
        val buses: Buses?
    ) {

        /**
         * Writes fields in the order of RESPONSE_FIELDS: the type name first, then the two
         * optional connections, each written as null when missing.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    __typename
                )
                writer.writeObject(
                    RESPONSE_FIELDS[1],
                    estimateTimes?.marshaller()
                )
                writer.writeObject(
                    RESPONSE_FIELDS[2],
                    buses?.marshaller()
                )
            }

        companion object {
            /**
             * Index 0 is required and indexes 1 and 2 are optional. The reader and the marshaller
             * both refer to these entries by position.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString(
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = null,
                        optional = false,
                        conditions = null
                    ),
                    ResponseField.forObject(
                        responseName = "estimateTimes",
                        fieldName = "estimateTimes",
                        arguments = null,
                        optional = true,
                        conditions = null
                    ),
                    ResponseField.forObject(
                        responseName = "buses",
                        fieldName = "buses",
                        arguments = null,
                        optional = true,
                        conditions = null
                    )
                )

            /**
             * readString(...)!! throws NullPointerException if the reply lacks __typename, which
             * the field list marks as required.
             */
            operator fun invoke(responseReader: ResponseReader): Route {
                return Route(
                    __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                    estimateTimes = responseReader.readObject<EstimateTimes>(
                        RESPONSE_FIELDS[1]
                    ) { reader -> EstimateTimes(reader) },
                    buses = responseReader.readObject<Buses>(
                        RESPONSE_FIELDS[2]
                    ) { reader -> Buses(reader) }
                )
            }

            fun Mapper(): ResponseFieldMapper<Route> =
                ResponseFieldMapper { responseReader -> invoke(responseReader) }
        }
    }

    /**
     * Connection of estimate edges, in the order the server lists them.
     */
    data class EstimateTimes(
        val __typename: String = "EstimateTimeConnection",
        val edges: List<Edge>
    ) {

        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    __typename
                )
                // writeList hands the list back to the lambda, which writes each Edge through that
                // Edge's own marshaller. The list?. guard covers the nullable parameter of the
                // writer API, although edges itself is non-null.
                writer.writeList(
                    RESPONSE_FIELDS[1],
                    edges
                ) { list, listItemWriter ->
                    list?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
                }
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString(
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = null,
                        optional = false,
                        conditions = null
                    ),
                    ResponseField.forList(
                        responseName = "edges",
                        fieldName = "edges",
                        arguments = null,
                        optional = false,
                        conditions = null
                    )
                )

            /**
             * Edges are required. The first !! fails on a missing or null edges list, and map {
             * it!! } fails on any null element, so a parsed EstimateTimes never holds nulls. An
             * empty JSON list passes and gives an empty edges.
             */
            operator fun invoke(responseReader: ResponseReader): EstimateTimes {
                return EstimateTimes(
                    __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                    edges = responseReader.readList<Edge>(RESPONSE_FIELDS[1]) { list ->
                        list.readObject<Edge> { reader -> Edge(reader) }
                    }!!.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<EstimateTimes> =
                ResponseFieldMapper { responseReader -> invoke(responseReader) }
        }
    }

    /**
     * An edge may exist while its node is null, since node is optional.
     */
    data class Edge(
        val __typename: String = "EstimateTimeEdge",
        val node: Node?
    ) {

        /**
         * Writes the type name, then node as a nested object or null.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    __typename
                )
                writer.writeObject(
                    RESPONSE_FIELDS[1],
                    node?.marshaller()
                )
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString(
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = null,
                        optional = false,
                        conditions = null
                    ),
                    ResponseField.forObject(
                        responseName = "node",
                        fieldName = "node",
                        arguments = null,
                        optional = true,
                        conditions = null
                    )
                )

            operator fun invoke(responseReader: ResponseReader): Edge {
                return Edge(
                    __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                    node = responseReader.readObject<Node>(
                        RESPONSE_FIELDS[1]
                    ) { reader -> Node(reader) }
                )
            }

            fun Mapper(): ResponseFieldMapper<Edge> =
                ResponseFieldMapper { responseReader -> invoke(responseReader) }
        }
    }

    /**
     * Holds only the type name and the estimate fragment. The estimate's own fields are read and
     * kept by Estimate.
     */
    data class Node(
        val __typename: String = "EstimateTime",
        val fragments: Fragments
    ) {

        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    __typename
                )
                // The fragment writes its fields into this same writer instead of as a nested
                // object, which mirrors how Fragments reads them from the same reader.
                fragments.marshaller().marshal(writer)
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString(
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = null,
                        optional = false,
                        conditions = null
                    ),
                    ResponseField.forString(
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = null,
                        optional = false,
                        conditions = null
                    )
                )

            /**
             * Fragments is built from this same responseReader, not from a child reader, because
             * the fragment's fields sit at the same JSON level as __typename.
             */
            operator fun invoke(responseReader: ResponseReader): Node {
                return Node(
                    __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(responseReader)
                )
            }

            fun Mapper(): ResponseFieldMapper<Node> =
                ResponseFieldMapper { responseReader -> invoke(responseReader) }
        }

        /**
         * Wraps the single fragment spread on an estimate node.
         */
        data class Fragments(
            val estimate: Estimate
        ) {

            fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer ->
                    writer.writeFragment(estimate.marshaller())
                }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> =
                    arrayOf(
                        ResponseField.forFragment(
                            responseName = "__typename",
                            fieldName = "__typename",
                            conditions = null
                        )
                    )

                /**
                 * readFragment builds Estimate from the current object. The !! turns a null result
                 * into a NullPointerException, so a Node always carries an estimate.
                 */
                operator fun invoke(responseReader: ResponseReader): Fragments {
                    return Fragments(
                        estimate = responseReader.readFragment<Estimate>(
                            RESPONSE_FIELDS[0]
                        ) { reader -> Estimate(reader) }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> =
                    ResponseFieldMapper { responseReader -> invoke(responseReader) }
            }
        }
    }

    /**
     * Connection of bus edges for the route; it follows the same reading and writing pattern as
     * EstimateTimes.
     */
    data class Buses(
        val __typename: String = "RouteBusConnection",
        val edges: List<Edge1>
    ) {

        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    __typename
                )
                writer.writeList(
                    RESPONSE_FIELDS[1],
                    edges
                ) { list, listItemWriter ->
                    list?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
                }
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString(
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = null,
                        optional = false,
                        conditions = null
                    ),
                    ResponseField.forList(
                        responseName = "edges",
                        fieldName = "edges",
                        arguments = null,
                        optional = false,
                        conditions = null
                    )
                )

            /**
             * As with EstimateTimes, a missing list or any null element fails through !!, and an
             * empty list gives empty edges.
             */
            operator fun invoke(responseReader: ResponseReader): Buses {
                return Buses(
                    __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                    edges = responseReader.readList<Edge1>(RESPONSE_FIELDS[1]) { list ->
                        list.readObject<Edge1> { reader -> Edge1(reader) }
                    }!!.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<Buses> =
                ResponseFieldMapper { responseReader -> invoke(responseReader) }
        }
    }

    /**
     * Unlike Edge, Edge1 has no node field of its own. The busEdge fragment reads goBack and the
     * nested bus node, as the fragment text in QUERY_DOCUMENT shows.
     */
    data class Edge1(
        val __typename: String = "RouteBusEdge",
        val fragments: Fragments
    ) {

        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller { writer ->
                writer.writeString(
                    RESPONSE_FIELDS[0],
                    __typename
                )
                // Fragment fields are written flat into the edge's own object, as for Node.
                fragments.marshaller().marshal(writer)
            }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> =
                arrayOf(
                    ResponseField.forString(
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = null,
                        optional = false,
                        conditions = null
                    ),
                    ResponseField.forString(
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = null,
                        optional = false,
                        conditions = null
                    )
                )

            /**
             * The fragment is read from the edge's own reader, so goBack and node come from the
             * same JSON object as __typename.
             */
            operator fun invoke(responseReader: ResponseReader): Edge1 {
                return Edge1(
                    __typename = responseReader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(responseReader)
                )
            }

            fun Mapper(): ResponseFieldMapper<Edge1> =
                ResponseFieldMapper { responseReader -> invoke(responseReader) }
        }

        /**
         * Wraps the busEdge fragment spread on each bus edge.
         */
        data class Fragments(
            val busEdge: BusEdge
        ) {

            fun marshaller(): ResponseFieldMarshaller =
                ResponseFieldMarshaller { writer ->
                    writer.writeFragment(busEdge.marshaller())
                }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> =
                    arrayOf(
                        ResponseField.forFragment(
                            responseName = "__typename",
                            fieldName = "__typename",
                            conditions = null
                        )
                    )

                /**
                 * The !! makes a null busEdge a NullPointerException, so every Edge1 holds a
                 * BusEdge.
                 */
                operator fun invoke(responseReader: ResponseReader): Fragments {
                    return Fragments(
                        busEdge = responseReader.readFragment<BusEdge>(
                            RESPONSE_FIELDS[0]
                        ) { reader -> BusEdge(reader) }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> =
                    ResponseFieldMapper { responseReader -> invoke(responseReader) }
            }
        }
    }

    companion object {
        /**
         * A literal, not computed from QUERY_DOCUMENT at run time, so editing the query text
         * leaves it unchanged.
         */
        const val OPERATION_ID: String =
            "96182489093426211f2032eae1ef3e73dc214591f2efd8b11ae6434cb40e3503"

        /**
         * minify strips the indentation and line breaks once, when the companion loads. The \$
         * escapes stop Kotlin from treating the variable names as string templates. The aliases
         * routeId:xno, stationId:id and direction:goBack rename server fields in the reply that
         * Estimate reads.
         */
        val QUERY_DOCUMENT: String =
            QueryDocumentMinifier.minify(
                "query RouteEstimate(\$routeId: Int!, \$lang: String!) {\n  route(xno: \$routeId, lang: \$lang) {\n    __typename\n    estimateTimes {\n      __typename\n      edges {\n        __typename\n        node {\n          __typename\n          ...estimate\n        }\n      }\n    }\n    buses {\n      __typename\n      edges {\n        __typename\n        ...busEdge\n      }\n    }\n  }\n}\nfragment estimate on EstimateTime {\n  __typename\n  routeId:xno\n  stationId:id\n  direction:goBack\n  orderNo\n  comeTime\n  comeBusId\n  isSuspended\n  isOperationDay\n  clogType\n  etas {\n    __typename\n    etaTime\n    busId\n    countdownTime\n    isLast\n  }\n}\nfragment busEdge on RouteBusEdge {\n  __typename\n  goBack\n  node {\n    __typename\n    ...bus\n  }\n}\nfragment bus on Bus {\n  __typename\n  id\n  lat\n  lon\n  azimuth\n  type\n  status\n  dutyStatus\n  isCrowded\n  provider {\n    __typename\n    id\n  }\n}"
            )

        /**
         * The returned name matches the operation name RouteEstimate declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName =
            object : OperationName {
                override fun name(): String = "RouteEstimate"
            }
    }
}
