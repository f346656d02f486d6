/*
 * Builds a GraphQL query that takes a route number and a language and fetches that route's go and
 * back points, its providers and ordered stations, plus the scheduled buses, clog messages and
 * abnormal messages tied to the same number. RouteQuery gives the Apollo runtime the query text,
 * the variables and the request body, and sends every parse overload to
 * SimpleOperationResponseParser. The nested data classes each mirror one selection set in
 * QUERY_DOCUMENT. Each companion holds a RESPONSE_FIELDS array, an invoke(reader) that reads
 * fields by index and passes nested objects to reader functions named per field, and a marshaller
 * that writes the same fields back in the same index order. Fields are matched by position and
 * name rather than by reflection, so the query text, each descriptor array, its invoke and its
 * marshaller have to be changed together.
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

import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.BrokenMessage
import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.ClogMessage
import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.Provider
import gov.ks.kaohsiungbus.model.pojo.graphql.route.type.CustomType

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

// Generated form (Apollo 2.5.14 Kotlin codegen) written by hand; its readers, writers and mappers are the route/ helper files.
data class RouteQuery(val routeId: Int, val lang: String) : Query<RouteQuery.Data, RouteQuery.Data, Operation.Variables> {

    /**
     * Values shared by every RouteQuery; only routeId and lang differ between instances, and
     * equality covers just those two.
     */
    companion object {
        /**
         * Returned unchanged by operationId(). Nothing in this class derives it from
         * QUERY_DOCUMENT, so editing the query text leaves this identifier as it is.
         */
        const val OPERATION_ID: String = "96e0c643df43bea1c71548f4990e454859a986be946719c75f632af678fd7c6f"

        /**
         * Query text sent with each request. minify collapses the layout whitespace to make the
         * body smaller, while the $routeId and $lang placeholders remain and are filled from
         * variables(). The backslash before each $ keeps Kotlin from reading them as string
         * templates. The provider, clogMessage and brokenMessage fragments are declared after the
         * operation and spread into the node selections, which is why the matching node classes
         * read them through Fragments.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query Route(\$routeId: Int!, \$lang: String!) {\n" +
                "  route(xno: \$routeId, lang: \$lang) {\n" +
                "    __typename\n" +
                "    routePoint {\n" +
                "      __typename\n" +
                "      go\n" +
                "      back\n" +
                "    }\n" +
                "    providers {\n" +
                "      __typename\n" +
                "      edges {\n" +
                "        __typename\n" +
                "        node {\n" +
                "          __typename\n" +
                "          ...provider\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "    stations {\n" +
                "      __typename\n" +
                "      edges {\n" +
                "        __typename\n" +
                "        node {\n" +
                "          __typename\n" +
                "          id\n" +
                "        }\n" +
                "        goBack\n" +
                "        orderNo\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "  scheduleBus(xno: \$routeId) {\n" +
                "    __typename\n" +
                "    edges {\n" +
                "      __typename\n" +
                "      node {\n" +
                "        __typename\n" +
                "        goBack\n" +
                "        carId\n" +
                "        carType\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "  clogMessages(xno: \$routeId) {\n" +
                "    __typename\n" +
                "    edges {\n" +
                "      __typename\n" +
                "      node {\n" +
                "        __typename\n" +
                "        ...clogMessage\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "  abnormalMessages(xno: \$routeId) {\n" +
                "    __typename\n" +
                "    edges {\n" +
                "      __typename\n" +
                "      node {\n" +
                "        __typename\n" +
                "        ...brokenMessage\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment provider on Provider {\n" +
                "  __typename\n" +
                "  id\n" +
                "  name\n" +
                "  telephone\n" +
                "  url\n" +
                "  opType\n" +
                "}\n" +
                "fragment clogMessage on ClogMessage {\n" +
                "  __typename\n" +
                "  title\n" +
                "  description\n" +
                "}\n" +
                "fragment brokenMessage on AbnormalMessage {\n" +
                "  __typename\n" +
                "  id\n" +
                "  xno\n" +
                "  type\n" +
                "  title\n" +
                "  description\n" +
                "}")

        /**
         * The name "Route" matches the word after `query` in QUERY_DOCUMENT. It is one shared
         * object, so name() never allocates.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "Route"
        }
    }

    /**
     * Every instance returns the same shared string, whatever its routeId and lang.
     */
    override fun queryDocument() = QUERY_DOCUMENT
    /**
     * Data is both the parsed type and the wrapped type, so wrapping is the identity and a null
     * stays null.
     */
    override fun wrapData(data: Data?) = data
    override fun operationId() = OPERATION_ID

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // Keys must match the $routeId and $lang names in QUERY_DOCUMENT and the
            // "variableName" entries in Data's descriptors. For RouteQuery(routeId = 100, lang =
            // "en") this returns {routeId=100, lang=en}, so the server sees route(xno: 100, lang:
            // "en").
            val m = mutableMapOf<String, Any?>()
            m.put("routeId", routeId)
            m.put("lang", lang)
            return m
        }

        // The JSON form of the variables comes from VariablesMarshallerRouteQuery, which receives
        // the enclosing query rather than the map above. Both need updating if a variable is
        // added.
        override fun marshaller(): InputFieldMarshaller {
            return VariablesMarshallerRouteQuery(this@RouteQuery)
        }
    }

    /**
     * Returns the same object on every call rather than a new one.
     */
    override fun variables() = variables

    /**
     * Default body: automatic persisted queries off, full query text included, default scalar
     * adapters.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )
    }

    /**
     * General form. The other two overloads fix autoPersistQueries to false and withQueryDocument
     * to true and call the same composer.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * Lets callers pass their own adapters, for example one for the ID custom type that Node1
     * reads. The flags stay at their defaults.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        // All four parse overloads end in the (BufferedSource, ScalarTypeAdapters) form. This one
        // and the BufferedSource form fill in ScalarTypeAdapters.DEFAULT.
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into an okio Buffer so byte strings and streams share one parsing path.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // An IOException from reading the source reaches the caller, as each overload's @Throws
        // declares. A non-null field that is missing fails inside the Data readers instead.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Each call returns a new mapper from Data.Mapper(), which is a DataMapperRouteQuery.
        return Data.Mapper()
    }

    /**
     * Response root holding the four top-level fields of the query. Each one is nullable, so if
     * the server returns null for one, the response still parses and the other three stay usable.
     */
    data class Data(
        val route: Route?,
        val scheduleBus: ScheduleBus?,
        val clogMessages: ClogMessages?,
        val abnormalMessages: AbnormalMessages?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            // Writes the root fields in descriptor order. A null child reaches writeObject as null
            // instead of being left out.
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], route?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[1], scheduleBus?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[2], clogMessages?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[3], abnormalMessages?.marshaller())
            }
        }

        companion object {
            /**
             * The index order is the contract for invoke and the marshaller: 0 route, 1
             * scheduleBus, 2 clogMessages, 3 abnormalMessages. Each argument map binds xno to the
             * routeId variable, and route also binds lang, mirroring the query text. The true flag
             * marks each field optional.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forObject("route", "route", mapOf("xno" to mapOf(
                    "kind" to "Variable", "variableName" to "routeId"), "lang" to mapOf(
                    "kind" to "Variable", "variableName" to "lang")
                ), true, null),
                ResponseField.forObject("scheduleBus", "scheduleBus", mapOf("xno" to mapOf(
                    "kind" to "Variable", "variableName" to "routeId")
                ), true, null),
                ResponseField.forObject("clogMessages", "clogMessages", mapOf("xno" to mapOf(
                    "kind" to "Variable", "variableName" to "routeId")
                ), true, null),
                ResponseField.forObject("abnormalMessages", "abnormalMessages", mapOf("xno" to mapOf(
                    "kind" to "Variable", "variableName" to "routeId")
                ), true, null)
            )

            /**
             * Reads each root object with its own reader function, passing the nested reader that
             * readObject supplies. readObject gives null when the field is null, which the
             * nullable properties accept.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    route = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                        DataRouteReaderRouteQuery(reader)
                    },
                    scheduleBus = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                        DataScheduleBusReader(reader)
                    },
                    clogMessages = reader.readObject(RESPONSE_FIELDS[2]) { reader ->
                        DataClogMessagesReaderRouteQuery(reader)
                    },
                    abnormalMessages = reader.readObject(RESPONSE_FIELDS[3]) { reader ->
                        DataAbnormalMessagesReader(reader)
                    }
                )
            }

            /**
             * A factory named like a type so callers can write Data.Mapper(). Each call creates a
             * new DataMapperRouteQuery.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return DataMapperRouteQuery()
            }
        }
    }

    /**
     * Route result. The default __typename only applies when a Route is built by hand; invoke
     * always passes the server's value.
     */
    data class Route(
        val __typename: String = "Route",
        val routePoint: RoutePoint?,
        val providers: Providers?,
        val stations: Stations?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            // Writes __typename first, then the three optional children in the same order as
            // RESPONSE_FIELDS.
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], routePoint?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[2], providers?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[3], stations?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("routePoint", "routePoint", null, true, null),
                ResponseField.forObject("providers", "providers", null, true, null),
                ResponseField.forObject("stations", "stations", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Route {
                // __typename is non-null in its descriptor, so a missing value makes !! throw
                // NullPointerException and aborts the whole parse. routePoint, providers and
                // stations may each be null.
                return Route(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    routePoint = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                        RouteRoutePointReader(reader)
                    },
                    providers = reader.readObject(RESPONSE_FIELDS[2]) { reader ->
                        RouteProvidersReader(reader)
                    },
                    stations = reader.readObject(RESPONSE_FIELDS[3]) { reader ->
                        RouteStationsReaderRouteQuery(reader)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Route> {
                return RouteMapperRouteQuery()
            }
        }
    }

    /**
     * The go and back strings of a route, both optional. They are read and written as plain
     * strings with no conversion.
     */
    data class RoutePoint(
        val __typename: String = "RoutePoint",
        val go: String?,
        val back: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], go)
                writer.writeString(RESPONSE_FIELDS[2], back)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("go", "go", null, true, null),
                ResponseField.forString("back", "back", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): RoutePoint {
                // Only __typename is asserted. A null go or back passes through as null.
                return RoutePoint(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    go = reader.readString(RESPONSE_FIELDS[1]),
                    back = reader.readString(RESPONSE_FIELDS[2])
                )
            }

            fun Mapper(): ResponseFieldMapper<RoutePoint> {
                return RoutePointMapper()
            }
        }
    }

    /**
     * Provider connection. The edges list is required, but each Edge inside may carry a null node.
     */
    data class Providers(
        val __typename: String = "ProviderConnection",
        val edges: List<Edge>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Each edge is written through ProvidersEdgesWriter, in list order.
                writer.writeList(RESPONSE_FIELDS[1], edges, ProvidersEdgesWriter)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Providers {
                // Two non-null rules apply. readList must return a list, and map { it!! } rejects
                // any null element. An empty edges array parses to an empty list, but an array
                // holding a null entry throws NullPointerException.
                return Providers(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    edges = reader.readList(RESPONSE_FIELDS[1], ProvidersEdgeListItemReader)!!.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<Providers> {
                return ProvidersMapper()
            }
        }
    }

    /**
     * One provider edge. Its node is optional, so a null node is written back as null.
     */
    data class Edge(
        val __typename: String = "ProviderEdge",
        val node: Node?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("node", "node", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Edge {
                // The node object, when present, goes to EdgeNodeReaderRouteQuery. A null node is
                // kept as null without an assertion.
                return Edge(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    node = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                        EdgeNodeReaderRouteQuery(reader)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Edge> {
                return EdgeMapper()
            }
        }
    }

    /**
     * Provider node. Apart from __typename, all of its data comes from the provider fragment held
     * in fragments.
     */
    data class Node(
        val __typename: String = "Provider",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Fragment fields go into the same writer right after __typename, so they land
                // flat in the node's object rather than in a nested one.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Node {
                // The same reader goes to Fragments.invoke, so fragment fields are read from this
                // node's own JSON object.
                return Node(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<Node> {
                return NodeMapperRouteQuery()
            }
        }

        /**
         * Wraps the provider fragment spread into this node. The fragment is required: building a
         * Node without it is impossible.
         */
        data class Fragments(
            val provider: Provider
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(provider.marshaller())
                }
            }

            companion object {
                /**
                 * A fragment descriptor with null conditions, so the fragment is read for every
                 * node whatever its __typename.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        provider = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                            NodeFragmentsProviderReader(reader)
                        }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return NodeFragmentsMapper()
                }
            }
        }
    }

    /**
     * Station connection, with one Edge1 per station entry. As with providers, the list and each
     * element are required.
     */
    data class Stations(
        val __typename: String = "RouteStationConnection",
        val edges: List<Edge1>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // StationsListWriter writes each Edge1 in list order. That order is the server's
                // order, since nothing here sorts by orderNo.
                writer.writeList(RESPONSE_FIELDS[1], edges, StationsListWriter)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Stations {
                // Same list rules as Providers: a null list or a null element throws
                // NullPointerException, and an empty list is accepted.
                return Stations(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    edges = reader.readList(RESPONSE_FIELDS[1], EdgeReaderRouteQuery)!!.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<Stations> {
                return StationsMapperRouteQuery()
            }
        }
    }

    /**
     * A station edge carrying an optional station node and two required ints, goBack and orderNo,
     * taken from the edge rather than the node.
     */
    data class Edge1(
        val __typename: String = "RouteStationEdge",
        val node: Node1?,
        val goBack: Int,
        val orderNo: Int
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            // Writes the fields in descriptor order: __typename, node, goBack, orderNo. The ints
            // always have a value here, since the properties are non-null.
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
                writer.writeInt(RESPONSE_FIELDS[2], goBack)
                writer.writeInt(RESPONSE_FIELDS[3], orderNo)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("node", "node", null, true, null),
                ResponseField.forInt("goBack", "goBack", null, false, null),
                ResponseField.forInt("orderNo", "orderNo", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Edge1 {
                // readInt returns Int?, so the !! makes a missing or null goBack or orderNo fail
                // the parse, while a null node is accepted.
                return Edge1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    node = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                        Edge1NodeReaderRouteQuery(reader)
                    },
                    goBack = reader.readInt(RESPONSE_FIELDS[2])!!,
                    orderNo = reader.readInt(RESPONSE_FIELDS[3])!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Edge1> {
                return Edge1Mapper()
            }
        }
    }

    /**
     * Station reference holding only the station's id, which is a required custom ID scalar read
     * as a Kotlin String.
     */
    data class Node1(
        val __typename: String = "Station",
        val id: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The cast to CustomTypeField is needed because RESPONSE_FIELDS is typed as plain
                // ResponseField. The value then goes through the adapter for CustomType.ID.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id as Any)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
            )

            /**
             * The id goes through the scalar adapters given to parse, is requested as String, and
             * is then asserted non-null.
             */
            operator fun invoke(reader: ResponseReader): Node1 {
                return Node1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Node1> {
                return Node1MapperRouteQuery()
            }
        }
    }

    /**
     * Scheduled-bus connection for the route number. The edges list and its elements are required.
     */
    data class ScheduleBus(
        val __typename: String = "ScheduleBusConnection",
        val edges: List<Edge2>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeList(RESPONSE_FIELDS[1], edges, ScheduleBusEdgesWriter)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): ScheduleBus {
                // The same null rules as the other connections: a missing list or a null entry
                // throws.
                return ScheduleBus(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    edges = reader.readList(RESPONSE_FIELDS[1], ScheduleBusEdgeListItemReader)!!.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<ScheduleBus> {
                return ScheduleBusMapper()
            }
        }
    }

    /**
     * Scheduled-bus edge whose node is required, unlike the provider and station edges.
     */
    data class Edge2(
        val __typename: String = "ScheduleBusEdge",
        val node: Node2
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The node is non-null, so its marshaller is called directly without a safe call.
                writer.writeObject(RESPONSE_FIELDS[1], node.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("node", "node", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Edge2 {
                // The !! on readObject turns a null node into a NullPointerException instead of an
                // Edge2.
                return Edge2(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    node = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                        Edge2NodeReader(reader)
                    }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Edge2> {
                return Edge2Mapper()
            }
        }
    }

    /**
     * Scheduled-bus node in which goBack, carId and carType are all optional.
     */
    data class Node2(
        val __typename: String = "ScheduleBus",
        val goBack: Int?,
        val carId: String?,
        val carType: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // writeInt takes the nullable goBack as it is, so a null is written back as null.
                writer.writeInt(RESPONSE_FIELDS[1], goBack)
                writer.writeString(RESPONSE_FIELDS[2], carId)
                writer.writeString(RESPONSE_FIELDS[3], carType)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("goBack", "goBack", null, true, null),
                ResponseField.forString("carId", "carId", null, true, null),
                ResponseField.forString("carType", "carType", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Node2 {
                // Only __typename is asserted. The three data fields keep whatever null the server
                // sends.
                return Node2(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    goBack = reader.readInt(RESPONSE_FIELDS[1]),
                    carId = reader.readString(RESPONSE_FIELDS[2]),
                    carType = reader.readString(RESPONSE_FIELDS[3])
                )
            }

            fun Mapper(): ResponseFieldMapper<Node2> {
                return Node2MapperRouteQuery()
            }
        }
    }

    /**
     * Clog-message connection for the route number. The list and its elements are required.
     */
    data class ClogMessages(
        val __typename: String = "ClogMessageConnection",
        val edges: List<Edge3>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Each Edge3 is written through ClogMessagesEdgesWriterRouteQuery in list order.
                writer.writeList(RESPONSE_FIELDS[1], edges, ClogMessagesEdgesWriterRouteQuery)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): ClogMessages {
                // An empty list is accepted. A null list or a null entry throws
                // NullPointerException.
                return ClogMessages(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    edges = reader.readList(RESPONSE_FIELDS[1], ClogMessagesEdgeListReader)!!.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<ClogMessages> {
                return ClogMessagesMapper()
            }
        }
    }

    /**
     * Clog-message edge whose node is required.
     */
    data class Edge3(
        val __typename: String = "ClogMessageEdge",
        val node: Node3
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], node.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("node", "node", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Edge3 {
                // A null node fails the parse through the !! after readObject.
                return Edge3(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    node = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                        Edge3NodeReaderRouteQuery(reader)
                    }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Edge3> {
                return Edge3MapperRouteQuery()
            }
        }
    }

    /**
     * Clog-message node. Its content comes only from the clogMessage fragment.
     */
    data class Node3(
        val __typename: String = "ClogMessage",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment's fields are written flat into the node object, following
                // __typename.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Node3 {
                // Fragments reads from the same reader, that is, the same JSON object as the node.
                return Node3(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<Node3> {
                return Node3MapperRouteQuery()
            }
        }

        /**
         * Wraps the required clogMessage fragment of a Node3.
         */
        data class Fragments(
            val clogMessage: ClogMessage
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(clogMessage.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        clogMessage = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                            Node3FragmentsClogMessageReader(reader)
                        }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return Node3FragmentsMapper()
                }
            }
        }
    }

    /**
     * Abnormal-message connection for the route number, with the same required-list rules as the
     * other connections.
     */
    data class AbnormalMessages(
        val __typename: String = "AbnormalMessageConnection",
        val edges: List<Edge4>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Each Edge4 goes through AbnormalMessagesEdgesWriter in list order.
                writer.writeList(RESPONSE_FIELDS[1], edges, AbnormalMessagesEdgesWriter)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): AbnormalMessages {
                // A null list or null entry throws NullPointerException. An empty list gives an
                // empty edges list.
                return AbnormalMessages(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    edges = reader.readList(RESPONSE_FIELDS[1], AbnormalMessagesEdgeListReader)!!.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<AbnormalMessages> {
                return AbnormalMessagesMapper()
            }
        }
    }

    /**
     * Abnormal-message edge with a required node.
     */
    data class Edge4(
        val __typename: String = "AbnormalMessageEdge",
        val node: Node4
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], node.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("node", "node", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Edge4 {
                // The !! after readObject rejects a null node and aborts the parse.
                return Edge4(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    node = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                        Edge4NodeReaderRouteQuery(reader)
                    }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Edge4> {
                return Edge4MapperRouteQuery()
            }
        }
    }

    /**
     * Abnormal-message node whose fields come from the brokenMessage fragment, which is declared
     * on the AbnormalMessage type.
     */
    data class Node4(
        val __typename: String = "AbnormalMessage",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment's fields are written into this node's object after __typename
                // rather than nested.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Node4 {
                // The reader goes to Fragments.invoke unchanged, so fragment fields come from this
                // node's object.
                return Node4(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<Node4> {
                return Node4MapperRouteQuery()
            }
        }

        /**
         * Wraps the required brokenMessage fragment of a Node4.
         */
        data class Fragments(
            val brokenMessage: BrokenMessage
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(brokenMessage.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        brokenMessage = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                            Node4FragmentsBrokenMessageReader(reader)
                        }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return Node4FragmentsMapper()
                }
            }
        }
    }
}
