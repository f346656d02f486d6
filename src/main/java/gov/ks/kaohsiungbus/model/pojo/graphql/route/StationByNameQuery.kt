/*
 * Describes the StationByName GraphQL query for the Apollo client. It carries the name and lang
 * variables, builds request bodies that send them, and turns a JSON response into a typed tree.
 * Parsing runs from the parse overloads into SimpleOperationResponseParser, which uses
 * responseFieldMapper to start Data; Data, StationsByName, Edge and Node then each read their own
 * fields through a ResponseReader. Each nested type also has a marshaller that writes its fields
 * back in the order of its RESPONSE_FIELDS array, so one field list per type serves both reading
 * and writing.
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
data class StationByNameQuery(val name: String, val lang: String) : Query<StationByNameQuery.Data, StationByNameQuery.Data, Operation.Variables> {

    companion object {
        /**
         * Returned by operationId to identify this query document, so editing QUERY_DOCUMENT
         * without updating it leaves the two out of step.
         */
        const val OPERATION_ID: String = "a2adebb2cd0956321035142c633a0cb4c9cf12929fdcd54b1ea9e43a3bb2dab4"

        /**
         * Minified once, when the companion is initialized. Each level requests __typename because
         * every nested invoke reads it with !!, so dropping it here would make parsing throw.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query StationByName(\$name: String!, \$lang: String!) {\n" +
                "  stationsByName(name: \$name, lang: \$lang) {\n" +
                "    __typename\n" +
                "    edges {\n" +
                "      __typename\n" +
                "      node {\n" +
                "        __typename\n" +
                "        id\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}")

        /**
         * A single shared instance, returned by name().
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "StationByName"
        }
    }

    override fun queryDocument() = QUERY_DOCUMENT
    /**
     * Data is both the operation data and the wrapped type, so the value, or null, passes through
     * unchanged.
     */
    override fun wrapData(data: Data?) = data
    override fun operationId() = OPERATION_ID

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on each call; mutableMapOf keeps insertion order. Example:
        // StationByNameQuery("Main St", "en") gives {name=Main St, lang=en}.
        override fun valueMap(): Map<String, Any?> {
            val m = mutableMapOf<String, Any?>()
            m.put("name", name)
            m.put("lang", lang)
            return m
        }

        override fun marshaller(): InputFieldMarshaller {
            // Writes both values as strings under the same keys that valueMap uses, matching the
            // String! declarations in QUERY_DOCUMENT.
            return InputFieldMarshaller { writer ->
                writer.writeString("name", this@StationByNameQuery.name)
                writer.writeString("lang", this@StationByNameQuery.lang)
            }
        }
    }

    override fun variables() = variables

    /**
     * Default body: the query text is included, automatic persisted queries are off, and
     * ScalarTypeAdapters.DEFAULT is used. This is the same as calling the three-argument overload
     * with false, true and DEFAULT.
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
     * The caller picks every option; with withQueryDocument set to false, the body leaves out the
     * query text.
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
     * Same defaults as the no-argument overload; only the scalar adapters vary.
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
     * All four parse overloads end in the BufferedSource version, with ScalarTypeAdapters.DEFAULT
     * filled in when no adapters are given.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into an okio Buffer so they can be read as a BufferedSource.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The parser reads the response JSON and builds Data through responseFieldMapper. An
        // IOException comes from reading the source.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Returns a new mapper on each call, and that mapper delegates to Data.invoke.
        return Data.Mapper()
    }

    /**
     * Root of the response; stationsByName may be null because its field is declared optional.
     */
    data class Data(
        val stationsByName: StationsByName?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], stationsByName?.marshaller())
            }
        }

        companion object {
            /**
             * Index 0 is shared by invoke and marshaller. The argument map makes name and lang
             * resolve from the operation variables rather than from literal values.
             */
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forObject("stationsByName", "stationsByName", mapOf("name" to mapOf(
                    "kind" to "Variable", "variableName" to "name"), "lang" to mapOf(
                    "kind" to "Variable", "variableName" to "lang")
                ), true, null)
            )

            /**
             * If the field is null, readObject skips the lambda and stationsByName stays null.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    stationsByName = reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                        StationsByName.invoke(reader)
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
     * The default __typename applies only when an instance is built in code; parsing always takes
     * the value from the response.
     */
    data class StationsByName(
        val __typename: String = "StationConnection",
        val edges: List<Edge>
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
             * Both fields are required: a null __typename or a null edges list throws
             * NullPointerException at !!, and map { it!! } does the same for any null element.
             * Example: two edges, the second with node null, give two Edge values, the second
             * holding node = null.
             */
            operator fun invoke(reader: ResponseReader): StationsByName {
                return StationsByName(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    edges = reader.readList(RESPONSE_FIELDS[1]) { reader ->
                        reader.readObject { reader ->
                            Edge.invoke(reader)
                        }
                    }!!.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<StationsByName> {
                return ResponseFieldMapper {
                    invoke(it)
                }
            }
        }
    }

    data class Edge(
        val __typename: String = "StationEdge",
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
             * Only __typename is required here; a null node is kept as null.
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

    data class Node(
        val __typename: String = "Station",
        val id: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // writeCustom needs a CustomTypeField, so index 1 must stay a forCustomType entry
                // or the cast throws ClassCastException.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id as Any)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
            )

            /**
             * The id goes through the CustomType.ID entry of the adapters given to parse, and a
             * null id throws at !!.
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
