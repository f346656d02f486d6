/*
 * Runs one GraphQL query through the Apollo client runtime that fetches notify entries for a
 * token, and turns the reply into typed objects. On the request side, the single token variable is
 * written by the variables marshaller, and composeRequestBody sends it together with the full
 * query text. On the response side, each parse overload ends in SimpleOperationResponseParser,
 * which calls responseFieldMapper and so Data.invoke. Each level then reads its RESPONSE_FIELDS in
 * order and hands nested objects to the next type's invoke: Data, then Notifies, then each Edge,
 * then Node, then Fragments, then Notify. Every marshaller writes the same fields back in the same
 * order.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.Notify

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The data class equality and hashCode cover only token, because variables is declared in the body
 * rather than in the primary constructor.
 */
data class NotifiesQuery(val token: String) :
    Query<NotifiesQuery.Data, NotifiesQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return object : InputFieldMarshaller {
                override fun marshal(writer: InputFieldWriter) {
                    // The key must match the $token name declared in QUERY_DOCUMENT and the
                    // variableName in Data's field arguments, or the server gets no value for the
                    // required String!.
                    writer.writeString("token", token)
                }
            }
        }

        override fun valueMap(): Map<String, Any> {
            // A LinkedHashMap keeps entries in insertion order; with only one entry, the map is
            // simply {token=<token>}.
            val valueMap: MutableMap<String, Any> = java.util.LinkedHashMap()
            valueMap["token"] = token
            return valueMap
        }
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data is used both as the parsed type and the wrapped type, so no conversion is needed.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * The parser calls this once for the top-level data object; the lambda forwards it to the Data
     * companion's invoke operator.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader -> Data.Companion.invoke(responseReader) }
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Any IOException from reading the source propagates to the caller; GraphQL errors in the
        // payload end up in the returned Response.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The bytes are copied into a fresh okio Buffer so the ByteString overload reuses the
        // BufferedSource path.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // autoPersistQueries is false and withQueryDocument is true here, so the body carries the
        // whole minified document, not just OPERATION_ID.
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
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * notifies is nullable because its field is declared optional (the true argument in
     * RESPONSE_FIELDS); a null reply field yields Data(null).
     */
    data class Data(val notifies: Notifies?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            // When notifies is null, a null object is written under the notifies key rather than
            // the key being dropped.
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(
                    RESPONSE_FIELDS[0],
                    if (notifies != null) notifies.marshaller() else null
                )
            }
        }

        companion object {
            /**
             * The argument map binds the field's token argument to the operation's token variable
             * by name, rather than to a literal value.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "notifies", "notifies",
                    mapOf("token" to mapOf("kind" to "Variable", "variableName" to "token")), true,
                    null
                )
            )

            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    reader.readObject(RESPONSE_FIELDS[0]) { reader -> Notifies.Companion.invoke(reader) } // Notifies
                )
            }

            /**
             * It gives the same result as invoke, wrapped as a ResponseFieldMapper for callers
             * that need that interface.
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
     * edges is non-null, unlike Data.notifies; the default __typename applies only when built in
     * code, since invoke always passes the value it read.
     */
    data class Notifies(
        val __typename: String = "NotifyConnection",
        val edges: List<Edge>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeList(
                    RESPONSE_FIELDS.get(1),
                    edges
                ) { listItems, listItemWriter ->
                    if (listItems != null) {
                        // Each edge marshals itself as one list element, keeping the order of
                        // edges in the list.
                        for (listItem in listItems) {
                            listItemWriter.writeObject(listItem.marshaller())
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
             * The !! operators throw a NullPointerException if __typename or edges is null, and
             * map { it!! } does the same for any null element. For example, edges [edge, null]
             * fails on the second item instead of producing a shorter list.
             */
            operator fun invoke(reader: ResponseReader): Notifies {
                return Notifies(
                    reader.readString(RESPONSE_FIELDS[0])!!,  // __typename
                    reader.readList(
                        RESPONSE_FIELDS.get(1)
                    ) { listItemReader ->
                        listItemReader.readObject { reader -> Edge.Companion.invoke(reader) }
                    }!!.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<Notifies> {
                return object : ResponseFieldMapper<Notifies> {
                    override fun map(responseReader: ResponseReader): Notifies {
                        return invoke(responseReader)
                    }
                }
            }
        }
    }

    /**
     * node is nullable, so an edge may carry only its __typename.
     */
    data class Edge(
        val __typename: String = "NotifyEdge",
        val node: Node?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS.get(0), __typename)
                writer.writeObject(
                    RESPONSE_FIELDS.get(1),
                    if (this.node != null) this.node.marshaller() else null
                )
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("node", "node", null, true, null)
            )

            /**
             * Fields are read in RESPONSE_FIELDS order: __typename is required and asserted with
             * !!, and a null node stays null without calling Node.invoke.
             */
            operator fun invoke(reader: ResponseReader): Edge {
                return Edge(
                    reader.readString(RESPONSE_FIELDS[0])!!,  // __typename
                    reader.readObject(RESPONSE_FIELDS[1]) { reader -> Node.Companion.invoke(reader) }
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
     * fragments holds the fields selected by the notify fragment, parsed from the same JSON object
     * as the node itself.
     */
    data class Node(
        val __typename: String = "Notify",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment's fields are written into the node's own writer, so they appear
                // flattened beside __typename rather than nested under a separate key.
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(val notify: Notify) {
            fun marshaller(): ResponseFieldMarshaller {
                // writeFragment lets the Notify marshaller add its fields directly into the
                // current object.
                return ResponseFieldMarshaller { writer -> writer.writeFragment(notify.marshaller()) }
            }

            companion object {
                /**
                 * With no type conditions given, the fragment is read for every node regardless of
                 * the __typename received.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        null
                    )
                )

                /**
                 * readFragment's result is asserted non-null, so a null there surfaces as a
                 * NullPointerException rather than a Fragments with no notify.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        reader.readFragment(
                            RESPONSE_FIELDS[0]
                        ) { reader -> Notify.Companion.invoke(reader) }!!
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
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Fragments.invoke gets the same reader as the node, so the Notify fields are read
             * from the node object after __typename.
             */
            operator fun invoke(reader: ResponseReader): Node {
                return Node(
                    reader.readString(RESPONSE_FIELDS[0])!!,  // __typename
                    Fragments.Companion.invoke(reader)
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

    companion object {
        /**
         * operationId() returns this constant; the request body goes with the full document as
         * long as autoPersistQueries stays false.
         */
        const val OPERATION_ID = "90eda8d928d642315abe5da6f8cb62aaf0aebe3a14335ac0ac9475c44a5e029f"
        /**
         * The \$ escapes keep Kotlin from treating $token as a string template. The minifier
         * squeezes the whitespace before the text is sent. Because of the routeId:xno alias, the
         * server returns that value under the key routeId, not xno.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query Notifies(\$token:String!) {\n" +
                    "  notifies(token: \$token) {\n" +
                    "    __typename\n" +
                    "    edges {\n" +
                    "      __typename\n" +
                    "      node {\n" +
                    "        __typename\n" +
                    "        ...notify\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment notify on Notify {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  routeId:xno\n" +
                    "  stationId\n" +
                    "  goBack\n" +
                    "  earlier\n" +
                    "  carId\n" +
                    "  day\n" +
                    "  startAt\n" +
                    "  endAt\n" +
                    "}"
        )
        /**
         * The name matches the one declared in the query text, "query Notifies".
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "Notifies"
            }
        }
    }
}
