/*
 * Defines a GraphQL query that fetches providers, filtered by a list of integer operation types
 * and a language string. A caller builds ProvidersQuery from those two values. The variables
 * object turns them into the request body composed by OperationRequestBodyComposer, and every
 * parse overload passes the response to SimpleOperationResponseParser, which builds Data through
 * responseFieldMapper. Data, Providers, Edge, Node and Fragments follow the nesting of the query
 * document; each reads its fields in its companion invoke and writes them back in its marshaller.
 * Both directions index the same RESPONSE_FIELDS array.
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

import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.Provider

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class ProvidersQuery(
    val type: List<Int>,
    val lang: String
) : Query<ProvidersQuery.Data, ProvidersQuery.Data, Operation.Variables> {
    /**
     * Returns the companion constant, so every instance has the same id whatever its variables
     * are.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables  = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Data.invoke reads the root field and calls Providers, Edge and Node invoke in turn with
     * nested readers.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

    /**
     * The wrapped and unwrapped data types are both Data, so the value is returned as it is.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The ByteString overload copies its bytes into a Buffer and calls this overload; the
     * overloads without adapters use ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
         SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
         parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)


    /**
     * autoPersistQueries is false and withQueryDocument is true, so the body carries the full
     * query text; the no-argument overload below does the same with DEFAULT adapters.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
         OperationRequestBodyComposer.compose(
        this, false,
        true,
        scalarTypeAdapters
    )
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        this, false, true,
        ScalarTypeAdapters.DEFAULT
    )

    /**
     * Only this overload lets the caller choose both flags.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =  OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    )

    /**
     * This property is declared in the class body, not the constructor, so the data class equals,
     * hashCode and copy ignore it; it captures type and lang from this instance.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The keys must match the $type and $lang names declared in QUERY_DOCUMENT, or the server
        // cannot bind them.
        override fun valueMap(): Map<String, Any> = mapOf(
            "type" to type,
            "lang" to lang
        )

        override fun marshaller(): InputFieldMarshaller {
            // type is written in list order; for example, listOf(1, 3) is sent as [1, 3], and an
            // empty list is sent as an empty list, not omitted.
            return InputFieldMarshaller {requestWriter->
                requestWriter.writeList("type"){ list ->
                    type.forEach {
                        list.writeInt(it)
                    }
                }
                requestWriter.writeString("lang",lang)
            }
        }
    }

    /**
     * Maps the providers connection; edges must be present.
     */
    data class Providers(
        val __typename: String = "ProviderConnection",
        val edges: List<Edge>
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {writer->
                writer.writeString(RESPONSE_FIELDS[0],__typename)
                writer.writeList(RESPONSE_FIELDS[1],edges){
                    // The callback's list parameter is nullable, hence the safe call; each edge is
                    // written as a nested object through its own marshaller.
                    list,writer->
                    list?.forEach {
                        writer.writeObject(it.marshaller())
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
             * Each !! throws NullPointerException if __typename or edges is missing, and map {
             * it!! } throws on any null edge element, so the result holds only non-null edges.
             */
            operator fun invoke(reader: ResponseReader): Providers {
                return Providers(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                edges = reader.readList(RESPONSE_FIELDS[1]){reader->
                    reader.readObject { reader->
                        Edge.invoke(reader)
                    }
                }!!.map { it!! }
                )
            }

            fun Mapper():ResponseFieldMapper<Providers>{
                return ResponseFieldMapper {reader->
                    invoke(reader)
                }
            }

        }

    }

    /**
     * node is nullable, matching the true optional flag on its ResponseField.
     */
    data class Edge(
        val __typename: String = "ProviderEdge",
        val node: Node?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer->
                writer.writeString(RESPONSE_FIELDS[0],__typename)
                // A null node is written as a null object value.
                writer.writeObject(RESPONSE_FIELDS[1],node?.marshaller())

            }
        }
        companion object {
            private val  RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("node", "node", null, true, null)
            )
            /**
             * node stays null when the reader gives no object for it.
             */
            operator fun invoke(reader:ResponseReader): Edge {
                return Edge(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                node = reader.readObject(RESPONSE_FIELDS[1]){
                Node.invoke(it)
            }
            )
            }

            fun Mapper(): ResponseFieldMapper<Edge>{
                return ResponseFieldMapper {reader->
                    invoke(reader)
                }
            }
        }
    }

    /**
     * The fragment's fields sit beside __typename at the node level rather than under a nested
     * field, so Fragments reads from this same reader.
     */
    data class Node(
        val __typename: String = "Provider",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {writer->
                writer.writeString(RESPONSE_FIELDS[0],__typename)
                // The fragment writes into the same writer, which keeps its fields at the node
                // level.
                fragments.marshaller().marshal(writer)
            }
        }
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )
            operator fun invoke(reader:ResponseReader): Node {
                // Reads __typename first, then passes the same reader to Fragments.invoke.
                return Node(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                fragments = Fragments.invoke(reader)
            )
            }

            fun Mapper():ResponseFieldMapper<Node>{
                return ResponseFieldMapper {reader->
                    invoke(reader)
                }
            }



        }
        /**
         * Holds the provider fragment defined at the end of QUERY_DOCUMENT.
         */
        data class Fragments(
            val provider: Provider
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer->
                    writer.writeFragment(provider.marshaller())

                }
            }
            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )
                operator fun invoke(reader:ResponseReader): Fragments {
                    // The !! throws NullPointerException if the fragment read returns null.
                    return Fragments(
                    provider = reader.readFragment(RESPONSE_FIELDS[0]){
                        Provider.invoke(it)
                    }!!
                )
                }
                fun Mapper():ResponseFieldMapper<Fragments>{
                    return ResponseFieldMapper {reader->
                        invoke(reader)
                    }
                }
            }


        }
    }

    /**
     * Root of the response; providers is nullable, so a response without it still parses.
     */
    data class Data(
        val providers: Providers?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer->
                writer.writeObject(RESPONSE_FIELDS[0],providers?.marshaller())
            }
        }

        companion object {
            /**
             * The arguments map binds opTypes and lang to the variables named type and lang, so
             * their values come from the request variables.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "providers", "providers", mapOf<String, Any>(
                        "opTypes" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "type"
                        ),
                        "lang" to mapOf<String, Any>(
                            "kind" to "Variable",
                            "variableName" to "lang"
                        )
                    ), true, null
                )
            )

            /**
             * readObject may return null, which leaves Data.providers null.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    providers = reader.readObject(RESPONSE_FIELDS[0]){reader->
                        Providers.invoke(reader)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper {reader->
                    invoke(reader)
                }

            }
        }
    }
    companion object  {
        /**
         * Inside a raw string, ${'$'} produces a literal dollar sign, so $type and $lang stay
         * GraphQL variables instead of becoming Kotlin string templates.
         */
        val QUERY_DOCUMENT: String=QueryDocumentMinifier.minify("""query Providers(${'$'}type:[Int!]!, ${'$'}lang:String!) {
  providers(opTypes: ${'$'}type, lang: ${'$'}lang) {
    __typename
    edges {
      __typename
      node {
        __typename
        ...provider
      }
    }
  }
}
fragment provider on Provider {
  __typename
  id
  name
  telephone
  url
  opType
}""")
        /**
         * Returned by operationId().
         */
        const val OPERATION_ID: String = "c74569eb2e22adc2de538ef853f97b4bfd86b343c49d261c5fe800b7224278e4"
    /**
     * The name matches the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
        override fun name(): String {
            return "Providers"
        }
    }
    }

}
