/*
 * Builds an Apollo GraphQL query that asks for arrival estimates at a list of stations, then maps
 * the JSON reply into nested immutable data classes. StationEstimateQuery holds the targets,
 * exposes them as operation variables beside the minified query text, and composes request bodies
 * through OperationRequestBodyComposer. The parse overloads hand the reply to
 * SimpleOperationResponseParser, which calls back into responseFieldMapper. Reading goes down the
 * tree Data, StationEstimates, Edge, Node, Fragments and then Estimate, with each level reading
 * fields by index from its own RESPONSE_FIELDS array. The marshaller methods walk the same tree
 * back out in the same field order.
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
import gov.ks.kaohsiungbus.model.pojo.graphql.route.type.EstimateStationInput
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class StationEstimateQuery(
  val targets: List<EstimateStationInput>
) : Query<StationEstimateQuery.Data, StationEstimateQuery.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization of the query leaves out this anonymous object, which
   * refers back to targets of the enclosing instance.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Passes the raw list under the key "targets", which matches $targets in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
      put("targets", targets)
    }

    // Writes each target as a JSON object through its own marshaller, keeping list order; an empty
    // list writes an empty array.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeList("targets") { listItemWriter ->
        targets.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The parser uses this mapper to build Data from the reader over the reply's data object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper<Data> {
    Data(it)
  }

  /**
   * The ByteString overload and the overloads without adapters all end here, and Apollo's
   * SimpleOperationResponseParser reads the response envelope.
   */
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so they can be read as a BufferedSource.
   */
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * These two overloads always send the full query text and turn automatic persisted queries off;
   * only the three-argument overload lets the caller change either flag.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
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

  /**
   * Fixed identifier that Apollo uses for the operation when persisted queries are in play.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * The query's data type and the wrapped type are the same class, so the data is returned
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val stationEstimates: StationEstimates?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], stationEstimates?.marshaller())
    }

    companion object {
      /**
       * The field's targets argument refers to the operation variable of that name rather than to
       * a literal. The field is nullable, so a null reply gives Data with stationEstimates set to
       * null.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forObject(
          "stationEstimates", "stationEstimates", mapOf<String, Any>(
          "targets" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "targets"
      )
      ), true, null))

      /**
       * readObject calls the StationEstimates builder only when the field is present and not null.
       */
      @JvmStatic
      operator fun invoke(reader: ResponseReader): Data = Data(reader.readObject<StationEstimates>(RESPONSE_FIELDS[0]) {
        reader2 ->
        StationEstimates(reader2)
      })

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data(it)
      }
    }
  }

  /**
   * The __typename default only applies when building by hand; parsing always sets it from the
   * reply.
   */
  data class StationEstimates(
    val __typename: String = "StationEstimateConnection",
    val edges: List<Edge>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes the edges in list order; the null check in the lambda covers writeList's nullable
      // list parameter.
      it.writeList(RESPONSE_FIELDS[1], edges, { list, listItemWriter ->
        list?.forEach { it -> listItemWriter.writeObject(it.marshaller()) }
      })
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null)
      )

      /**
       * Both fields are declared non-null, so !! throws if the server omits either one. The map
       * with it!! also rejects a null entry, so an edges array such as [edge, null] fails the
       * whole parse.
       */
      @JvmStatic
      operator fun invoke(reader: ResponseReader): StationEstimates = StationEstimates(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) {
          it.readObject<Edge> {
            Edge(it)
          }
        }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<StationEstimates> = ResponseFieldMapper {
        StationEstimates(it)
      }
    }
  }

  data class Edge(
    val __typename: String = "StationEstimateEdge",
    val node: Node?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], node?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("node", "node", null, true, null)
      )

      @JvmStatic
      operator fun invoke(reader: ResponseReader): Edge = Edge(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        node = reader.readObject<Node>(RESPONSE_FIELDS[1]) {
          Node(it)
        }
      )

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper {
        Edge(it)
      }
    }
  }

  data class Node(
    val __typename: String = "EstimateTime",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's fields are written into the same object as __typename, not nested beneath
      // it, which mirrors the ...estimate spread in the query.
      fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val estimate: Estimate
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(estimate.marshaller())
      }

      companion object {
        /**
         * readFragment passes the same reader through, so Estimate reads its fields straight from
         * the node object. The !! turns a missing fragment into a parse failure.
         */
        private val RESPONSE_FIELDS = arrayOf<ResponseField>(ResponseField.forFragment("__typename",
            "__typename",
            null))

        @JvmStatic
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(estimate = reader.readFragment<Estimate>(RESPONSE_FIELDS[0]) {
          reader2 ->
          Estimate(reader2)
        }!!)

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
          Fragments(it)
        }
      }
    }

    companion object {
      /**
       * Only index 0 is read below; the fragment's fields go through Fragments.
       */
      private val RESPONSE_FIELDS = arrayOf<ResponseField>(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      @JvmStatic
      operator fun invoke(reader: ResponseReader): Node = Node(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        fragments = Fragments(reader)
      )

      fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper {
        Node(it)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "1c6cabce1ee673daa71181bbbdda03bb4af9a0a1ab4b60ff2ace987d16934901"

    /**
     * Minified once when the class loads. In the fragment, aliases rename xno, id and goBack to
     * routeId, stationId and direction, so the response carries those values under the alias keys.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query StationEstimate(\$targets: [EstimateStationInput!]!) {\n"
      + "  stationEstimates(targets: \$targets) {\n"
      + "    __typename\n"
      + "    edges {\n"
      + "      __typename\n"
      + "      node {\n"
      + "        __typename\n"
      + "        ...estimate\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment estimate on EstimateTime {\n"
      + "  __typename\n"
      + "  routeId:xno\n"
      + "  stationId:id\n"
      + "  direction:goBack\n"
      + "  orderNo\n"
      + "  comeTime\n"
      + "  comeBusId\n"
      + "  isSuspended\n"
      + "  isOperationDay\n"
      + "  clogType\n"
      + "  etas {\n"
      + "    __typename\n"
      + "    etaTime\n"
      + "    busId\n"
      + "    countdownTime\n"
      + "    isLast\n"
      + "  }\n"
      + "}"
    )

    /**
     * This name matches the operation name StationEstimate in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "StationEstimate"
    }
  }
}
