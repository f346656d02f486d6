/*
 * Defines a GraphQL query, built on the Apollo runtime, that fetches route branch groupings for
 * one language, and turns the JSON reply into nested Kotlin data classes. On the way out,
 * composeRequestBody serialises the query text with the `lang` variable. On the way back, parse
 * hands the body to SimpleOperationResponseParser, which uses responseFieldMapper to build Data,
 * then RouteBranchs, each Edge and each Node through their companion invoke functions. Each nested
 * class keeps its own RESPONSE_FIELDS array, and its marshaller writes the fields back by the same
 * indexes its reader uses, so the two must stay in step.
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Because variables is declared in the body, data class equality, hashCode and copy cover only
 * lang.
 */
data class RouteBranchsQuery(
  val lang: String
) : Query<RouteBranchsQuery.Data, RouteBranchsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type, so nothing is converted here.
   */
  override fun wrapData(data: RouteBranchsQuery.Data?): RouteBranchsQuery.Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<RouteBranchsQuery.Data> =
      object: ResponseFieldMapper<RouteBranchsQuery.Data> {
      override fun map(responseReader: ResponseReader): RouteBranchsQuery.Data =
          RouteBranchsQuery.Data(responseReader)
    }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<RouteBranchsQuery.Data> = SimpleOperationResponseParser.parse(
      source, this, scalarTypeAdapters)

  /**
   * The ByteString is written into a fresh okio Buffer so the BufferedSource overload can read it.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<RouteBranchsQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The default adapters are enough here, since every field in the query is a built-in String or
   * Int.
   */
  override fun parse(source: BufferedSource): Response<RouteBranchsQuery.Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<RouteBranchsQuery.Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The two short overloads always send the full query text and never use automatic persisted
   * queries. Only the three-argument overload lets a caller change either setting.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The "lang" key must match the $lang variable in QUERY_DOCUMENT and the variableName in the
    // argument map of Data.RESPONSE_FIELDS, or the server receives no value.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>(
      "lang" to lang
    )

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeString("lang", lang)
    }
  }

  /**
   * Holds one route group: a master value and its branchs integers, both read exactly as the
   * server sends them.
   */
  data class Node(
    val __typename: String = "RouteBranch",
    val name: String,
    val master: Int,
    val branchs: List<Int>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
      writer.writeInt(RESPONSE_FIELDS[2], master)
      // A null list writes nothing for the items. An empty list writes an empty array.
      writer.writeList(RESPONSE_FIELDS[3], branchs) { values, listItemWriter ->
        values?.forEach { value ->
          listItemWriter.writeInt(value)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forInt("master", "master", null, false, null),
        ResponseField.forList("branchs", "branchs", null, false, null)
      )

      /**
       * Every field is marked non-null, and each !! turns a server null into a
       * NullPointerException. For example, branchs [12, null] fails at it!! even though the list
       * itself is present.
       */
      operator fun invoke(reader: ResponseReader): Node = Node(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        name = reader.readString(RESPONSE_FIELDS[1])!!,
        master = reader.readInt(RESPONSE_FIELDS[2])!!,
        branchs = reader.readList<Int>(RESPONSE_FIELDS[3]) { listItem ->
          listItem.readInt()
        }!!.map { it!! }
      )

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  data class Edge(
    val __typename: String = "RouteBranchEdge",
    val node: Node
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], node.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Edge = Edge(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
      node = reader.readObject<Node>(RESPONSE_FIELDS[1]) {
        reader -> Node(reader)
        }!!
      )

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  data class RouteBranchs(
    val __typename: String = "RouteBranchConnection",
    val edges: List<Edge>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], edges) { values, listItemWriter ->
        values?.forEach { edge ->
          listItemWriter.writeObject(edge.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      /**
       * Each list item is read as an object through Edge, so one null edge or one malformed node
       * fails the whole reply.
       */
      operator fun invoke(reader: ResponseReader): RouteBranchs = RouteBranchs(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        edges = reader.readList<Edge>(RESPONSE_FIELDS[1]){
          reader -> reader.readObject<Edge> { reader -> Edge(reader) }
        }!!.map { it!! }
      )

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<RouteBranchs> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  /**
   * routeBranchs is the only nullable level. A null here gives Data(null) rather than an
   * exception.
   */
  data class Data(
    val routeBranchs: RouteBranchs?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], if (routeBranchs == null) null else
          routeBranchs.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("routeBranchs", "routeBranchs", mapOf<String, Any>(
          "lang" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "lang"
          )
          ), true, null)
      )

      operator fun invoke(reader: ResponseReader): Data = Data(
        routeBranchs = reader.readObject<RouteBranchs>(RESPONSE_FIELDS[0]) {
          reader -> RouteBranchs(reader)
        }
      )

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String = "b28f0bba50db809af3aedffd9a37438aee85d2dbb7956d938fb2cea91c0de397"

    /**
     * trimMargin strips the "|" prefixes, and ${'$'} puts a literal dollar sign in the raw string.
     * The minifier then collapses the whitespace before the text is sent.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query RouteBranchs(${'$'}lang:String!) {
        |  routeBranchs(lang:${'$'}lang) {
        |    __typename
        |    edges {
        |      __typename
        |      node {
        |        __typename
        |        name
        |        master
        |        branchs
        |      }
        |    }
        |  }
        |}
      """.trimMargin())

    val OPERATION_NAME: OperationName = object : OperationName {
      // Must equal the operation name declared after `query` in QUERY_DOCUMENT.
      override fun name(): String = "RouteBranchs"
    }
  }
}
