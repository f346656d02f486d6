/*
 * Builds an Apollo GraphQL query that takes one route number and fetches that route's stations as
 * edges, each pairing an integer sid with a station node id. The outer class gives Apollo the
 * query text, variables, operation name and id, and composeRequestBody turns these into a request.
 * The parse overloads pass the response to SimpleOperationResponseParser, which uses Data.Mapper
 * to read Data, then Route, Stations, Edge and Node. Each nested type reads and writes its fields
 * by index into its own RESPONSE_FIELDS array, so index order and field order must stay in step.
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
import gov.ks.kaohsiungbus.model.pojo.graphql.route.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * routeId is the only input, bound to $routeId in QUERY_DOCUMENT; as a data class, two queries
 * with the same routeId compare equal.
 */
data class StationIDStopIDMapQuery (val routeId: Int
                                   ) : Query<StationIDStopIDMapQuery.Data, StationIDStopIDMapQuery.Data, Operation.Variables> {

  /**
   * The anonymous Variables object is excluded from Java serialization of the query because it is
   * marked transient.
   */
  @Transient
  private val variables = object : Operation.Variables() {
    // The key must match the $routeId variable name in the query text; for example, routeId 60
    // yields {"routeId": 60}.
    override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        result["routeId"] = routeId
        return result
    }

    // Writes the same value under the same name when the request body serializes the variables, so
    // it must agree with valueMap.
    override fun marshaller(): InputFieldMarshaller {
        return InputFieldMarshaller { writer ->
            writer.writeInt("routeId", routeId)
        }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()
  

  /**
   * Hands the raw response to SimpleOperationResponseParser together with this operation, whose
   * responseFieldMapper builds the Data tree.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer so that both byte forms go through the same
   * BufferedSource parser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The overloads without adapters use ScalarTypeAdapters.DEFAULT, which also decodes the custom
   * ID scalar in Node.
   */
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text with auto-persisting off; the three-argument overload below lets the
   * caller choose both flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
      )

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
      )

  override fun operationId(): String = OPERATION_ID

  /**
   * Returns the data unchanged, since Data serves as both the operation data type and the wrapped
   * type in the Query generics.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val route: Route?
  ) : Operation.Data {
    /**
     * Writes the route object, or null when route is absent.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], route?.marshaller())
        }

    companion object {
        /**
         * The xno argument refers to the routeId variable through the kind/variableName map, while
         * lang is fixed to "zh"; the field is declared nullable, so route can come back null.
         */
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                        "route",
                        "route",
                        mapOf(
                                "xno" to mapOf(
                                        "kind" to "Variable",
                                        "variableName" to "routeId"
                                        ),
                                "lang" to "zh"
                                ),
                        true, null
                        )
                )

        /**
         * readObject gives null for a null route and otherwise calls Route(reader) with a reader
         * scoped to the nested object.
         */
        operator fun invoke(reader: ResponseReader): Data = 
                Data(
                          route = reader.readObject<Route>(RESPONSE_FIELDS[0], { reader ->
                            Route(reader) })
                          
                )

        fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> 
            Data(reader) }
        
      }
    
  }

  data class Route(
    val __typename: String = "Route",
    val stations: Stations?
  ) {
    /**
     * Writes __typename first and stations second, matching the index order of RESPONSE_FIELDS.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeObject(RESPONSE_FIELDS[1], stations?.marshaller())
        }

    companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("stations", "stations", null, true, null)
                )

        operator fun invoke(reader: ResponseReader): Route = 
                Route(
                          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                          
                          stations = reader.readObject<Stations>(RESPONSE_FIELDS[1], { reader ->
                            Stations(reader) })
                          
                )

        fun Mapper(): ResponseFieldMapper<Route> = ResponseFieldMapper { reader -> 
            Route(reader) }
        
      }
    
  }

  data class Stations(
    val __typename: String = "RouteStationConnection",
    val edges: List<Edge>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Each edge is written as an object through its own marshaller; the null-safe forEach
            // lets the writer accept a null list.
            writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                    }
                
            }
        }

    companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null)
                )

        operator fun invoke(reader: ResponseReader): Stations = 
                Stations(
                          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                          
                          edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { reader ->
                                reader.readObject<Edge> { reader ->
                                    Edge(reader) }
                                }!!.map { it!! }
                          
                )

        fun Mapper(): ResponseFieldMapper<Stations> = ResponseFieldMapper { reader -> 
            Stations(reader) }
        
      }
    
  }

  data class Edge(
    val __typename: String = "RouteStationEdge",
    @Deprecated(message = "No longer supported")
    val sid: Int,
    val node: Node?
  ) {
    /**
     * Writes the three fields in RESPONSE_FIELDS order; node may be written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeInt(RESPONSE_FIELDS[1], sid)
            writer.writeObject(RESPONSE_FIELDS[2], node?.marshaller())
        }

    companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("sid", "sid", null, false, null),
                ResponseField.forObject("node", "node", null, true, null)
                )

        /**
         * One Edge links the sid number to node.id, forming one entry of the route's sid-to-id
         * mapping; node may be null while sid may not.
         */
        operator fun invoke(reader: ResponseReader): Edge = 
                Edge(
                          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                          
                          sid = reader.readInt(RESPONSE_FIELDS[1])!!,
                          
                          node = reader.readObject<Node>(RESPONSE_FIELDS[2], { reader ->
                            Node(reader) })
                          
                )

        fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { reader -> 
            Edge(reader) }
        
      }
    
  }

  data class Node(
    val __typename: String = "Station",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The cast is needed because the array is typed as ResponseField; writeCustom
            // serializes id through the adapter for CustomType.ID.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        }

    companion object {
        val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
                )

        operator fun invoke(reader: ResponseReader): Node = 
                Node(
                          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                          
                          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                          
                )

        fun Mapper(): ResponseFieldMapper<Node> = ResponseFieldMapper { reader -> 
            Node(reader) }
        
      }
    
  }

  companion object {
      const val OPERATION_ID: String =
        "106e84b2f1cc372cc6c0e16b01ea81f4eeacb683dedbf49be6aa666e07ffabf0"

      /**
       * ${'$'} emits a literal dollar sign inside the raw string, trimMargin strips the leading |
       * markers, and minify compacts the text; fields requested here must match the
       * RESPONSE_FIELDS arrays above.
       */
      val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query StationIDStopIDMap(${'$'}routeId: Int!) {
        |  route(xno:${'$'}routeId, lang: "zh") {
        |    __typename
        |    stations {
        |      __typename
        |      edges {
        |        __typename
        |        sid
        |        node {
        |          __typename
        |          id
        |        }
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
      )

      /**
       * The name must equal the operation name declared in QUERY_DOCUMENT.
       */
      val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "StationIDStopIDMap"
          }
      }

  
}
