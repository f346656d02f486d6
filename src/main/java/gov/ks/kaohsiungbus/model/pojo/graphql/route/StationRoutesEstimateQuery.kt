/*
 * Defines an Apollo GraphQL query that fetches, for one station id and language, the routes
 * serving that station and each route's estimate-time entries. The query object hands its
 * document, operation name, operation id and variables to Apollo's request composer. On a
 * response, SimpleOperationResponseParser calls responseFieldMapper to build Data, and each nested
 * class's invoke reads its own fields and passes child objects down the chain Data, Station,
 * Routes, Edge, Node, EstimateTimes, Edge1, Node1, Fragments and Estimate. Each marshaller writes
 * the same tree back out. Every nested class keeps a private RESPONSE_FIELDS array whose positions
 * must match the indexes used in both its invoke and its marshaller.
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
import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.Estimate
import gov.ks.kaohsiungbus.model.pojo.graphql.route.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class, two queries with equal id and lang are equal. Those two values are the only
 * inputs the request carries, and every variable method reads them from here.
 */
data class StationRoutesEstimateQuery(
    val id: Int,
    val lang: String
) : Query<StationRoutesEstimateQuery.Data, StationRoutesEstimateQuery.Data, Operation.Variables> {

    @Transient
    private val variables = object : Operation.Variables() {
        // Builds a new map on each call, keyed exactly as $id and $lang in QUERY_DOCUMENT. For
        // example, StationRoutesEstimateQuery(12, "en") yields {id=12, lang=en}.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["id"] = this@StationRoutesEstimateQuery.id
            result["lang"] = this@StationRoutesEstimateQuery.lang
            return result
        }

        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                /**
                 * Writes the same two variables with typed writers. The names must stay in step
                 * with valueMap and with the variable names in the query document.
                 */
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeInt("id", this@StationRoutesEstimateQuery.id)
                    writer.writeString("lang", this@StationRoutesEstimateQuery.lang)
                }
            }
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables {
        return this.variables
    }

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The parser calls this mapper with a reader positioned on the response's data object. It
     * simply defers to Data.invoke, which walks the whole nested tree.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
                return Data.invoke(responseReader)
            }
        }
    }

    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> {
        // All parse overloads end here. Apollo's SimpleOperationResponseParser reads the JSON
        // envelope and uses this query's responseFieldMapper to build Data.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The ByteString is copied into an okio Buffer so that it can be read as a BufferedSource
        // by the overload above.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<Data> {
        // Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters, including for the
        // custom ID scalar read in Node.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Passes autoPersistQueries = false and withQueryDocument = true, in the same argument
        // order as the three-argument overload below, so the full document text is sent.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // When autoPersistQueries is true the composer can use OPERATION_ID. withQueryDocument
        // decides whether QUERY_DOCUMENT is included in the body.
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    override fun operationId(): String = OPERATION_ID

    /**
     * The query's declared data type and its wrapped type are both Data, so the parsed value is
     * returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Root of the response. station is nullable because the field at RESPONSE_FIELDS[0] is
     * declared optional.
     */
    data class Data(
        val station: Station?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // A null station is written as a null object, not skipped.
                    writer.writeObject(RESPONSE_FIELDS[0], station?.marshaller())
                }
            }
        }

        companion object {
            /**
             * The station field's arguments are Variable references to id and lang, resolved from
             * this query's variables rather than fixed values. The true flag marks the field
             * nullable.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "station",
                    "station",
                    mapOf(
                        "id" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "id"
                        ),
                        "lang" to mapOf(
                            "kind" to "Variable",
                            "variableName" to "lang"
                        )
                    ),
                    true,
                    null
                )
            )

            /**
             * readObject returns null when station is absent, and the lambda runs only for a
             * present object.
             */
            fun invoke(reader: ResponseReader): Data {
                return Data(
                    station = reader.readObject<Station>(RESPONSE_FIELDS[0]) { reader1 ->
                        Station.invoke(
                            reader1
                        )
                    }
                )
            }

            /**
             * Returns a mapper wrapping invoke, for callers that hold a reader already positioned
             * on a Data object.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data {
                        return invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * __typename defaults to the schema type name. routes is nullable, matching the optional field
     * at RESPONSE_FIELDS[1].
     */
    data class Station(
        val __typename: String = "Station",
        val routes: Routes?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeObject(RESPONSE_FIELDS[1], routes?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("routes", "routes", null, true, null)
            )

            /**
             * The !! on __typename throws NullPointerException if the response omits it. The field
             * is declared non-nullable, with false as the fourth argument.
             */
            fun invoke(reader: ResponseReader): Station {
                return Station(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    routes = reader.readObject<Routes>(RESPONSE_FIELDS[1]) { reader1 ->
                        Routes.invoke(
                            reader1
                        )
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Station> {
                return object : ResponseFieldMapper<Station> {
                    override fun map(responseReader: ResponseReader): Station {
                        return invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * edges is a non-null list of non-null Edge values. That shape is enforced when reading, not
     * by the schema field alone.
     */
    data class Routes(
        val __typename: String = "StationRouteConnection",
        val edges: List<Edge>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    // writeList hands the list to the callback, and each edge writes itself
                    // through its own marshaller into the list writer.
                    writer.writeList(RESPONSE_FIELDS[1], edges) { listItem, listItemWriter ->
                        listItem?.forEach { it1 ->
                            listItemWriter.writeObject(it1.marshaller())
                        }
                    }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null)
            )

            /**
             * readList yields a List<Edge?>. The first !! rejects a missing list, and map { it!! }
             * rejects any null element. For example, edges [e1, null] throws NullPointerException
             * instead of producing a one-element list.
             */
            fun invoke(reader: ResponseReader): Routes {
                return Routes(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { reader1 ->
                        reader1.readObject<Edge> { reader2 ->
                            Edge.invoke(
                                reader2
                            )
                        }
                    }!!.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<Routes> {
                return object : ResponseFieldMapper<Routes> {
                    override fun map(responseReader: ResponseReader): Routes {
                        return invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * Route-level connection edge. goBack is a non-null Int, and node is the route itself, which
     * may be null.
     */
    data class Edge(
        val __typename: String = "StationRouteEdge",
        val goBack: Int,
        val node: Node?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeInt(RESPONSE_FIELDS[1], goBack)
                    writer.writeObject(RESPONSE_FIELDS[2], node?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("goBack", "goBack", null, false, null),
                ResponseField.forObject("node", "node", null, true, null)
            )

            /**
             * readInt(...)!! throws if goBack is missing or null. Field order here must match the
             * three RESPONSE_FIELDS entries.
             */
            fun invoke(reader: ResponseReader): Edge {
                return Edge(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    goBack = reader.readInt(RESPONSE_FIELDS[1])!!,
                    node = reader.readObject<Node>(RESPONSE_FIELDS[2]) { reader1 ->
                        Node.invoke(
                            reader1
                        )
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Edge> {
                return object : ResponseFieldMapper<Edge> {
                    override fun map(responseReader: ResponseReader): Edge {
                        return invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * id is the schema's ID scalar, held as String. estimateTimes is nullable.
     */
    data class Node(
        val __typename: String = "Route",
        val id: String,
        val estimateTimes: EstimateTimes?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    // The cast is needed because RESPONSE_FIELDS is typed as ResponseField. Index
                    // 1 must stay a forCustomType entry, or this cast and the one in invoke throw
                    // ClassCastException.
                    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                    writer.writeObject(RESPONSE_FIELDS[2], estimateTimes?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType(
                    "id",
                    "id",
                    null,
                    false,
                    CustomType.ID,
                    null
                ),
                ResponseField.forObject("estimateTimes", "estimateTimes", null, true, null)
            )

            /**
             * readCustomType<String> relies on the scalar adapter for CustomType.ID producing a
             * String, and !! rejects a missing id.
             */
            fun invoke(reader: ResponseReader): Node {
                return Node(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    estimateTimes = reader.readObject<EstimateTimes>(RESPONSE_FIELDS[2]) { reader1 ->
                        EstimateTimes.invoke(
                            reader1
                        )
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Node> {
                return object : ResponseFieldMapper<Node> {
                    override fun map(responseReader: ResponseReader): Node {
                        return invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * Connection of estimate-time edges under one route. It reuses the same list-reading rules as
     * Routes, so a null list or null element throws.
     */
    data class EstimateTimes(
        val __typename: String = "EstimateTimeConnection",
        val edges: List<Edge1>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    writer.writeList(RESPONSE_FIELDS[1], edges) { listItem, listItemWriter ->
                        listItem?.forEach { it1 ->
                            listItemWriter.writeObject(it1.marshaller())
                        }
                    }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null)
            )

            /**
             * Mirrors Routes.invoke but builds Edge1 items. Any null in edges fails the whole
             * parse with NullPointerException.
             */
            fun invoke(reader: ResponseReader): EstimateTimes {
                return EstimateTimes(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    edges = reader.readList<Edge1>(RESPONSE_FIELDS[1]) { reader1 ->
                        reader1.readObject<Edge1> { reader2 ->
                            Edge1.invoke(
                                reader2
                            )
                        }
                    }!!.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<EstimateTimes> {
                return object : ResponseFieldMapper<EstimateTimes> {
                    override fun map(responseReader: ResponseReader): EstimateTimes {
                        return invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * Named Edge1 to keep it apart from the route-level Edge. It has no goBack field, only
     * __typename and an optional node.
     */
    data class Edge1(
        val __typename: String = "EstimateTimeEdge",
        val node: Node1?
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
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("node", "node", null, true, null)
            )

            fun invoke(reader: ResponseReader): Edge1 {
                return Edge1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    node = reader.readObject<Node1>(RESPONSE_FIELDS[1]) { reader1 ->
                        Node1.invoke(
                            reader1
                        )
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Edge1> {
                return object : ResponseFieldMapper<Edge1> {
                    override fun map(responseReader: ResponseReader): Edge1 {
                        return invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * An estimate-time object whose data lives entirely in the Estimate fragment. Only __typename
     * is read directly.
     */
    data class Node1(
        val __typename: String = "EstimateTime",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], __typename)
                    // The fragment writes into the same writer rather than a nested object, so its
                    // fields land beside __typename on this object.
                    this@Node1.fragments.marshaller().marshal(writer)
                }
            }
        }

        /**
         * Holds the Estimate fragment read from the same JSON object as Node1, not from a child
         * field.
         */
        data class Fragments(
            val estimate: Estimate
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        // writeFragment merges the fragment's own marshalled fields into the
                        // current object.
                        writer.writeFragment(this@Fragments.estimate.marshaller())
                    }
                }
            }

            companion object {
                /**
                 * The fragment entry is keyed on __typename, which the reader uses when deciding
                 * how to read the fragment.
                 */
                private val RESPONSE_FIELDS =
                    arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                /**
                 * readFragment builds the Estimate from this object's fields, and !! makes a null
                 * result throw instead of leaving estimate empty.
                 */
                fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        estimate = reader.readFragment<Estimate>(RESPONSE_FIELDS[0]) { reader1 ->
                            Estimate.invoke(reader1)
                        }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return object : ResponseFieldMapper<Fragments> {
                        override fun map(responseReader: ResponseReader): Fragments {
                            return invoke(responseReader)
                        }
                    }
                }
            }
        }

        companion object {
            /**
             * Both entries describe __typename. invoke uses only index 0, and the fragment's
             * fields are read by Fragments.invoke from the same reader.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * The same reader is passed to Fragments.invoke without moving into a child, because
             * fragment fields sit on this object itself.
             */
            fun invoke(reader: ResponseReader): Node1 {
                return Node1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<Node1> {
                return object : ResponseFieldMapper<Node1> {
                    override fun map(responseReader: ResponseReader): Node1 {
                        return invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * Constants that identify this operation to Apollo: the sent document, the persisted-query id
     * and the operation name.
     */
    companion object {
        /**
         * The GraphQL query document.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query StationRoutesEstimate(\$id:Int!, \$lang:String!) {\n  station(id:\$id, lang:\$lang) {\n    __typename\n    routes {\n      __typename\n      edges {\n        __typename\n        goBack\n        node {\n          __typename\n          id\n          estimateTimes {\n            __typename\n            edges {\n              __typename\n              node {\n                __typename\n                ...estimate\n              }\n            }\n          }\n        }\n      }\n    }\n  }\n}\nfragment estimate on EstimateTime {\n  __typename\n  routeId:xno\n  stationId:id\n  direction:goBack\n  orderNo\n  comeTime\n  comeBusId\n  isSuspended\n  isOperationDay\n  clogType\n  etas {\n    __typename\n    etaTime\n    busId\n    countdownTime\n    isLast\n  }\n}"
        )

        /**
         * The GraphQL query operation ID.
         */
        const val OPERATION_ID: String =
            "39f6fe74d6d57e72ba723df5e8b4c02a13d235a2385678a132cc18dcd71efc1e"

        /**
         * The GraphQL query name.
         */
        val OPERATION_NAME: OperationName =
            object : OperationName {
                // Must equal the operation name in QUERY_DOCUMENT, StationRoutesEstimate, so the
                // name and the document agree.
                override fun name(): String {
                    return "StationRoutesEstimate"
                }
            }
    }
}
