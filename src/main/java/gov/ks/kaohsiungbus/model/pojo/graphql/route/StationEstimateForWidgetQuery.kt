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

import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.Estimate
import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.Route
import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.Station
import gov.ks.kaohsiungbus.model.pojo.graphql.route.type.EstimateStationInput

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Fetches routes, stations and arrival estimates for a widget in one request. The two id lists and
 * the route-station pairs are sent unchanged, and lang applies to routes and stations only.
 */
data class StationEstimateForWidgetQuery(
  val routes: List<Int>,
  val stations: List<Int>,
  val routeStations: List<EstimateStationInput>,
  val lang: String
) : Query<StationEstimateForWidgetQuery.Data, StationEstimateForWidgetQuery.Data, Operation.Variables>
{
  /**
   * Built only from the four constructor properties, so it holds no state of its own. As a body
   * property it is also left out of the data class equals, hashCode and copy.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys must match the $-variable names declared in QUERY_DOCUMENT. Values are read at call
    // time, not captured when the query is built.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      put("routes", this@StationEstimateForWidgetQuery.routes)
      put("stations", this@StationEstimateForWidgetQuery.stations)
      put("routeStations", this@StationEstimateForWidgetQuery.routeStations)
      put("lang", this@StationEstimateForWidgetQuery.lang)
    }

    // Lists are always written, so an empty Kotlin list goes out as [] and never as null. This
    // fits the non-null [Int!]! and [EstimateStationInput!]! declarations.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeList("routes") { listItemWriter ->
        this@StationEstimateForWidgetQuery.routes.forEach { value ->
          listItemWriter.writeInt(value)
        }
      }
      writer.writeList("stations") { listItemWriter ->
        this@StationEstimateForWidgetQuery.stations.forEach { value ->
          listItemWriter.writeInt(value)
        }
      }
      // Each input object serializes through its own marshaller, so field names inside a pair come
      // from EstimateStationInput.
      writer.writeList("routeStations") { listItemWriter ->
        this@StationEstimateForWidgetQuery.routeStations.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      writer.writeString("lang", this@StationEstimateForWidgetQuery.lang)
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Used when the response is mapped from an already parsed tree; parse() below reads raw bytes
   * instead.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data(reader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
    SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Wraps the bytes in a Buffer so both parse paths share the BufferedSource parser.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
    OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
    OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is already the result type, so no wrapping is needed.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Node(
    val __typename: String = "RouteItem",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Node.__typename)
      // Fragment fields are written into the same object as __typename, not nested under a
      // fragment key.
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val route: Route
    ) {

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.route.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // With no type condition the fragment is always read. The !! makes a null result throw
          // and fails the whole parse.
          val route = reader.readFragment<Route>(RESPONSE_FIELDS[0]) { fragmentReader ->
            Route(fragmentReader)
          }!!
            return Fragments(route)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Node {
        // Only the first entry is read here. The fragment reads __typename again through its own
        // forFragment field.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Called on the same reader as __typename, so the fragment sees this node's fields.
        val fragments = Fragments(reader)
        return Node(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  data class Edge(
    val __typename: String = "RouteEdge",
    val node: Node?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Edge.__typename)
      // A null node is written as an explicit null. This matches forObject(..., true) declaring it
      // optional.
      writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Edge {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Null when the server returns node: null. The edge is still kept.
        val node = reader.readObject<Node>(RESPONSE_FIELDS[1]) { nodeReader ->
          Node(nodeReader)
        }
        return Edge(__typename, node)
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  data class Routes(
    val __typename: String = "RouteConnection",
    val edges: List<Edge>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Routes.__typename)
      // An empty edges list is written as [].
      writer.writeList(RESPONSE_FIELDS[1], edges) { values, listItemWriter ->
        values?.forEach { edge ->
          listItemWriter.writeObject(edge.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Routes {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // edges is declared non-null and so is every element. Either a missing list or a null
        // entry throws NullPointerException instead of being dropped.
        val edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Edge> { edgeReader ->
            Edge(edgeReader)
          }
        }!!.map { it!! }
        return Routes(__typename, edges)
      }

      fun Mapper(): ResponseFieldMapper<Routes> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  data class Node1(
    val __typename: String = "IStation",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Node1.__typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val station: Station
    ) {

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.station.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val station = reader.readFragment<Station>(RESPONSE_FIELDS[0]) { fragmentReader ->
            Station(fragmentReader)
          }!!
            return Fragments(station)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Node1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Node1(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Node1> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  data class Edge1(
    val __typename: String = "StationListEdge",
    val node: Node1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Edge1.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Edge1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Same rule as Edge: a null node keeps the edge with node = null.
        val node = reader.readObject<Node1>(RESPONSE_FIELDS[1]) { nodeReader ->
          Node1(nodeReader)
        }
        return Edge1(__typename, node)
      }

      fun Mapper(): ResponseFieldMapper<Edge1> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  data class Stations(
    val __typename: String = "StationListConnection",
    val edges: List<Edge1>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Stations.__typename)
      writer.writeList(RESPONSE_FIELDS[1], edges) { values, listItemWriter ->
        values?.forEach { edge ->
          listItemWriter.writeObject(edge.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Stations {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Same non-null rule as Routes: a null list or null edge fails the parse.
        val edges = reader.readList<Edge1>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Edge1> { edgeReader ->
            Edge1(edgeReader)
          }
        }!!.map { it!! }
        return Stations(__typename, edges)
      }

      fun Mapper(): ResponseFieldMapper<Stations> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  data class Node2(
    val __typename: String = "EstimateTime",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Node2.__typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val estimate: Estimate
    ) {

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.estimate.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val estimate = reader.readFragment<Estimate>(RESPONSE_FIELDS[0]) { fragmentReader ->
            Estimate(fragmentReader)
          }!!
            return Fragments(estimate)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { reader ->
          invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Node2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Node2(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Node2> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  data class Edge2(
    val __typename: String = "StationEstimateEdge",
    val node: Node2?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Edge2.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Edge2 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val node = reader.readObject<Node2>(RESPONSE_FIELDS[1]) { nodeReader ->
          Node2(nodeReader)
        }
        return Edge2(__typename, node)
      }

      fun Mapper(): ResponseFieldMapper<Edge2> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  data class StationEstimates(
    val __typename: String = "StationEstimateConnection",
    val edges: List<Edge2>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@StationEstimates.__typename)
      writer.writeList(RESPONSE_FIELDS[1], edges) { values, listItemWriter ->
        values?.forEach { edge ->
          listItemWriter.writeObject(edge.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): StationEstimates {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Same non-null rule as Routes: a null list or null edge fails the parse.
        val edges = reader.readList<Edge2>(RESPONSE_FIELDS[1]) { listItemReader ->
          listItemReader.readObject<Edge2> { edgeReader ->
            Edge2(edgeReader)
          }
        }!!.map { it!! }
        return StationEstimates(__typename, edges)
      }

      fun Mapper(): ResponseFieldMapper<StationEstimates> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * All three roots are nullable, so one root coming back null does not stop the other two from
   * parsing.
   */
  data class Data(
    val routes: Routes?,
    val stations: Stations?,
    val stationEstimates: StationEstimates?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], routes?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[1], stations?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], stationEstimates?.marshaller())
    }

    companion object {
      /**
       * Argument names here must match the query text. routes takes its ids through xnos and
       * stations through ids. stationEstimates takes routeStations as targets and gets no lang.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("routes", "routes", mapOf<String, Any>(
          "xnos" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "routes"
          ),
          "lang" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "lang"
          )
        ), true, null),
        ResponseField.forObject("stations", "stations", mapOf<String, Any>(
          "ids" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "stations"
          ),
          "lang" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "lang"
          )
        ), true, null),
        ResponseField.forObject("stationEstimates", "stationEstimates", mapOf<String, Any>(
          "targets" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "routeStations"
          )
        ), true, null)
      )

      /**
       * Read in the same order as RESPONSE_FIELDS. Each root is parsed only when the server
       * returned it as non-null.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val routes = reader.readObject<Routes>(RESPONSE_FIELDS[0]) { routesReader ->
          Routes(routesReader)
        }
        val stations = reader.readObject<Stations>(RESPONSE_FIELDS[1]) { stationsReader ->
          Stations(stationsReader)
        }
        val stationEstimates = reader.readObject<StationEstimates>(RESPONSE_FIELDS[2]) { estimatesReader ->
          StationEstimates(estimatesReader)
        }
        return Data(routes, stations, stationEstimates)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        invoke(reader)
      }
    }
  }

  companion object {
    /**
     * Identifies exactly this QUERY_DOCUMENT. It has to be regenerated whenever the document text
     * changes, or id-based lookups would point at a different document.
     */
    const val OPERATION_ID: String =
        "fddb823f544999f93fd573203270db3ac8ae8ceee33368a313d179dd7a02edde"

    /**
     * ${'$'} yields a literal $ because raw strings interpolate it. trimMargin strips the |
     * prefixes, and minify then collapses whitespace. The estimate fragment aliases xno, id and
     * goBack, so the response carries routeId, stationId and direction.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query StationEstimateForWidget(${'$'}routes: [Int!]!, ${'$'}stations: [Int!]!, ${'$'}routeStations: [EstimateStationInput!]!, ${'$'}lang: String!) {
      |  routes(xnos: ${'$'}routes, lang: ${'$'}lang) {
      |    __typename
      |    edges {
      |      __typename
      |      node {
      |        __typename
      |        ...route
      |      }
      |    }
      |  }
      |  stations(ids: ${'$'}stations, lang: ${'$'}lang) {
      |    __typename
      |    edges {
      |      __typename
      |      node {
      |        __typename
      |        ...station
      |      }
      |    }
      |  }
      |  stationEstimates(targets: ${'$'}routeStations) {
      |    __typename
      |    edges {
      |      __typename
      |      node {
      |        __typename
      |        ...estimate
      |      }
      |    }
      |  }
      |}
      |fragment route on RouteItem {
      |  __typename
      |  id
      |  name
      |  opType
      |  isCycled
      |  seq
      |  description
      |  departure
      |  destination
      |}
      |fragment station on IStation {
      |  __typename
      |  id
      |  name
      |  lat
      |  lon
      |}
      |fragment estimate on EstimateTime {
      |  __typename
      |  routeId:xno
      |  stationId:id
      |  direction:goBack
      |  orderNo
      |  comeTime
      |  comeBusId
      |  isSuspended
      |  isOperationDay
      |  clogType
      |  etas {
      |    __typename
      |    etaTime
      |    busId
      |    countdownTime
      |    isLast
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Must equal the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "StationEstimateForWidget"
    }
  }
}
