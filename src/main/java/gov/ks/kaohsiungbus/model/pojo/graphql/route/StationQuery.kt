/*
 * Describes the Station GraphQL query for the Apollo client. It takes a station id and a language,
 * sends them as variables, and parses the response into Data → Station → Routes → Edge → Node. The
 * parse overloads funnel into SimpleOperationResponseParser, which starts at responseFieldMapper;
 * each nested companion's invoke then reads its fields and hands child readers to the next type.
 * Each type's marshaller writes fields back in the order of its RESPONSE_FIELDS array, so reading
 * and writing depend on the same indices.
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
data class StationQuery(val id: Int, val lang: String) : Query<StationQuery.Data, StationQuery.Data, Operation.Variables> {

    companion object {
        /**
         * Returned by operationId to identify this query document; it stays paired with
         * QUERY_DOCUMENT, so changing one without the other leaves them out of step.
         */
        const val OPERATION_ID: String = "f9d43255483fcb74e2dbf02317d38b46cf3d788737fc68a452760a860d306ccc"

        /**
         * Minified once, at companion initialization. Every __typename requested here is read with
         * !! below, and goBack and orderNo are read the same way, so removing any of them makes
         * parsing throw.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query Station(\$id: Int!, \$lang: String!) {\n" +
                "  station(id: \$id, lang: \$lang) {\n" +
                "    __typename\n" +
                "    routes {\n" +
                "      __typename\n" +
                "      edges {\n" +
                "        __typename\n" +
                "        goBack\n" +
                "        orderNo\n" +
                "        node {\n" +
                "          __typename\n" +
                "          id\n" +
                "        }\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}")

        /**
         * A single shared instance, returned by name().
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "Station"
        }
    }

    override fun queryDocument() = QUERY_DOCUMENT
    /**
     * Data is both the operation data and the wrapped type, so no conversion happens.
     */
    override fun wrapData(data: Data?) = data
    override fun operationId() = OPERATION_ID

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // A new insertion-ordered map on each call. Example: StationQuery(42, "en") gives {id=42,
        // lang=en}, with id kept as an Int.
        override fun valueMap(): Map<String, Any?> {
            val m = mutableMapOf<String, Any?>()
            m.put("id", id)
            m.put("lang", lang)
            return m
        }

        override fun marshaller(): InputFieldMarshaller {
            // id is written with writeInt to match $id: Int!, and lang with writeString to match
            // $lang: String!. The keys must equal the variable names in QUERY_DOCUMENT.
            return InputFieldMarshaller { writer ->
                writer.writeInt("id", this@StationQuery.id)
                writer.writeString("lang", this@StationQuery.lang)
            }
        }
    }

    override fun variables() = variables

    /**
     * Default body: the query text is included, automatic persisted queries are off, and the
     * default scalar adapters are used.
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
     * Every option comes from the caller; passing false for withQueryDocument leaves the query
     * text out of the body.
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
     * Keeps the default flags and swaps in only the caller's scalar adapters.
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
     * Fills in ScalarTypeAdapters.DEFAULT, which then decides how the custom ID scalar in Node is
     * read.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Every parse overload ends here. The parser reads the JSON and builds Data through
        // responseFieldMapper, and IOException comes from the source.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Each call makes a new mapper that delegates to Data.invoke.
        return Data.Mapper()
    }

    /**
     * station is nullable because its field is declared optional, so a response with station null
     * still parses.
     */
    data class Data(
        val station: Station?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], station?.marshaller())
            }
        }

        companion object {
            /**
             * The argument map binds id and lang to the operation variables, so the field's
             * arguments follow whatever variables() holds.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forObject("station", "station", mapOf("id" to mapOf(
                    "kind" to "Variable", "variableName" to "id"), "lang" to mapOf(
                    "kind" to "Variable", "variableName" to "lang")
                ), true, null)
            )

            /**
             * When station is null in the response, the lambda is skipped and Data(station = null)
             * is returned.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    station = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                        Station.invoke(reader)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * Only __typename is required; routes may be null.
     */
    data class Station(
        val __typename: String = "Station",
        val routes: Routes?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], routes?.marshaller())
            }
        }

        companion object {
            /**
             * Index 0 is the required __typename and index 1 is the optional routes, matching the
             * reads in invoke and the writes in marshaller.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("routes", "routes", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Station {
                return Station(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    routes = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                        Routes.invoke(reader)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Station> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * The default __typename is used only for instances built in code; parsing overwrites it with
     * the response value.
     */
    data class Routes(
        val __typename: String = "StationRouteConnection",
        val edges: List<Edge>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Each Edge writes itself through its own marshaller; the list passed in is edges,
                // which is non-null.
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
             * A null edges list fails at !!, and map { it!! } turns the reader's nullable items
             * into List<Edge>, so any null element also throws NullPointerException. An empty list
             * parses to an empty edges.
             */
            operator fun invoke(reader: ResponseReader): Routes {
                return Routes(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    edges = reader.readList(RESPONSE_FIELDS[1]) { reader ->
                        reader.readObject { reader ->
                            Edge.invoke(reader)
                        }
                    }!!.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<Routes> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    /**
     * goBack and orderNo are required Ints, while node may be null.
     */
    data class Edge(
        val __typename: String = "StationRouteEdge",
        val goBack: Int,
        val orderNo: Int,
        val node: Node?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], goBack)
                writer.writeInt(RESPONSE_FIELDS[2], orderNo)
                writer.writeObject(RESPONSE_FIELDS[3], node?.marshaller())
            }
        }

        companion object {
            /**
             * The marshaller and invoke index this array 0 to 3, so reordering it means changing
             * both.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("goBack", "goBack", null, false, null),
                ResponseField.forInt("orderNo", "orderNo", null, false, null),
                ResponseField.forObject("node", "node", null, true, null)
            )

            /**
             * Example:
             * {"__typename":"StationRouteEdge","goBack":1,"orderNo":5,"node":{"__typename":"Route","id":"R1"}}
             * gives Edge(goBack = 1, orderNo = 5, node = Node(id = "R1")). A missing goBack or
             * orderNo throws at !!, but a null node stays null.
             */
            operator fun invoke(reader: ResponseReader): Edge {
                return Edge(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    goBack = reader.readInt(RESPONSE_FIELDS[1])!!,
                    orderNo = reader.readInt(RESPONSE_FIELDS[2])!!,
                    node = reader.readObject(RESPONSE_FIELDS[3]) { reader ->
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
     * The default __typename applies only when a Node is built in code.
     */
    data class Node(
        val __typename: String = "Route",
        val id: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // writeCustom requires a CustomTypeField, so index 1 must remain a forCustomType
                // entry or the cast throws ClassCastException.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id as Any)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
            )

            /**
             * id is converted through the CustomType.ID adapter from the ScalarTypeAdapters given
             * to parse; a null id throws at !!.
             */
            operator fun invoke(reader: ResponseReader): Node {
                return Node(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Node> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }
}
