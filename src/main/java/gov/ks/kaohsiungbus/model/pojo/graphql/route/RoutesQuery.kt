/*
 * Defines an Apollo GraphQL query that fetches bus routes for one language and maps the response
 * into the nested classes Data, Routes, Edge, Node and Fragments, with each route's own fields
 * parsed by Route. A query instance supplies its variables, the minified query text and an
 * operation id. The parse overloads all reach SimpleOperationResponseParser, which uses
 * responseFieldMapper to build Data from the top down. Each nested class reads its fields through
 * its own RESPONSE_FIELDS array, and its marshaller writes them back through the same array.
 * Required fields are unwrapped with !!, so a missing value throws while parsing instead of
 * producing a partial object.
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

import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.Route

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * lang is both the only operation variable and the argument passed to the routes field; because
 * this is a data class, two queries with the same lang compare equal.
 */
data class RoutesQuery(
  val lang: String
) : Query<RoutesQuery.Data, RoutesQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The map key "lang" must match $lang in QUERY_DOCUMENT and the variableName in
    // Data.RESPONSE_FIELDS, or the argument will not resolve.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also { map ->
          map["lang"] = lang
        }

    override fun marshaller(): InputFieldMarshaller =
        InputFieldMarshaller.invoke { writer -> writer.writeString("lang", lang)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The raw and wrapped data types are both Data, so the parsed value is passed through unchanged.
   */
  override fun wrapData(data: RoutesQuery.Data?): RoutesQuery.Data? = data

  override fun variables(): Operation.Variables = variables

  @Suppress("UNCHECKED_CAST")
  override fun responseFieldMapper(): ResponseFieldMapper<RoutesQuery.Data> = ResponseFieldMapper {
      responseReader -> RoutesQuery.Data(responseReader) }

  override fun name(): OperationName = OPERATION_NAME

  /**
   * This is the parse overload that does the work; the other three delegate to it, either with a
   * Buffer or with ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<RoutesQuery.Data>  =
      SimpleOperationResponseParser.parse(source,
      this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<RoutesQuery.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<RoutesQuery.Data>  = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<RoutesQuery.Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * This body includes the full query text and does not use automatic persisted queries.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  /**
   * This overload lets the caller choose between persisted-query mode and sending the document,
   * and it is the only one that does not fix both flags.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters)

  data class Data(
    val routes: Routes?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], routes?.marshaller())
      }
    }

    companion object {
      /**
       * The routes argument is a variable reference that is resolved from variables() when the
       * request is made; the field is nullable, so Data.routes can be null.
       */
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("routes", "routes", mapOf(
          "lang" to mapOf(
            "kind" to "Variable",
            "variableName" to "lang"
          )
        ), true, null)
      )

      /**
       * readObject yields null when routes is null, which gives Data(routes = null) instead of an
       * exception.
       */
      operator fun invoke(reader: ResponseReader): RoutesQuery.Data = reader.run {
        Data(
          routes = readObject<Routes>(RESPONSE_FIELDS[0]) { reader ->
            Routes(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<RoutesQuery.Data> = ResponseFieldMapper {
          reader -> RoutesQuery.Data.invoke(reader) }
    }
  }

  data class Routes(
    val __typename: String = "RouteConnection",
    val edges: List<Edge>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Each edge is written as a nested object in list order through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[1], edges) { _list, _listItemWriter ->
        _list?.forEach { _item ->
          _listItemWriter.writeObject(_item.marshaller())
        }
      }
    }

    companion object {
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): RoutesQuery.Routes = reader.run {
        // __typename is required here, so a null value throws a NullPointerException.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        Routes(
          __typename = __typename,
          edges = readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<Edge> { reader ->
              Edge(reader)
            }
          }!!.map { it!! }
        )
      }

      fun Mapper(): ResponseFieldMapper<RoutesQuery.Routes> = ResponseFieldMapper {
          reader -> RoutesQuery.Routes.invoke(reader) }
    }
  }

  data class Edge(
    val __typename: String = "RouteEdge",
    val node: Node?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
    }

    companion object {
      /**
       * node is nullable, unlike __typename, so an edge without a node still parses with node =
       * null.
       */
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): RoutesQuery.Edge = reader.run {
        Edge(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          node = readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
            Node(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<RoutesQuery.Edge> = ResponseFieldMapper {
          reader -> RoutesQuery.Edge.invoke(reader) }
    }
  }

  data class Node(
    val __typename: String = "RouteItem",
    val fragments: Fragments
  ) {
    /**
     * The fragment's fields are written into the same writer as __typename, so they sit flat in
     * the node object and are not nested under a separate key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val route: Route
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(route.marshaller())
      }

      companion object {
        /**
         * A fragment entry keyed on __typename reads the route's fields from the node's own
         * object.
         */
        internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The result of readFragment is unwrapped with !!, so a node that yields no route fragment
         * makes parsing throw.
         */
        operator fun invoke(reader: ResponseReader): RoutesQuery.Node.Fragments = reader.run {
          Fragments(
            route = readFragment<Route>(RESPONSE_FIELDS[0]) { reader ->
              Route(reader)
            }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<RoutesQuery.Node.Fragments> = ResponseFieldMapper {
            reader -> RoutesQuery.Node.Fragments.invoke(reader) }
      }
    }

    companion object {
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments is built from the same reader, so the route's fields come from the same JSON
       * object as this node's __typename.
       */
      operator fun invoke(reader: ResponseReader): RoutesQuery.Node = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        Node(
          __typename = __typename,
          fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<RoutesQuery.Node> = ResponseFieldMapper {
          reader -> RoutesQuery.Node.invoke(reader) }
    }
  }

  companion object {
    /**
     * This fixed identifier is returned by operationId() to identify the query alongside
     * QUERY_DOCUMENT.
     */
    const val OPERATION_ID: String =
        "364aa71ba40bbeff57019c13532b9139db89ba020fdb27b4b5b7a69e3781b6fa"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string, so the document declares $lang;
     * the text is minified once, when the companion is initialised.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query Routes(${'$'}lang:String!) {\n  routes(lang:${'$'}lang) {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        ...route\n      }\n    }\n  }\n}\nfragment route on RouteItem {\n  __typename\n  id\n  name\n  opType\n  isCycled\n  seq\n  description\n  departure\n  destination\n}"
    )

    /**
     * The name "Routes" matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Routes"
    }
  }
}
