/*
 * Builds and parses one Apollo GraphQL query: given a latitude and longitude, it asks for nearby
 * stations, the routes at each station and each route's estimate-time records. The query object
 * supplies the fixed document, name and id, turns lat and lng into request variables, and composes
 * the request body with OperationRequestBodyComposer. On the way back,
 * SimpleOperationResponseParser calls responseFieldMapper to build Data. Each nested class's
 * invoke then reads its own RESPONSE_FIELDS in order and passes child objects to the next class's
 * Mapper, down to the Estimate fragment. Each class's marshaller writes the same fields back out
 * in the same order.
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

import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.Estimate
import gov.ks.kaohsiungbus.model.pojo.graphql.route.type.CustomType

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only the two coordinates are state, so as a data class two queries with equal lat and lng
 * compare equal and hash alike.
 */
data class NearBusStationEstimateQuery(
  val lat: Double,
  val lng: Double
) : Query<NearBusStationEstimateQuery.Data, NearBusStationEstimateQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Passes autoPersistQueries=false and withQueryDocument=true, so the composed body carries the
   * full QUERY_DOCUMENT text.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      composeRequestBody(false, true, scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, which is how the CustomType.ID fields are encoded when no
   * adapters are given.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The ByteString overloads wrap the bytes in an okio Buffer and go through the BufferedSource
   * overload, so every parse call ends in SimpleOperationResponseParser.
   */
  override fun parse(byteString: ByteString) = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource) = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * The query's data type and its wrapped type are both Data, so the argument is returned
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Root mapper used by the parser; it delegates to Data's invoke, which starts the chain of
   * nested readers.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data(reader)
  }

  override fun variables(): Operation.Variables = variables

  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this, autoPersistQueries = autoPersistQueries, withQueryDocument =
          withQueryDocument, scalarTypeAdapters = scalarTypeAdapters)

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keys must match the $lat and $lng variable names in QUERY_DOCUMENT and the variableName
    // entries in Data.RESPONSE_FIELDS.
    override fun valueMap(): Map<String, Any> = mapOf(
        "lat" to lat,
        "lng" to lng
    )

    // Both values are written as doubles, matching the Float! type the document declares for them.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeDouble("lat", this@NearBusStationEstimateQuery.lat)
      writer.writeDouble("lng", this@NearBusStationEstimateQuery.lng)
    }
  }

  /**
   * Root of the response; nearStations is nullable because its ResponseField is declared with the
   * optional flag set to true.
   */
  data class Data(
    val nearStations: NearStations?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this@Data.nearStations?.marshaller())
    }

    companion object {
      /**
       * Arguments mirror the document's nearStations call: lat and lon point to the query
       * variables lat and lng by name, while radius is the fixed "200" and lang the fixed "en".
       * Changing the query text means changing this map to match.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("nearStations", "nearStations", mapOf("location" to
              mapOf<String, Any>("lat" to mapOf<String, Any>("kind" to "Variable", "variableName" to
              "lat"), "lon" to mapOf<String, Any>("kind" to "Variable", "variableName" to "lng"),
              "radius" to "200"), "lang" to "en"), true, null)
      )

      /**
       * readObject hands the mapper a reader scoped to the nearStations object;
       * NearStations.Mapper builds it from that reader.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          nearStations = reader.readObject<NearStations>(RESPONSE_FIELDS[0]) { reader ->
            NearStations.Mapper().map(reader)
          }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Connection of nearby stations; the __typename default only applies when the class is built by
   * hand, since invoke always passes the value read from the response.
   */
  data class NearStations(
    val __typename: String = "NearStationConnection",
    val edges: kotlin.collections.List<Edge>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@NearStations.__typename)
      // Each edge is written through its own marshaller as a list item; the lambda's list
      // parameter is nullable, hence the safe call.
      writer.writeList(RESPONSE_FIELDS[1], this@NearStations.edges) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, false, null)
      )

      /**
       * The !! on __typename and on the list make a missing value throw NullPointerException,
       * matching their non-null declarations; map { it!! } also throws if any single edge comes
       * back null, so the result never holds null elements.
       */
      operator fun invoke(reader: ResponseReader): NearStations = NearStations(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<Edge> { reader ->
              Edge.Mapper().map(reader)
            }
          }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<NearStations> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * One nearby station entry; distance and node are nullable, matching the true optional flag on
   * their fields, while __typename is required.
   */
  data class Edge(
    val __typename: String = "NearStationEdge",
    val distance: Double?,
    val node: Node?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Edge.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this@Edge.distance)
      writer.writeObject(RESPONSE_FIELDS[2], this@Edge.node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("distance", "distance", null, true, null),
          ResponseField.forObject("node", "node", null, true, null)
      )

      /**
       * Fields are read in RESPONSE_FIELDS order: __typename, then distance, then the nested
       * station through Node.Mapper.
       */
      operator fun invoke(reader: ResponseReader): Edge = Edge(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          distance = reader.readDouble(RESPONSE_FIELDS[1]),
          node = reader.readObject<Node>(RESPONSE_FIELDS[2]) { reader ->
            Node.Mapper().map(reader)
          }
      )

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * A station with its id and its routes; id is a String carried through the CustomType.ID scalar.
   */
  data class Node(
    val __typename: String = "Station",
    val id: String,
    val routes: Routes?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Node.__typename)
      // The cast is needed because writeCustom takes a CustomTypeField, which is the subtype
      // forCustomType builds at index 1.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Node.id)
      writer.writeObject(RESPONSE_FIELDS[2], this@Node.routes?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forObject("routes", "routes", null, true, null)
      )

      /**
       * id goes through the scalar adapter for CustomType.ID and must be present, otherwise the !!
       * throws; routes may be null.
       */
      operator fun invoke(reader: ResponseReader): Node = Node(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
          ResponseField.CustomTypeField)!!,
        routes = reader.readObject<Routes>(RESPONSE_FIELDS[2]) { reader ->
          Routes.Mapper().map(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Connection of routes at one station; its edges list follows the same non-null rules as
   * NearStations.edges.
   */
  data class Routes(
    val __typename: String = "StationRouteConnection",
    val edges: kotlin.collections.List<Edge1>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Routes.__typename)
      writer.writeList(RESPONSE_FIELDS[1], this@Routes.edges) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, false, null)
      )

      /**
       * A null edges list or a null element throws here, as in NearStations.invoke.
       */
      operator fun invoke(reader: ResponseReader): Routes = Routes(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          edges = reader.readList<Edge1>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<Edge1> { reader ->
              Edge1.Mapper().map(reader)
            }
          }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<Routes> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * One route entry at a station; goBack is a required Int in the document, while the route node
   * may be null.
   */
  data class Edge1(
    val __typename: String = "StationRouteEdge",
    val node: Node1?,
    val goBack: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Edge1.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@Edge1.node?.marshaller())
      writer.writeInt(RESPONSE_FIELDS[2], this@Edge1.goBack)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("node", "node", null, true, null),
          ResponseField.forInt("goBack", "goBack", null, false, null)
      )

      /**
       * goBack is read with readInt and then !!, so a response without it fails the whole parse
       * instead of yielding a default.
       */
      operator fun invoke(reader: ResponseReader): Edge1 = Edge1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          node = reader.readObject<Node1>(RESPONSE_FIELDS[1]) { reader ->
            Node1.Mapper().map(reader)
          },
          goBack = reader.readInt(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<Edge1> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * A route with its id and its estimate-time connection; the id rules match Node's.
   */
  data class Node1(
    val __typename: String = "Route",
    val id: String,
    val estimateTimes: EstimateTimes?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Node1.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Node1.id)
      writer.writeObject(RESPONSE_FIELDS[2], this@Node1.estimateTimes?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forObject("estimateTimes", "estimateTimes", null, true, null)
      )

      /**
       * Same pattern as Node.invoke: required __typename and id, then an optional nested object
       * through EstimateTimes.Mapper.
       */
      operator fun invoke(reader: ResponseReader): Node1 = Node1(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
          ResponseField.CustomTypeField)!!,
        estimateTimes = reader.readObject<EstimateTimes>(RESPONSE_FIELDS[2]) { reader ->
          EstimateTimes.Mapper().map(reader)
        }
      )

      fun Mapper(): ResponseFieldMapper<Node1> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Connection of estimate-time records for one route at one station; edges and its elements must
   * be non-null.
   */
  data class EstimateTimes(
    val __typename: String = "EstimateTimeConnection",
    val edges: kotlin.collections.List<Edge2>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@EstimateTimes.__typename)
      writer.writeList(RESPONSE_FIELDS[1], this@EstimateTimes.edges) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("edges", "edges", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): EstimateTimes = EstimateTimes(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          edges = reader.readList<Edge2>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<Edge2> { reader ->
              Edge2.Mapper().map(reader)
            }
          }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<EstimateTimes> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Wrapper around one estimate-time node; the node itself may be null.
   */
  data class Edge2(
    val __typename: String = "EstimateTimeEdge",
    val node: Node2?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Edge2.__typename)
      writer.writeObject(RESPONSE_FIELDS[1], this@Edge2.node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("node", "node", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Edge2 = Edge2(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          node = reader.readObject<Node2>(RESPONSE_FIELDS[1]) { reader ->
            Node2.Mapper().map(reader)
          }
      )

      fun Mapper(): ResponseFieldMapper<Edge2> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * An estimate-time node whose content comes from the ...estimate fragment spread rather than
   * from named fields of its own.
   */
  data class Node2(
    val __typename: String = "EstimateTime",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Node2.__typename)
      // The fragment marshaller writes into the same writer, so the fragment's fields sit beside
      // __typename in one object, just as the spread places them in the document.
      this@Node2.fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the one fragment read for this node; estimate is non-null, so every EstimateTime node
     * must produce one.
     */
    data class Fragments(
      val estimate: Estimate
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.estimate.marshaller())
      }

      companion object {
        /**
         * forFragment with null conditions, keyed on __typename, is how the reader is told to read
         * a fragment at this position.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * If readFragment returns null, the !! throws, failing the parse of the enclosing node.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            estimate = reader.readFragment<Estimate>(RESPONSE_FIELDS[0]) { reader ->
              Estimate.Mapper().map(reader)
            }!!
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          invoke(reader)
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Fragments is built from the same reader rather than a nested one, because the spread
       * fields belong to this node's own object.
       */
      operator fun invoke(reader: ResponseReader): Node2 = Node2(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<Node2> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "79a14837bd48861c4c9286489ea1cde6e2ce14c24d1e2484d14adf926ed13062"

    /**
     * Minified once, when the companion is first used. trimMargin strips everything up to each
     * '|', and ${'$'} yields a literal dollar sign so Kotlin does not read $lat as a template. In
     * the estimate fragment the aliases rename xno, id and goBack to routeId, stationId and
     * direction, so Estimate reads them under those names.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
        |query NearBusStationEstimate(${'$'}lat: Float!, ${'$'}lng: Float!) {
        |  nearStations(location: {lat: ${'$'}lat, lon: ${'$'}lng, radius: 200}, lang: "en") {
        |    __typename
        |    edges {
        |      __typename
        |      distance
        |      node {
        |        __typename
        |        id
        |        routes {
        |          __typename
        |          edges {
        |            __typename
        |            node {
        |              __typename
        |              id
        |              estimateTimes {
        |                __typename
        |                edges {
        |                  __typename
        |                  node {
        |                    __typename
        |                    ...estimate
        |                  }
        |                }
        |              }
        |            }
        |            goBack
        |          }
        |        }
        |      }
        |    }
        |  }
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
     * Returns the same name the document gives its query, NearBusStationEstimate.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "NearBusStationEstimate"
    }
  }
}
