/*
 * Builds and parses one GraphQL query that takes a route number and a language and asks the server
 * for several things: the route's stations, estimate times and buses, the nearby metro and bike
 * stations at a fixed radius of 200, and the route's clog messages. The query class supplies the
 * document text, operation id and variables, and builds request bodies through
 * OperationRequestBodyComposer. Responses go through SimpleOperationResponseParser. The parser
 * descends a tree of nested data classes. Each class has a companion invoke that reads its fields
 * from a ResponseReader by position in its RESPONSE_FIELDS array, and a marshaller that writes the
 * same fields back in the same order. Nodes that use fragments pass their own reader to the
 * Estimate, BusEdge and ClogMessage fragment mappers, so fragment fields are read at the same
 * object level. Fields the schema marks non-null are forced with !!, so a null or missing value
 * for any of them stops the whole parse with an exception.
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
import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.ClogMessage
import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.Estimate
import gov.ks.kaohsiungbus.model.pojo.graphql.route.type.CustomType

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * A data class, so equals, hashCode and copy depend only on routeId and lang. Both the data and
 * wrapper type parameters are Data, which is why wrapData can hand back its argument unchanged.
 */
data class RouteDebugQuery(val routeId: Int, val lang: String) : Query<RouteDebugQuery.Data, RouteDebugQuery.Data, Operation.Variables> {

