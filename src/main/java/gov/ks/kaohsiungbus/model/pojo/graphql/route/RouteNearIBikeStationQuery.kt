/*
 * Defines one GraphQL query that takes a route number and a language, fetches the bike stations
 * within radius 200 of that route, and turns the JSON reply into nested data classes. The query
 * object holds routeId and lang, exposes them through variables(), and builds the request body
 * around QUERY_DOCUMENT. parse hands the reply to SimpleOperationResponseParser, which calls
 * responseFieldMapper() and so reaches Data.invoke. Reading then descends Data → NearBikeStation →
 * Edge → Node → BikeStations → Edge1 → Node1, and each companion invoke reads its own
 * RESPONSE_FIELDS by index. Each marshaller writes the same tree back out in the same field order.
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

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

// Generated form (Apollo 2.5.14 Kotlin codegen), written by hand from its callers.
data class RouteNearIBikeStationQuery(val routeId: Int, val lang: String) : Query<RouteNearIBikeStationQuery.Data, RouteNearIBikeStationQuery.Data, Operation.Variables> {

    /**
     * Shared by every instance, so the document is minified once when the class is loaded rather
     * than once per query.
     */
    companion object {
        /**
         * Returned by operationId(). When a body is composed with autoPersistQueries set, Apollo
         * sends this identifier as the persisted-query hash, so it has to stay in step with
         * QUERY_DOCUMENT.
         */
        const val OPERATION_ID: String = "60385bbd5b9d414c8bde8ebacaea94a09cc7b5109284897ba52770b6aa1cb205"

        /**
         * The names $routeId and $lang must equal the keys written by valueMap and by the
         * variables marshaller. The selection set must stay in step with the RESPONSE_FIELDS
         * arrays of the nested classes, because those arrays alone drive parsing and writing.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query RouteNearIBikeStation(\$routeId: Int!, \$lang: String!) {\n" +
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
                "            distance\n" +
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
                "}")

        /**
         * An anonymous OperationName whose name() gives the operation name exactly as written in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "RouteNearIBikeStation"
        }
    }

    override fun queryDocument() = QUERY_DOCUMENT
    /**
     * Data is both the raw and the wrapped result type, so the parsed value, null included, passes
     * through unchanged.
     */
    override fun wrapData(data: Data?) = data
    override fun operationId() = OPERATION_ID

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a fresh map on every call from the query's read-only properties. For routeId 12
        // and lang "en" it yields {routeId=12, lang=en}.
        override fun valueMap(): Map<String, Any?> {
            val m = mutableMapOf<String, Any?>()
            m.put("routeId", routeId)
            m.put("lang", lang)
            return m
        }

        // Writes the same two variables with typed writers: routeId as an Int and lang as a
        // String. The names must match those declared in QUERY_DOCUMENT.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                writer.writeInt("routeId", this@RouteNearIBikeStationQuery.routeId)
                writer.writeString("lang", this@RouteNearIBikeStationQuery.lang)
            }
        }
    }

    override fun variables() = variables

    /**
     * Default body: it includes the full query document, asks for no persisted-query hash and uses
     * the default scalar adapters.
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
     * Leaves every choice to the caller. For example, autoPersistQueries = true with
     * withQueryDocument = false sends only the operation id and omits the document text.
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
     * Uses the same defaults as the no-argument form, but takes the scalar adapters from the
     * caller.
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

    /**
     * All four parse overloads lead into the BufferedSource form below. Overloads without adapters
     * use ScalarTypeAdapters.DEFAULT, and a ByteString is first written into an okio Buffer.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The parser reads the JSON reply, gets the mapper from responseFieldMapper(), and returns
        // the data together with any GraphQL errors in a Response. Read failures propagate as the
        // declared IOException.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * Each call returns a new, stateless mapper that delegates to Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }

    /**
     * Root of the result. nearBikeStation is nullable, matching the optional flag set on its field
     * definition.
     */
    data class Data(
        val nearBikeStation: NearBikeStation?
    ) : Operation.Data {
        /**
         * Writes through the same field definition that reading uses, and passes null when
         * nearBikeStation is null.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], nearBikeStation?.marshaller())
            }
        }

        companion object {
            /**
             * The arguments map repeats the document's arguments. Entries of kind Variable name
             * the operation variable to substitute, so xno takes routeId and lang takes lang,
             * while radius is the literal "200". Keep this map in step with QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forObject("nearBikeStation", "nearBikeStation", mapOf("xno" to mapOf(
                    "kind" to "Variable", "variableName" to "routeId"), "radius" to "200", "lang" to mapOf(
                    "kind" to "Variable", "variableName" to "lang")
                ), true, null)
            )

            /**
             * Reads the one root field and hands NearBikeStation.invoke a reader scoped to that
             * object.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    nearBikeStation = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                        NearBikeStation.invoke(reader)
                    }
                )
            }

            /**
             * Wraps invoke as a ResponseFieldMapper for callers that need the interface type.
             * Every nested class repeats this pattern.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * The __typename default applies only when an instance is built by hand; invoke always passes
     * the value read from the reply.
     */
    data class NearBikeStation(
        val __typename: String = "NearBikeStationConnection",
        val edges: List<Edge>
    ) {
        /**
         * Uses the same indexes as RESPONSE_FIELDS. values?.forEach tolerates a null list, and
         * each edge writes itself through its own marshaller, in list order.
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
            /**
             * Index 0 is __typename and index 1 is edges. Both are marked non-optional, which is
             * why invoke asserts them with !!.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null)
            )

            /**
             * The edges list is required. A null list fails at the first !!, and any null element
             * fails at it!! inside map, each with a NullPointerException. An empty list stays
             * empty, and two edges in the reply give two Edge objects in reply order.
             */
            operator fun invoke(reader: ResponseReader): NearBikeStation {
                return NearBikeStation(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    edges = reader.readList(RESPONSE_FIELDS[1]) { reader ->
                        reader.readObject { reader ->
                            Edge.invoke(reader)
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
     * One edge of the nearBikeStation connection. node is nullable, matching the optional flag on
     * its field.
     */
    data class Edge(
        val __typename: String = "NearBikeStationEdge",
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

            /**
             * __typename is asserted as required, and node is read through a reader scoped to the
             * node object.
             */
            operator fun invoke(reader: ResponseReader): Edge {
                return Edge(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    node = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                        Node.invoke(reader)
                    }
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
     * id has the schema's custom ID type but is held here as a String.
     */
    data class Node(
        val __typename: String = "NearBikeStation",
        val id: String,
        val bikeStations: BikeStations?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The cast is needed because RESPONSE_FIELDS is inferred as an array of the base
                // ResponseField type, while writeCustom takes the CustomTypeField subtype. The id
                // as Any matches its value parameter.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id as Any)
                writer.writeObject(RESPONSE_FIELDS[2], bikeStations?.marshaller())
            }
        }

        companion object {
            /**
             * Index 1 is a custom-type field bound to CustomType.ID, so its value goes through the
             * scalar adapters both when read and when written.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forObject("bikeStations", "bikeStations", null, true, null)
            )

            /**
             * readCustomType<String> converts the ID value through the scalar adapters. A null id
             * fails the !! with a NullPointerException, while a null bikeStations is kept as null.
             */
            operator fun invoke(reader: ResponseReader): Node {
                return Node(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    bikeStations = reader.readObject(RESPONSE_FIELDS[2]) { reader ->
                        BikeStations.invoke(reader)
                    }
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
     * Second-level connection under one nearby node. Its edges follow the same required-list rules
     * as NearBikeStation.edges.
     */
    data class BikeStations(
        val __typename: String = "RouteBikeStationConnection",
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
             * Same rule as NearBikeStation.invoke: a null list or a null element throws, and an
             * empty list is kept empty.
             */
            operator fun invoke(reader: ResponseReader): BikeStations {
                return BikeStations(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    edges = reader.readList(RESPONSE_FIELDS[1]) { reader ->
                        reader.readObject { reader ->
                            Edge1.invoke(reader)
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
     * Pairs a station node with distance, a nullable Double that is read and written as is, with
     * no conversion.
     */
    data class Edge1(
        val __typename: String = "RouteBikeStationEdge",
        val distance: Double?,
        val node: Node1?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // writeDouble takes a nullable value, so a null distance is written back as null.
                writer.writeDouble(RESPONSE_FIELDS[1], distance)
                writer.writeObject(RESPONSE_FIELDS[2], node?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forDouble("distance", "distance", null, true, null),
                ResponseField.forObject("node", "node", null, true, null)
            )

            /**
             * Reads in RESPONSE_FIELDS order: __typename (required), then distance (may be null),
             * then the station node.
             */
            operator fun invoke(reader: ResponseReader): Edge1 {
                return Edge1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    distance = reader.readDouble(RESPONSE_FIELDS[1]),
                    node = reader.readObject(RESPONSE_FIELDS[2]) { reader ->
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
     * Leaf of the tree: one bike station with a required id and an optional name and coordinates.
     */
    data class Node1(
        val __typename: String = "BikeStation",
        val id: String,
        val name: String?,
        val lat: Double?,
        val lon: Double?
    ) {
        /**
         * Five writes in the same index order as RESPONSE_FIELDS. A null name, lat or lon is
         * written as null.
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
            /**
             * invoke and the marshaller share indexes 0 to 4, so inserting a field means shifting
             * the indexes in both.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forDouble("lat", "lat", null, true, null),
                ResponseField.forDouble("lon", "lon", null, true, null)
            )

            /**
             * Only __typename and id are asserted. name, lat and lon stay null when the reply
             * gives null, so a station without coordinates still parses.
             */
            operator fun invoke(reader: ResponseReader): Node1 {
                return Node1(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    name = reader.readString(RESPONSE_FIELDS[2]),
                    lat = reader.readDouble(RESPONSE_FIELDS[3]),
                    lon = reader.readDouble(RESPONSE_FIELDS[4])
                )
            }

            fun Mapper(): ResponseFieldMapper<Node1> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }
}
