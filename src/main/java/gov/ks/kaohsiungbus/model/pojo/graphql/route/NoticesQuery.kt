/*
 * Defines an Apollo GraphQL query that takes no variables and fetches a notices connection, where
 * each edge holds a node with optional content and link text. Requests are built by
 * OperationRequestBodyComposer from this operation's query document, variables and operation id.
 * Responses are parsed by SimpleOperationResponseParser, which calls the root mapper; from there
 * Data reads Notices, Notices reads each Edge, and each Edge reads its Node. The marshaller
 * methods walk the same tree in the same order to write the data back out. In every nested class,
 * the index into its RESPONSE_FIELDS array must line up with the constructor parameter it fills.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data serves as both the raw and the wrapped result type, so the parsed value reaches callers
 * unchanged.
 */
class NoticesQuery : Query<NoticesQuery.Data, NoticesQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Returns its argument, so a null parse result stays null and a non-null result is the same
     * Data instance.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables {
        // The query document declares no variables, so requests always carry the empty variables
        // object.
        return Operation.EMPTY_VARIABLES
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return object : ResponseFieldMapper<Data> {
            /**
             * This is the root entry point for parsing: the response parser passes the top-level
             * reader here, and Data(responseReader) reads the rest of the tree recursively.
             */
            override fun map(responseReader: ResponseReader): Data {
                return Data(responseReader)
            }

        }
    }

    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> {
        // All other parse overloads funnel into this one. The ByteString forms copy the bytes into
        // a Buffer, and the forms without adapters pass ScalarTypeAdapters.DEFAULT.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> {
        // Buffer.write returns the same buffer, so it can be passed straight on as the
        // BufferedSource.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Automatic persisted queries are off and the full query text is included, so the server
        // receives the complete document rather than only an id.
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun composeRequestBody(): ByteString {
        // Same body as the overload above, but built with the default scalar adapters.
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Unlike the other two overloads, this one lets the caller choose whether to use
        // persisted-query mode and whether to send the document text.
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * Represents one entry of the edges list; its node is required and is never null once parsed.
     */
    data class Edge(val __typename: String = "NoticeEdge", val node: Node) {

        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Writes the type name first, then the node object through the node's own
                    // marshaller, which keeps the write order the same as the read order in
                    // invoke.
                    writer.writeString(RESPONSE_FIELDS[0], this@Edge.__typename)
                    writer.writeObject(RESPONSE_FIELDS[1], this@Edge.node.marshaller())
                }
            }
        }

        companion object {
            /**
             * In each ResponseField, the fourth argument marks the field as optional; here both
             * are false, so the reader below treats a missing value as an error.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("node", "node", null, false, null)
            )

            /**
             * The !! assertions throw a NullPointerException if the response omits __typename or
             * node, which enforces the non-optional declarations above.
             */
            operator fun invoke(reader: ResponseReader): Edge {
                return Edge(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readObject(RESPONSE_FIELDS[1]) {
                        // readObject gives the lambda a reader scoped to the node object, so Node
                        // reads its fields relative to that object.
                        Node(it)
                    }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Edge> {
                return object : ResponseFieldMapper<Edge> {
                    override fun map(responseReader: ResponseReader): Edge {
                        return Edge(responseReader)
                    }

                }
            }
        }

    }

    /**
     * Unlike the other fields in this query, content and link are declared optional, so they may
     * be null in a parsed result.
     */
    data class Node(val __typename: String = "Notice", val content: String?, val link: String?) {

        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@Node.__typename)
                    writer.writeString(RESPONSE_FIELDS[1], this@Node.content)
                    writer.writeString(RESPONSE_FIELDS[2], this@Node.link)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("content", "content", null, true, null),
                ResponseField.forString("link", "link", null, true, null)
            )

            /**
             * Only __typename is asserted non-null here; content and link are passed through as
             * read, null included.
             */
            operator fun invoke(reader: ResponseReader): Node {
                return Node(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1]),
                    reader.readString(RESPONSE_FIELDS[2])
                )
            }

            fun Mapper(): ResponseFieldMapper<Node> {
                return object : ResponseFieldMapper<Node> {
                    override fun map(responseReader: ResponseReader): Node {
                        return Node(responseReader)
                    }

                }
            }
        }
    }

    /**
     * Root of the response. Notices is nullable because the field is declared optional.
     */
    data class Data(val notices: Notices?) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // When notices is null, the safe call passes a null marshaller, so the field
                    // is written out as null.
                    writer.writeObject(RESPONSE_FIELDS[0],this@Data.notices?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("notices", "notices", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    reader.readObject(RESPONSE_FIELDS[0]) {
                        Notices(it)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data {
                        return Data(responseReader)
                    }
                }
            }
        }
    }

    /**
     * Wraps the edges list. The list itself is required, and so is each of its items.
     */
    data class Notices(val __typename: String = "NoticeConnection", val edges: List<Edge>) {

        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@Notices.__typename)
                    // Each edge is written through its own marshaller, so the Edge and Node levels
                    // are written recursively inside this list.
                    writer.writeList(
                        RESPONSE_FIELDS[1],
                        this@Notices.edges
                    ) { list: List<Edge>?, listItemWriter: ResponseWriter.ListItemWriter ->
                        list?.forEach {
                            listItemWriter.writeObject(it.marshaller())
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

            operator fun invoke(reader: ResponseReader): Notices {
                return Notices(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readList(RESPONSE_FIELDS[1]) {
                        // Each list item is read as an object and turned into an Edge. The !! on
                        // the list and the map { it!! } throw on a null list or a null item; for
                        // example, edges [null] fails while edges [] gives an empty list.
                        it.readObject {
                            Edge(it)
                        }
                    }!!.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<Notices> {
                return object : ResponseFieldMapper<Notices> {
                    override fun map(responseReader: ResponseReader): Notices {
                        return Notices(responseReader)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Returned by operationId() and used when request bodies are composed; it is a fixed
         * constant and is not computed from QUERY_DOCUMENT.
         */
        const val OPERATION_ID = "38dc920305995428bb33cfe41df18a8e19cbd08d8bb19bfc471e8f581a6bbef8"
        /**
         * The selection here must match the RESPONSE_FIELDS arrays. Adding a field to the query
         * needs a matching ResponseField, constructor parameter and read and write step in the
         * class that owns it; minify only compacts the whitespace of the text that is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query Notices {\n" +
                    "  notices {\n" +
                    "    __typename\n" +
                    "    edges {\n" +
                    "      __typename\n" +
                    "      node {\n" +
                    "        __typename\n" +
                    "        content\n" +
                    "        link\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
        )
        /**
         * Returned by name(); it matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "Notices"
            }
        }
    }


}
