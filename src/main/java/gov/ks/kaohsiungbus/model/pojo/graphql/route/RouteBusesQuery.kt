/*
 * Defines a GraphQL query for the Apollo client that fetches buses by a list of ids in a given
 * language. The variables object writes busIds and lang into the request, and composeRequestBody
 * sends them with the full query text. Responses go through SimpleOperationResponseParser and
 * responseFieldMapper, which build Data, then one Bus per list entry, then Fragments, then the
 * shared fragment Bus model. Each parse overload without adapters uses ScalarTypeAdapters.DEFAULT
 * and passes through to the BufferedSource overload.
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

data class RouteBusesQuery(
  val busIds: List<String>,
  val lang: String
) : Query<RouteBusesQuery.Data, RouteBusesQuery.Data, Operation.Variables> {
  /**
   * Prepared variables for GraphQL operation
   *
   * buses(ids: $busIds, lang: $lang)
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The keys must match the $busIds and $lang names declared in QUERY_DOCUMENT, or the server
    // cannot bind the arguments.
    override fun valueMap(): Map<String, Any> = mapOf("busIds" to busIds, "lang" to lang)

    // Ids are written in list order, one string each. An empty busIds list is still written, as an
    // empty list.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeList("busIds") { listItemWriter ->
        busIds.forEach { listItem ->
          listItemWriter.writeString(listItem)
        }
      }
      lang.let { writer.writeString("lang", it) }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data(responseReader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the ByteString path reuses the same parser as the
   * stream path.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Both short overloads send the whole query text with automatic persisted queries off. Only the
   * three-argument overload lets callers send just the operation id.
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

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the raw and the wrapped result type, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val buses: List<Bus>
  ) : Operation.Data {
    /**
     * Each bus is written as a nested object through its own marshaller, which keeps the shape the
     * reader expects.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], buses) { value, listItemWriter ->
        value?.forEach { listItem ->
          listItemWriter.writeObject(listItem.marshaller())
        }
      }
    }

    companion object {
      /**
       * The buses field takes ids from the busIds variable and lang from the lang variable,
       * matching buses(ids: $busIds, lang: $lang) in the document.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("buses", "buses", mapOf(
              "ids" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "busIds"
              ),
              "lang" to mapOf(
                      "kind" to "Variable",
                      "variableName" to "lang"
              )
          ), false, null)
      )

      /**
       * Reads the buses list and builds one Bus per element. The !! on the list and on each item
       * throws NullPointerException if the response has a null list or a null entry, so a result
       * always holds real buses.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(reader.readList(RESPONSE_FIELDS[0]) {
            listItemReader -> listItemReader.readObject<Bus> {
          reader -> Bus(reader)
          }
          }!!.map { it!! })

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data(responseReader)
      }
    }
  }

  data class Bus(
    val __typename: String = "Bus",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and then the fragment's fields into the same writer, so the object stays
     * flat as in the response.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first, then hands the same reader to Fragments, which reads the fragment
       * fields from that same object.
       */
      operator fun invoke(reader: ResponseReader): Bus = Bus(reader.readString(RESPONSE_FIELDS[0])!!,
          Fragments(reader))

      fun Mapper(): ResponseFieldMapper<Bus> = ResponseFieldMapper { responseReader ->
        Bus(responseReader)
      }
    }

    data class Fragments(
      val bus: gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.Bus
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(bus.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The fragment is read only after checking __typename. The !! throws if the reader returns
         * null for the fragment.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(
            reader.readFragment<gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.Bus>(RESPONSE_FIELDS[0]) { reader ->
              gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.Bus(reader)
        }!!)

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
          Fragments(responseReader)
        }
      }
    }
  }

  companion object {
    /**
     * Returned by operationId() and used as the operation's identifier when persisted queries are
     * requested.
     */
    const val OPERATION_ID: String =
        "18d14a0e95ff96670913ea438faf68f54098ce28e5404d5ec147cc012bd2a176"

    /**
     * The text is minified once, when the companion is first used. The fields listed in fragment
     * bus are the ones the fragment Bus model reads.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query RouteBuses(\$busIds: [String!]!, \$lang: String!) {\n  buses(ids: \$busIds, lang: \$lang) {\n    __typename\n    ...bus\n  }\n}\nfragment bus on Bus {\n  __typename\n  id\n  lat\n  lon\n  azimuth\n  type\n  status\n  dutyStatus\n  isCrowded\n  provider {\n    __typename\n    id\n  }\n}"
        )

    /**
     * Returns RouteBuses, the same name as the query in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RouteBuses"
    }
  }
}
