/*
 * Defines an Apollo GraphQL query that fetches the station list for one language and turns the
 * JSON reply into a tree of data classes: Data, then Stations, Edge, Node, Fragments and finally
 * the Station fragment. The request side combines QUERY_DOCUMENT, OPERATION_NAME and the single
 * lang variable into a body through OperationRequestBodyComposer. On the response side, every
 * parse overload ends in SimpleOperationResponseParser, which reads the tree downward. Each
 * level's invoke reads fields by index from its own RESPONSE_FIELDS array, and its marshaller
 * writes them back using the same array, so reading and writing stay in step.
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

import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.Station

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * 取得站點列表
 */
data class StationsQuery(val lang:String) : Query<StationsQuery.Data, StationsQuery.Data, Operation.Variables> {
    /**
     * Marks the backing field transient so Java serialization leaves it out; it is rebuilt from
     * lang whenever an instance is constructed, and the data class equals and hashCode depend only
     * on lang.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The key "lang" must match the $lang variable in QUERY_DOCUMENT and the variableName in
        // Data's RESPONSE_FIELDS, or the server receives an unbound variable.
        override fun valueMap(): Map<String, Any> = mutableMapOf("lang" to lang)

        // Writes lang as a JSON string into the request's variables object when the body is
        // composed.
        override fun marshaller(): InputFieldMarshaller =
            InputFieldMarshaller { writer ->
                writer.writeString("lang", lang)
            }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper { responseReader -> Data(responseReader) }

    /**
     * Every parse overload ends up here: ByteString input is first copied into an okio Buffer, and
     * the overloads without an adapter argument use ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Sends the full query text with automatic persisted queries turned off.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Passes the caller's flags to the composer unchanged, so callers can turn persisted queries
     * on or leave out the document text.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
                                    scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters)
    }

    override fun operationId(): String = OPERATION_ID

    /**
     * Data is already the result type, so no unwrapping is needed.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Root of the parsed result; stations is nullable because its field is declared optional,
     * which is the true argument in RESPONSE_FIELDS.
     */
    data class Data(
        val stations: Stations?
    ) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], stations?.marshaller())
            }
        }

        companion object {

            /**
             * The argument map points the stations field's lang argument at the query variable,
             * not at a literal value.
             */
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forObject(
                    "stations", "stations", mapOf("lang" to mapOf(
                        "kind" to "Variable",
                        "variableName" to "lang"
                    )), true, null
                )
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
                Data(reader)
            }

            /**
             * If the reply has no stations object, readObject yields null and the lambda never
             * runs, so Data ends up with stations set to null instead of failing.
             */
            operator fun invoke(reader: ResponseReader): Data  {
                return Data(
                    stations = ( reader.readObject(RESPONSE_FIELDS[0]) { _reader ->
                        Stations(_reader)
                    }
                        )
                )
            }
        }
    }

    /**
     * 固定站牌列表, GraphQL回傳的reader.readObject使用
     */
    data class Stations(
        val __typename: String = "StationListConnection",
        val edges: List<Edge>
    ) {

        /**
         * Writes __typename first and then each edge through its own marshaller; the list?.forEach
         * step skips the loop when the writer passes a null list.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeList(RESPONSE_FIELDS[1], edges) { list, listItemWriter ->
                    list?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
            }
        }

        companion object {

            private val RESPONSE_FIELDS:
                    Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename",
                    "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forList("edges", "edges", null,
                    false, null)
            )

            fun Mapper(): ResponseFieldMapper<Stations> =
                ResponseFieldMapper { reader ->
                    Stations(reader)
                }

            /**
             * Both fields are required: a missing __typename or edges list throws
             * NullPointerException at !!, and so does any null element, so edges of [e1, null]
             * fail at map { it!! }.
             */
            operator fun invoke(reader: ResponseReader): Stations {
                return Stations(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    edges = reader.readList(RESPONSE_FIELDS[1]) {
                        it.readObject<Edge> { _reader -> Edge(_reader) } }!!.map { it!! }
                )
            }


        }
    }

    /**
     * 固定站牌節點, GraphQL回傳的reader.readObject使用
     */
    data class Edge(
        val __typename: String = "StationListEdge",
        val node: Node?
    ) {

        /**
         * When node is null, a null object is written, which mirrors the optional node field.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
            }
        }

        companion object {

            private val RESPONSE_FIELDS:
                    Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename",
                    "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forObject("node", "node", null,
                    true, null)
            )

            fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { reader ->
                Edge(reader)
            }

            /**
             * The node field is optional, so an edge whose node is JSON null still builds, with
             * node set to null.
             */
            operator fun invoke(reader: ResponseReader): Edge {
                return Edge(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    node = reader.readObject(RESPONSE_FIELDS[1]) { _reader ->
                        Node(_reader)
                    }
                    )
            }

        }
    }

    /**
     * 固定站牌物件, GraphQL回傳的reader.readObject使用
     */
    data class Node(
        val __typename: String = "IStation",
        val fragments: Fragments
    ) {

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment writes into the same writer, so the station fields appear inline in
                // the node object beside __typename, not as a nested object.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {

            private val RESPONSE_FIELDS:
                    Array<com.apollographql.apollo.api.ResponseField> = arrayOf(
                com.apollographql.apollo.api.ResponseField.forString("__typename",
                    "__typename", null, false, null),
                com.apollographql.apollo.api.ResponseField.forString("__typename",
                    "__typename", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { reader ->
                Node(reader)
            }

            /**
             * Fragments reads from the same reader as the node because the station fragment's
             * fields sit at the node's level in the JSON.
             */
            operator fun invoke(reader: ResponseReader): Node {
                return Node(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments(reader)
                    )
            }

        }

        /**
         * 站牌片段(fragment station)
         */
        data class Fragments(
            val station: Station
        ) {

            /**
             * Hands the station fragment's marshaller to writeFragment so its fields are merged
             * into the enclosing node object.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(station.marshaller())
                }
            }

            companion object {

                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
                    Fragments(reader)
                }

                /**
                 * Builds the Station fragment from the node's own reader; a null result from
                 * readFragment throws at !!, so every node must carry the station fragment.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        station = reader.readFragment(RESPONSE_FIELDS[0]) { _reader ->
                            Station(_reader)
                        }!!
                    )
                }

            }
        }
    }

    companion object {
        /**
         * Returned by operationId() as this operation's fixed identifier.
         */
        const val OPERATION_ID: String =
            "7fe9ce60df8f2cb594d78d577419952060f637cd4e9ab0e647bff0b63c17a2e9"

        /**
         * Minified once when the companion loads; ${'$'} puts a literal dollar sign into the raw
         * string so Kotlin does not treat $lang as a string template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        query Stations(${'$'}lang:String!) {
          stations(lang:${'$'}lang) {
            __typename
            edges {
              __typename
              node {
                __typename
                ...station
              }
            }
          }
        }
        fragment station on IStation {
          __typename
          id
          name
          lat
          lon
        }
        """.trimIndent()
        )

        /**
         * "Stations" matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String  = "Stations"
        }
    }

}
