/*
 * Builds and parses a GraphQL query that asks for the daily timetable of one route, passing the
 * integer routeId as the xno argument of dailyTimeTable. The query object supplies its variables,
 * query text, name and id to the Apollo runtime, which uses them to compose request bodies and to
 * parse responses. Parsed data nests as Data, DailyTimeTable, Edge, Node and then Fragments, which
 * holds the RouteTimetable fragment with goBack, scheduleTime, carType and carId. Each nested
 * class reads its fields in order from its RESPONSE_FIELDS array in invoke(reader), and writes
 * them back with the same entries in marshaller().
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.RouteTimetable
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class RouteScheduleQuery(
    val routeId: Int
) : Query<RouteScheduleQuery.Data, RouteScheduleQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key must match $routeId in QUERY_DOCUMENT; for example, RouteScheduleQuery(12) yields
    // {"routeId": 12}.
    override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        result["routeId"] = routeId
        return result
    }

    // Writes the same value as an Int, matching the Int! type declared for $routeId.
    override fun marshaller(): InputFieldMarshaller {
        return object : InputFieldMarshaller {
          override fun marshal(writer: InputFieldWriter) {
            writer.writeInt("routeId", routeId)
          }
        }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data(responseReader)
  }

  /**
   * Every other parse overload ends up here, filling in ScalarTypeAdapters.DEFAULT when no
   * adapters are given.
   */
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the ByteString in an okio Buffer so that it can be read as a BufferedSource.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries false and withQueryDocument true, the body carries the full query text
   * rather than depending on a stored query.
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

  /**
   * Passes the caller's flags straight through, unlike the two overloads above, which fix them.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the response type and the wrapped type in this Query's type parameters, so it is
   * returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val dailyTimeTable: DailyTimeTable?
  ) : Operation.Data {
    /**
     * dailyTimeTable may be null, and in that case a null marshaller is handed to writeObject.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], dailyTimeTable?.marshaller())
    }

    companion object {
      /**
       * The xno argument is bound to the routeId variable rather than to a literal, so the field
       * resolves with whatever routeId this query holds; the true flag marks the field as
       * nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("dailyTimeTable", "dailyTimeTable", mapOf<String, @JvmSuppressWildcards Any>(
          "xno" to mapOf<String, @JvmSuppressWildcards Any>(
            "kind" to "Variable",
            "variableName" to "routeId"
          )
        ), true, null)
      )

      /**
       * Yields Data with a null dailyTimeTable when the server returns null for that field.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        dailyTimeTable = reader.readObject<DailyTimeTable>(RESPONSE_FIELDS[0]) { reader ->
          DailyTimeTable(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data(responseReader)
      }
    }
  }

  data class DailyTimeTable(
    val __typename: String = "DailyTimeTableConnection",
    val edges: List<Edge>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)

      // Each edge is written through its own marshaller; the value?. guard skips a null list.
      writer.writeList(
        field = RESPONSE_FIELDS[1],
        values = edges
      ) { value, listItemWriter ->  value?.forEach{ item -> listItemWriter.writeObject(item.marshaller()) }}
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      /**
       * Every !! here throws NullPointerException if __typename, the edges list or any single edge
       * is missing, so a partly filled list is never returned.
       */
      operator fun invoke(reader: ResponseReader): DailyTimeTable = DailyTimeTable(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
          reader.readObject<Edge> { reader ->
            Edge(reader)
          }
        }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<DailyTimeTable> = ResponseFieldMapper { responseReader ->
        DailyTimeTable(responseReader)
      }
    }
  }

  data class Edge(
    val __typename: String = "DailyTimeTableEdge",
    val node: Node
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)

      writer.writeObject(RESPONSE_FIELDS[1], node.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, false, null)
      )

      /**
       * node is declared non-null, so a response without it throws here.
       */
      operator fun invoke(reader: ResponseReader): Edge = Edge(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        node = reader.readObject<Node>(RESPONSE_FIELDS[1]) { reader ->
          Node(reader)
        }!!
      )

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { responseReader ->
        Edge(responseReader)
      }
    }
  }

  data class Node(
    val __typename: String = "DailyTimeTable",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)

      // The fragment's fields are written into the same writer as the node, so they sit at the
      // node's level and not in a nested object.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val routeTimetable: RouteTimetable
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(routeTimetable.marshaller())
      }

      companion object {
        /**
         * A fragment entry keyed on __typename; readFragment uses it to decide whether the
         * RouteTimetable fragment applies to this object.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Throws if the fragment was not read, since routeTimetable is non-null.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
          routeTimetable = reader.readFragment<RouteTimetable>(RESPONSE_FIELDS[0]) { reader ->
            RouteTimetable(reader)
          }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          Fragments(responseReader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments reads from the node's own reader because the fragment fields are part of the
       * node object.
       */
      operator fun invoke(reader: ResponseReader): Node = Node(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { responseReader ->
        Node(responseReader)
      }
    }
  }

  companion object {
    /**
     * Returned by operationId(), which identifies this operation alongside OPERATION_NAME.
     */
    const val OPERATION_ID: String =
        "becf285c6847d6d20ace184511bc25ceb69fe0481ff3f954166e2a0dd83177d3"

    /**
     * Minified once, when the companion is initialized; ${'$'} puts a literal dollar sign into the
     * raw string so that $routeId is not read as a Kotlin template.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query RouteSchedule(${'$'}routeId:Int!) {
          |  dailyTimeTable(xno: ${'$'}routeId) {
          |    __typename
          |    edges {
          |      __typename
          |      node {
          |        __typename
          |        ...routeTimetable
          |      }
          |    }
          |  }
          |}
          |fragment routeTimetable on DailyTimeTable {
          |  __typename
          |  goBack
          |  scheduleTime
          |  carType
          |  carId
          |}
          """.trimMargin()
        )

    /**
     * Must match the operation name RouteSchedule declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RouteSchedule"
    }
  }
}