    /**
     * Holds the values that every instance shares. They are built once when the class loads, not
     * once for each query object.
     */
    companion object {
        /**
         * Fixed identifier that operationId() returns unchanged. It is kept as a constant, so
         * editing QUERY_DOCUMENT does not change it.
         */
        const val OPERATION_ID: String = "27126d24ee84c1ca02d566e0b4f18cb8c6661c568085ed55d29e6a9784829669"
        /**
         * The \$ escapes stop Kotlin from interpolating $routeId and $lang, so the server receives
         * them as GraphQL variables. The fragment definitions after the operation must stay in
         * this text, because the selections use ...estimate, ...busEdge and ...clogMessage, and
         * busEdge in turn uses ...bus. If a field is added or removed here, the matching
         * RESPONSE_FIELDS entry, data class property, invoke and marshaller must change too,
         * because parsing reads by those arrays and not by this text.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query RouteDebug(\$routeId: Int!, \$lang: String!) {\n" +
                "  route(xno: \$routeId, lang: \$lang) {\n" +
                "    __typename\n" +
                "    id\n" +
                "    stations {\n" +
                "      __typename\n" +
                "      edges {\n" +
                "        __typename\n" +
                "        node {\n" +
                "          __typename\n" +
                "          name\n" +
                "          id\n" +
                "        }\n" +
                "        orderNo\n" +
                "        goBack\n" +
                "      }\n" +
                "    }\n" +
                "    estimateTimes {\n" +
                "      __typename\n" +
                "      edges {\n" +
                "        __typename\n" +
                "        node {\n" +
                "          __typename\n" +
                "          ...estimate\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "    buses {\n" +
                "      __typename\n" +
                "      edges {\n" +
                "        __typename\n" +
                "        ...busEdge\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "  nearMetroStation(xno: \$routeId, radius: 200, lang: \$lang) {\n" +
                "    __typename\n" +
                "    edges {\n" +
                "      __typename\n" +
                "      node {\n" +
                "        __typename\n" +
                "        id\n" +
                "        metroStations {\n" +
                "          __typename\n" +
                "          edges {\n" +
                "            __typename\n" +
                "            node {\n" +
                "              __typename\n" +
                "              id\n" +
                "              name\n" +
                "              lat\n" +
                "              lon\n" +
                "            }\n" +
                "          }\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "  nearBikeStation(xno: \$routeId, radius: 200, lang: \$lang) {\n" +
                "    __typename\n" +
                "    edges {\n" +
                "      __typename\n" +
                "      node {\n" +
                "        __typename\n" +
                "        id\n" +
                "        bikeStations {\n" +
                "          __typename\n" +
                "          edges {\n" +
                "            __typename\n" +
                "            node {\n" +
                "              __typename\n" +
                "              id\n" +
                "              rentableBikes\n" +
                "              returnableBikes\n" +
                "              updateTime\n" +
                "            }\n" +
                "          }\n" +
                "        }\n" +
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
                "}\n" +
                "fragment estimate on EstimateTime {\n" +
                "  __typename\n" +
                "  routeId:xno\n" +
                "  stationId:id\n" +
                "  direction:goBack\n" +
                "  orderNo\n" +
                "  comeTime\n" +
                "  comeBusId\n" +
                "  isSuspended\n" +
                "  isOperationDay\n" +
                "  clogType\n" +
                "  etas {\n" +
                "    __typename\n" +
                "    etaTime\n" +
                "    busId\n" +
                "    countdownTime\n" +
                "    isLast\n" +
                "  }\n" +
                "}\n" +
                "fragment busEdge on RouteBusEdge {\n" +
                "  __typename\n" +
                "  goBack\n" +
                "  node {\n" +
                "    __typename\n" +
                "    ...bus\n" +
                "  }\n" +
                "}\n" +
                "fragment bus on Bus {\n" +
                "  __typename\n" +
                "  id\n" +
                "  lat\n" +
                "  lon\n" +
                "  azimuth\n" +
                "  type\n" +
                "  status\n" +
                "  dutyStatus\n" +
                "  isCrowded\n" +
                "  provider {\n" +
                "    __typename\n" +
                "    id\n" +
                "  }\n" +
                "}\n" +
                "fragment clogMessage on ClogMessage {\n" +
                "  __typename\n" +
                "  title\n" +
                "  description\n" +
                "}")

        /**
         * Returns "RouteDebug", the same name that follows the query keyword in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "RouteDebug"
        }
    }

    /**
     * Gives back the minified document built once in the companion, so each call returns the same
     * string.
     */
    override fun queryDocument() = QUERY_DOCUMENT
    /**
     * Identity mapping, because the wrapper type and the data type are both Data.
     */
    override fun wrapData(data: Data?) = data
    /**
     * Always the companion constant, whatever routeId and lang are.
     */
    override fun operationId() = OPERATION_ID

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on every call from the enclosing query's current values. For example,
        // RouteDebugQuery(100, "en") yields {routeId=100, lang=en}. The keys must match the
        // $routeId and $lang names in QUERY_DOCUMENT and the variableName entries in
        // Data.RESPONSE_FIELDS.
        override fun valueMap(): Map<String, Any?> {
            val m = mutableMapOf<String, Any?>()
            m.put("routeId", routeId.toInt())
            m.put("lang", lang)
            return m
        }

        // Writes the same two values under the same names as valueMap: routeId as an Int and lang
        // as a String. The writer receives both values, since neither property is nullable.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeInt("routeId", this@RouteDebugQuery.routeId)
                writer.writeString("lang", this@RouteDebugQuery.lang)
            }
        }
    }

    /**
     * Returns the one variables object made when this query was constructed.
     */
    override fun variables() = variables

    /**
     * Default body: automatic query persistence is off, the full query document is included, and
     * the default scalar adapters are used.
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
     * Passes all three of the caller's options straight to the composer, with this query as the
     * operation.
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
     * Same defaults as the no-argument form, except that the caller chooses the scalar adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * Always the shared companion constant, so every instance reports the same name.
     */
    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Uses the default scalar adapters and goes on to the two-argument ByteString overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into a new okio Buffer, so ByteString input ends up on the
        // BufferedSource path. All four parse overloads therefore finish in the same place.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    /**
     * Uses the default scalar adapters and goes on to the two-argument BufferedSource overload.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The only overload that does real parsing. The others reach it after filling in defaults
        // or wrapping bytes. Any IOException from reading the source is passed on to the caller.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }


    /**
     * Gives the parser a mapper that builds the root Data object. Data.Mapper calls Data.invoke,
     * which starts the descent through the nested classes.
     */
    @Suppress("NAME_SHADOWING")
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }

    /**
     * Root of the response. Each of the four top-level fields is nullable, so if the server
     * returns null for one of them, only that property is null and the other three are still
     * filled in.
     */
    data class Data(
        val route: Route?,
        val nearMetroStation: NearMetroStation?,
        val nearBikeStation: NearBikeStation?,
        val clogMessages: ClogMessages?
    ) : Operation.Data {
        /**
         * Writes the four fields in the same index order that RESPONSE_FIELDS declares. If a child
         * is null, a null object is written for that field instead of skipping it.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], route?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[1], nearMetroStation?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[2], nearBikeStation?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[3], clogMessages?.marshaller())
            }
        }

        companion object {
            /**
             * Each argument map is either a variable reference, where kind "Variable" plus
             * variableName is resolved from the query's variables by name, or a literal. The
             * radius is the literal string "200", matching the value written into QUERY_DOCUMENT.
             * For routeId 100, the route field's xno argument resolves to 100, and lang resolves
             * to whatever lang holds. clogMessages takes only xno. All four fields are declared
             * optional, which is the true argument.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forObject("route", "route", mapOf("xno" to mapOf(
                    "kind" to "Variable", "variableName" to "routeId"), "lang" to mapOf(
                    "kind" to "Variable", "variableName" to "lang")
                ), true, null),
                ResponseField.forObject("nearMetroStation", "nearMetroStation", mapOf("xno" to mapOf(
                    "kind" to "Variable", "variableName" to "routeId"), "radius" to "200", "lang" to mapOf(
                    "kind" to "Variable", "variableName" to "lang")
                ), true, null),
                ResponseField.forObject("nearBikeStation", "nearBikeStation", mapOf("xno" to mapOf(
                    "kind" to "Variable", "variableName" to "routeId"), "radius" to "200", "lang" to mapOf(
                    "kind" to "Variable", "variableName" to "lang")
                ), true, null),
                ResponseField.forObject("clogMessages", "clogMessages", mapOf("xno" to mapOf(
                    "kind" to "Variable", "variableName" to "routeId")
                ), true, null)
            )


            /**
             * Reads the four top-level fields in declaration order, and each nested lambda builds
             * its type from the sub-reader. Named arguments keep each result tied to the right
             * property, even though the lambdas all share the parameter name reader.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    route = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                        Route.invoke(reader)
                    },
                    nearMetroStation = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                        NearMetroStation.invoke(reader)
                    },
                    nearBikeStation = reader.readObject(RESPONSE_FIELDS[2]) { reader ->
                        NearBikeStation.invoke(reader)
                    },
                    clogMessages = reader.readObject(RESPONSE_FIELDS[3]) { reader ->
                        ClogMessages.invoke(reader)
                    }
                )
            }


            /**
             * Wraps invoke as a ResponseFieldMapper so the library can call it. Every nested class
             * below follows the same Mapper pattern.
             */
            @Suppress("NAME_SHADOWING")
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * The route itself. id is a non-null GraphQL ID that is read as a String. Any of the three
     * connections may be null without failing the parse.
     */
    data class Route(
        val __typename: String = "Route",
        val id: String,
        val stations: Stations?,
        val estimateTimes: EstimateTimes?,
        val buses: Buses?
    ) {
        /**
         * The id field was declared with forCustomType, so it has to be cast to CustomTypeField
         * before writeCustom will accept it. The value is passed as Any, and the scalar adapters
         * decide how it is written.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id as Any)
                writer.writeObject(RESPONSE_FIELDS[2], stations?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[3], estimateTimes?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[4], buses?.marshaller())
            }
        }

        companion object {
            /**
             * The order of entries here is the contract: invoke and marshaller both reach fields
             * by these indices. Inserting a field means renumbering every index use in this class.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forObject("stations", "stations", null, true, null),
                ResponseField.forObject("estimateTimes", "estimateTimes", null, true, null),
                ResponseField.forObject("buses", "buses", null, true, null)
            )


            /**
             * The !! on __typename and id throws a NullPointerException if the server omits either
             * one. In that case the route is not set to null; the whole response fails to parse.
             * The three connections are nullable and pass through as they are.
             */
            operator fun invoke(reader: ResponseReader): Route {
                return Route(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    stations = reader.readObject(RESPONSE_FIELDS[2]) { reader ->
                        Stations.invoke(reader)
                    },
                    estimateTimes = reader.readObject(RESPONSE_FIELDS[3]) { reader ->
                        EstimateTimes.invoke(reader)
                    },
                    buses = reader.readObject(RESPONSE_FIELDS[4]) { reader ->
                        Buses.invoke(reader)
                    }
                )
            }


            /**
             * Mapper for reading a Route on its own, outside this query's parse.
             */
            fun Mapper(): ResponseFieldMapper<Route> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * Connection that holds the route's station edges. The edges list itself is required, but each
     * edge's node may be null.
     */
    data class Stations(
        val __typename: String = "RouteStationConnection",
        val edges: List<Edge>
    ) {
        /**
         * Writes each edge through its own marshaller, in list order. The null-safe
         * values?.forEach only skips the loop if the writer passes a null list.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeList(RESPONSE_FIELDS[1], edges) { values, listItemWriter ->
                    values?.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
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
             * readList returns a list of nullable items. The !! after it throws if the list is
             * null, and map { it!! } throws if any single element is null. So an edges list of
             * three objects becomes three Edge values, while a list holding a null stops the
             * parse.
             */
            operator fun invoke(reader: ResponseReader): Stations {
                return Stations(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    edges = reader.readList(RESPONSE_FIELDS[1]) { reader ->
                        reader.readObject { reader ->
                            Edge.invoke(reader)
                        }
                    }!!.map { it!! }
                )
            }


            fun Mapper(): ResponseFieldMapper<Stations> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * One station's place on the route. orderNo and goBack are required Ints, and goBack is
     * carried as the raw number the server sends.
     */
    data class Edge(
        val __typename: String = "RouteStationEdge",
        val node: Node?,
        val orderNo: Int,
        val goBack: Int
    ) {
        /**
         * Writes __typename, the optional node, then orderNo and goBack, in the order of
         * RESPONSE_FIELDS.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
                writer.writeInt(RESPONSE_FIELDS[2], orderNo)
                writer.writeInt(RESPONSE_FIELDS[3], goBack)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("node", "node", null, true, null),
                ResponseField.forInt("orderNo", "orderNo", null, false, null),
                ResponseField.forInt("goBack", "goBack", null, false, null)
            )


            /**
             * readInt gives back a nullable Int, and the !! turns a missing orderNo or goBack into
             * an exception. A missing node, on the other hand, is stored as null.
             */
            operator fun invoke(reader: ResponseReader): Edge {
                return Edge(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    node = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                        Node.invoke(reader)
                    },
                    orderNo = reader.readInt(RESPONSE_FIELDS[2])!!,
                    goBack = reader.readInt(RESPONSE_FIELDS[3])!!
                )
            }


            fun Mapper(): ResponseFieldMapper<Edge> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * A station's display data. The name may be null, but the id must be present.
     */
    data class Node(
        val __typename: String = "Station",
        val name: String?,
        val id: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], name)
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id as Any)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
            )


            /**
             * Reads name without !!, so a null name stays null. The id is forced, like every other
             * ID in this file.
             */
            operator fun invoke(reader: ResponseReader): Node {
                return Node(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    name = reader.readString(RESPONSE_FIELDS[1]),
                    id = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
                )
            }


            fun Mapper(): ResponseFieldMapper<Node> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * Connection that holds the route's estimate edges. Its parsing follows the same
     * all-or-nothing rule on the list as Stations.
     */
    data class EstimateTimes(
        val __typename: String = "EstimateTimeConnection",
        val edges: List<Edge1>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeList(RESPONSE_FIELDS[1], edges) { values, listItemWriter ->
                    values?.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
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
             * Same readList pattern as Stations.invoke: a null list or a null element throws, and
             * non-null elements become Edge1 values in server order.
             */
            operator fun invoke(reader: ResponseReader): EstimateTimes {
                return EstimateTimes(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    edges = reader.readList(RESPONSE_FIELDS[1]) { reader ->
                        reader.readObject { reader ->
                            Edge1.invoke(reader)
                        }
                    }!!.map { it!! }
                )
            }


            fun Mapper(): ResponseFieldMapper<EstimateTimes> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * Wraps one estimate node, which may be null.
     */
    data class Edge1(
        val __typename: String = "EstimateTimeEdge",
        val node: Node1?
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


            /**
             * Only builds a Node1 when the node object is present; otherwise node is null.
             */
            operator fun invoke(reader: ResponseReader): Edge1 {
                return Edge1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    node = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                        Node1.invoke(reader)
                    }
                )
            }


            fun Mapper(): ResponseFieldMapper<Edge1> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * An estimate-time node whose real fields come from the estimate fragment. They sit in
     * fragments and not as properties of this class.
     */
    data class Node1(
        val __typename: String = "EstimateTime",
        val fragments: Fragments
    ) {
        /**
         * The fragment's fields are written into the same writer right after __typename. In the
         * output they therefore sit flat at the node level, the same way they were read.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            /**
             * Only index 0 is used by invoke and marshaller. The fragment's own fields are
             * declared inside Fragments.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )


            /**
             * Reads __typename first, then hands the same reader to Fragments. That way the
             * estimate fragment reads its fields from this same JSON object and not from a nested
             * one.
             */
            operator fun invoke(reader: ResponseReader): Node1 {
                return Node1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }


            fun Mapper(): ResponseFieldMapper<Node1> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }


        /**
         * Holds the one fragment this node uses. The fragment is required, so a Node1 always has
         * an Estimate.
         */
        data class Fragments(
            val estimate: Estimate
        ) {
            /**
             * Delegates to Estimate's own marshaller through writeFragment, so this class never
             * lists the estimate's fields itself.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(estimate.marshaller())
                }
            }

            companion object {
                /**
                 * A fragment field keyed on __typename with no type conditions. Estimate.Mapper
                 * does the actual field reading.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename", null
                    )
                )


                /**
                 * readFragment gives the reader to Estimate.Mapper. If it returns null, the !!
                 * throws and the estimate node cannot be built.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        estimate = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                            Estimate.Mapper().map(reader)
                        }!!
                    )
                }


                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper {
                        invoke(it)
                    }
                }
            }
        }
    }

    /**
     * Connection that holds the buses on the route. The list is required and must not contain
     * nulls.
     */
    data class Buses(
        val __typename: String = "RouteBusConnection",
        val edges: List<Edge2>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeList(RESPONSE_FIELDS[1], edges) { values, listItemWriter ->
                    values?.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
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
             * Same list rule as the other connections: the list and each of its elements must be
             * non-null.
             */
            operator fun invoke(reader: ResponseReader): Buses {
                return Buses(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    edges = reader.readList(RESPONSE_FIELDS[1]) { reader ->
                        reader.readObject { reader ->
                            Edge2.invoke(reader)
                        }
                    }!!.map { it!! }
                )
            }


            fun Mapper(): ResponseFieldMapper<Buses> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * Unlike Node1, here the fragment applies to the edge itself (busEdge on RouteBusEdge). That
     * is why there is no separate node class: the edge's goBack and bus node come from BusEdge.
     */
    data class Edge2(
        val __typename: String = "RouteBusEdge",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then lets the BusEdge fragment write goBack and the nested bus into
         * the same object.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )


            /**
             * The same reader is passed on, so the BusEdge fragment reads goBack and node from
             * this edge object.
             */
            operator fun invoke(reader: ResponseReader): Edge2 {
                return Edge2(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }


            fun Mapper(): ResponseFieldMapper<Edge2> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }


        /**
         * Holds the required BusEdge fragment for one bus edge.
         */
        data class Fragments(
            val busEdge: BusEdge
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(busEdge.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename", null
                    )
                )


                /**
                 * Builds the edge through BusEdge.Mapper. A null result throws, because every bus
                 * edge must carry the fragment.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        busEdge = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                            BusEdge.Mapper().map(reader)
                        }!!
                    )
                }


                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper {
                        invoke(it)
                    }
                }
            }
        }
    }

    /**
     * Top-level connection for the metro entries near the route, at the fixed radius of 200. Each
     * edge node has its own id and a nested list of metro stations.
     */
    data class NearMetroStation(
        val __typename: String = "NearMetroStationConnection",
        val edges: List<Edge3>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeList(RESPONSE_FIELDS[1], edges) { values, listItemWriter ->
                    values?.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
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
             * Same list rule as elsewhere: a null list or a null element throws. An empty list
             * gives an empty edges list.
             */
            operator fun invoke(reader: ResponseReader): NearMetroStation {
                return NearMetroStation(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    edges = reader.readList(RESPONSE_FIELDS[1]) { reader ->
                        reader.readObject { reader ->
                            Edge3.invoke(reader)
                        }
                    }!!.map { it!! }
                )
            }


            fun Mapper(): ResponseFieldMapper<NearMetroStation> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * Wraps one nearby-metro entry. A null node is kept as null.
     */
    data class Edge3(
        val __typename: String = "NearMetroStationEdge",
        val node: Node2?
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


            operator fun invoke(reader: ResponseReader): Edge3 {
                return Edge3(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    node = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                        Node2.invoke(reader)
                    }
                )
            }


            fun Mapper(): ResponseFieldMapper<Edge3> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * A nearby-metro entry with a required id. Its metroStations connection may be null.
     */
    data class Node2(
        val __typename: String = "NearMetroStation",
        val id: String,
        val metroStations: MetroStations?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id as Any)
                writer.writeObject(RESPONSE_FIELDS[2], metroStations?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forObject("metroStations", "metroStations", null, true, null)
            )


            /**
             * Forces __typename and id. A null metroStations just leaves that property null.
             */
            operator fun invoke(reader: ResponseReader): Node2 {
                return Node2(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    metroStations = reader.readObject(RESPONSE_FIELDS[2]) { reader ->
                        MetroStations.invoke(reader)
                    }
                )
            }


            fun Mapper(): ResponseFieldMapper<Node2> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * The inner connection that holds the actual metro stations for one nearby entry.
     */
    data class MetroStations(
        val __typename: String = "RouteMetroStationConnection",
        val edges: List<Edge4>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeList(RESPONSE_FIELDS[1], edges) { values, listItemWriter ->
                    values?.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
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
             * Same list handling as the outer connections.
             */
            operator fun invoke(reader: ResponseReader): MetroStations {
                return MetroStations(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    edges = reader.readList(RESPONSE_FIELDS[1]) { reader ->
                        reader.readObject { reader ->
                            Edge4.invoke(reader)
                        }
                    }!!.map { it!! }
                )
            }


            fun Mapper(): ResponseFieldMapper<MetroStations> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * Wraps one metro station. The node may be null.
     */
    data class Edge4(
        val __typename: String = "RouteMetroStationEdge",
        val node: Node3?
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


            operator fun invoke(reader: ResponseReader): Edge4 {
                return Edge4(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    node = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                        Node3.invoke(reader)
                    }
                )
            }


            fun Mapper(): ResponseFieldMapper<Edge4> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * One metro station. name, lat and lon are all nullable, and the coordinates are read as
     * Doubles exactly as the server sends them.
     */
    data class Node3(
        val __typename: String = "MetroStation",
        val id: String,
        val name: String?,
        val lat: Double?,
        val lon: Double?
    ) {
        /**
         * writeDouble and writeString accept nulls here, so missing coordinates or names are
         * written back as null and not dropped.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id as Any)
                writer.writeString(RESPONSE_FIELDS[2], name)
                writer.writeDouble(RESPONSE_FIELDS[3], lat)
                writer.writeDouble(RESPONSE_FIELDS[4], lon)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forDouble("lat", "lat", null, true, null),
                ResponseField.forDouble("lon", "lon", null, true, null)
            )


            /**
             * Only __typename and id are forced. The other three fields become null when absent.
             */
            operator fun invoke(reader: ResponseReader): Node3 {
                return Node3(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    name = reader.readString(RESPONSE_FIELDS[2]),
                    lat = reader.readDouble(RESPONSE_FIELDS[3]),
                    lon = reader.readDouble(RESPONSE_FIELDS[4])
                )
            }


            fun Mapper(): ResponseFieldMapper<Node3> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * Top-level connection for the bike entries near the route, at the fixed radius of 200. Its
     * structure mirrors NearMetroStation.
     */
    data class NearBikeStation(
        val __typename: String = "NearBikeStationConnection",
        val edges: List<Edge5>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeList(RESPONSE_FIELDS[1], edges) { values, listItemWriter ->
                    values?.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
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
             * Same list rule: the list and each element must be non-null.
             */
            operator fun invoke(reader: ResponseReader): NearBikeStation {
                return NearBikeStation(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    edges = reader.readList(RESPONSE_FIELDS[1]) { reader ->
                        reader.readObject { reader ->
                            Edge5.invoke(reader)
                        }
                    }!!.map { it!! }
                )
            }


            fun Mapper(): ResponseFieldMapper<NearBikeStation> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * Wraps one nearby-bike entry. The node may be null.
     */
    data class Edge5(
        val __typename: String = "NearBikeStationEdge",
        val node: Node4?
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


            operator fun invoke(reader: ResponseReader): Edge5 {
                return Edge5(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    node = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                        Node4.invoke(reader)
                    }
                )
            }


            fun Mapper(): ResponseFieldMapper<Edge5> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * A nearby-bike entry with a required id. Its bikeStations connection may be null.
     */
    data class Node4(
        val __typename: String = "NearBikeStation",
        val id: String,
        val bikeStations: BikeStations?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id as Any)
                writer.writeObject(RESPONSE_FIELDS[2], bikeStations?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forObject("bikeStations", "bikeStations", null, true, null)
            )


            /**
             * Forces __typename and id. A null bikeStations is kept as null.
             */
            operator fun invoke(reader: ResponseReader): Node4 {
                return Node4(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    bikeStations = reader.readObject(RESPONSE_FIELDS[2]) { reader ->
                        BikeStations.invoke(reader)
                    }
                )
            }


            fun Mapper(): ResponseFieldMapper<Node4> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * The inner connection that holds the bike stations for one nearby entry.
     */
    data class BikeStations(
        val __typename: String = "RouteBikeStationConnection",
        val edges: List<Edge6>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeList(RESPONSE_FIELDS[1], edges) { values, listItemWriter ->
                    values?.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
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
             * Same list handling as the other connections.
             */
            operator fun invoke(reader: ResponseReader): BikeStations {
                return BikeStations(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    edges = reader.readList(RESPONSE_FIELDS[1]) { reader ->
                        reader.readObject { reader ->
                            Edge6.invoke(reader)
                        }
                    }!!.map { it!! }
                )
            }


            fun Mapper(): ResponseFieldMapper<BikeStations> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * Wraps one bike station. The node may be null.
     */
    data class Edge6(
        val __typename: String = "RouteBikeStationEdge",
        val node: Node5?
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


            operator fun invoke(reader: ResponseReader): Edge6 {
                return Edge6(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    node = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                        Node5.invoke(reader)
                    }
                )
            }


            fun Mapper(): ResponseFieldMapper<Edge6> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * One bike station. The two bike counts are nullable Ints, and updateTime is kept as the raw
     * string the server sends, without parsing it into a time type.
     */
    data class Node5(
        val __typename: String = "BikeStation",
        val id: String,
        val rentableBikes: Int?,
        val returnableBikes: Int?,
        val updateTime: String?
    ) {
        /**
         * Counts and updateTime are written as they are, including nulls, in the order of
         * RESPONSE_FIELDS.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id as Any)
                writer.writeInt(RESPONSE_FIELDS[2], rentableBikes)
                writer.writeInt(RESPONSE_FIELDS[3], returnableBikes)
                writer.writeString(RESPONSE_FIELDS[4], updateTime)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forInt("rentableBikes", "rentableBikes", null, true, null),
                ResponseField.forInt("returnableBikes", "returnableBikes", null, true, null),
                ResponseField.forString("updateTime", "updateTime", null, true, null)
            )


            /**
             * A missing count stays null and does not become zero, so callers must handle null
             * separately from 0.
             */
            operator fun invoke(reader: ResponseReader): Node5 {
                return Node5(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    rentableBikes = reader.readInt(RESPONSE_FIELDS[2]),
                    returnableBikes = reader.readInt(RESPONSE_FIELDS[3]),
                    updateTime = reader.readString(RESPONSE_FIELDS[4])
                )
            }


            fun Mapper(): ResponseFieldMapper<Node5> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * Top-level connection for the route's clog messages. The edges list is required.
     */
    data class ClogMessages(
        val __typename: String = "ClogMessageConnection",
        val edges: List<Edge7>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeList(RESPONSE_FIELDS[1], edges) { values, listItemWriter ->
                    values?.forEach { value ->
                        listItemWriter.writeObject(value.marshaller())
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
             * Same list rule: a null list or a null element throws.
             */
            operator fun invoke(reader: ResponseReader): ClogMessages {
                return ClogMessages(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    edges = reader.readList(RESPONSE_FIELDS[1]) { reader ->
                        reader.readObject { reader ->
                            Edge7.invoke(reader)
                        }
                    }!!.map { it!! }
                )
            }


            fun Mapper(): ResponseFieldMapper<ClogMessages> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * Unlike every other edge here, node is non-null: its field is declared with optional set to
     * false, and the property type has no question mark.
     */
    data class Edge7(
        val __typename: String = "ClogMessageEdge",
        val node: Node6
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Calls node.marshaller() directly without ?. because node can never be null in
                // this class.
                writer.writeObject(RESPONSE_FIELDS[1], node.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("node", "node", null, false, null)
            )


            /**
             * The !! after readObject makes a missing node throw, which keeps the non-null node
             * property valid.
             */
            operator fun invoke(reader: ResponseReader): Edge7 {
                return Edge7(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    node = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                        Node6.invoke(reader)
                    }!!
                )
            }


            fun Mapper(): ResponseFieldMapper<Edge7> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * A clog message whose title and description come from the clogMessage fragment, read from
     * this same object.
     */
    data class Node6(
        val __typename: String = "ClogMessage",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename, then the fragment's fields flat into the same writer.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )


            /**
             * Reads __typename, then passes the same reader to Fragments so the fragment reads at
             * this object's level.
             */
            operator fun invoke(reader: ResponseReader): Node6 {
                return Node6(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }


            fun Mapper(): ResponseFieldMapper<Node6> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }


        /**
         * Holds the required ClogMessage fragment for one message.
         */
        data class Fragments(
            val clogMessage: ClogMessage
        ) {
            /**
             * Delegates to ClogMessage's marshaller through writeFragment.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(clogMessage.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename", null
                    )
                )


                /**
                 * Builds the message through ClogMessage.Mapper. A null result throws, so every
                 * Node6 carries a ClogMessage.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        clogMessage = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
                            ClogMessage.Mapper().map(reader)
                        }!!
                    )
                }


                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper {
                        invoke(it)
                    }
                }
            }
        }
    }
}
