/*
 * Sends a GraphQL mutation named Evaluation that creates a rank record from a rider's device,
 * contact, boarding, card, e-payment, route, bus and rating details, and reads back the new
 * record's id. Each field is an Input, and only the defined ones reach the variable map and the
 * JSON writer, so absent fields are left out of the request entirely. A client pairs
 * QUERY_DOCUMENT with these variables through composeRequestBody. The response goes through
 * SimpleOperationResponseParser and responseFieldMapper, which build Data, then CreateRank, then
 * Rank. In each nested class, the order of entries in RESPONSE_FIELDS must match the indices its
 * invoke and marshaller use.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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

import gov.ks.kaohsiungbus.model.pojo.graphql.cms.type.CustomType
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.type.ENUM_RANK_CARDTYPE
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.type.ENUM_RANK_EPAYTYPE

import java.util.Date

import kotlin.jvm.Transient

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Every parameter defaults to Input.absent(), so callers set only what they have; an Input that is
 * defined but holds null is still written, as an explicit null, because the checks below test
 * defined and not the value.
 */
data class EvaluationMutation(
  val deviceId: Input<String> = Input.absent(),
  val name: Input<String> = Input.absent(),
  val phone: Input<String> = Input.absent(),
  val boardingTime: Input<Date> = Input.absent(),
  val cardType: Input<ENUM_RANK_CARDTYPE> = Input.absent(),
  val cardNo: Input<String> = Input.absent(),
  val ePayType: Input<ENUM_RANK_EPAYTYPE> = Input.absent(),
  val ePayAccount: Input<String> = Input.absent(),
  val routeId: Input<Int> = Input.absent(),
  val provider: Input<String> = Input.absent(),
  val busId: Input<String> = Input.absent(),
  val rnak: Input<Int> = Input.absent()
) : Mutation<EvaluationMutation.Data, EvaluationMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
  
    // Keys are the $-variable names in QUERY_DOCUMENT, so renaming one here without the document
    // breaks the binding; enum values stay as enum objects in this map, unlike marshaller, which
    // writes their rawValue.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      if (deviceId.defined) {
        this["deviceId"] = deviceId.value
      }
      if (name.defined) {
        this["name"] = name.value
      }
      if (phone.defined) {
        this["phone"] = phone.value
      }
      if (boardingTime.defined) {
        this["boardingTime"] = boardingTime.value
      }
      if (cardType.defined) {
        this["cardType"] = cardType.value
      }
      if (cardNo.defined) {
        this["cardNo"] = cardNo.value
      }
      if (ePayType.defined) {
        this["ePayType"] = ePayType.value
      }
      if (ePayAccount.defined) {
        this["ePayAccount"] = ePayAccount.value
      }
      if (routeId.defined) {
        this["routeId"] = routeId.value
      }
      if (provider.defined) {
        this["provider"] = provider.value
      }
      if (busId.defined) {
        this["busId"] = busId.value
      }
      if (rnak.defined) {
        this["rnak"] = rnak.value
      }
    }
  
    // Writes the same twelve variables as JSON in this order; skipping undefined ones is what lets
    // the server treat them as not supplied rather than null.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      if (deviceId.defined) {
        writer.writeString("deviceId", deviceId.value)
      }
      if (name.defined) {
        writer.writeString("name", name.value)
      }
      if (phone.defined) {
        writer.writeString("phone", phone.value)
      }
      if (boardingTime.defined) {
        // The Date is turned into text by whatever adapter the ScalarTypeAdapters passed to
        // composeRequestBody maps to CustomType.DATETIME.
        writer.writeCustom("boardingTime", CustomType.DATETIME, boardingTime.value)
      }
      if (cardType.defined) {
        // The safe call writes null when the Input is defined with a null enum, instead of
        // throwing.
        writer.writeString("cardType", cardType.value?.rawValue)
      }
      if (cardNo.defined) {
        writer.writeString("cardNo", cardNo.value)
      }
      if (ePayType.defined) {
        writer.writeString("ePayType", ePayType.value?.rawValue)
      }
      if (ePayAccount.defined) {
        writer.writeString("ePayAccount", ePayAccount.value)
      }
      if (routeId.defined) {
        writer.writeInt("routeId", routeId.value)
      }
      if (provider.defined) {
        writer.writeString("provider", provider.value)
      }
      if (busId.defined) {
        writer.writeString("busId", busId.value)
      }
      if (rnak.defined) {
        writer.writeInt("rnak", rnak.value)
      }
    }
  }

  /**
   * A server that supports persisted queries can identify the document by this fixed id, without
   * receiving the full text.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * Every parse overload ends here; the parser drives responseFieldMapper over the JSON body and
   * collects any GraphQL errors into the Response.
   */
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source,
      this, scalarTypeAdapters)

  /**
   * Wrapping the bytes in an okio Buffer lets the ByteString entry points reuse the stream parser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The arguments false and true mean the full query document is sent and no persisted-query hash
   * is used.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false,
      true, ScalarTypeAdapters.DEFAULT)

  /**
   * Passing autoPersistQueries true with withQueryDocument false lets a server that already holds
   * the document look it up by OPERATION_ID.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  /**
   * Data is both the raw and the wrapped result type, so nothing is converted.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * createRank is nullable because the field is declared optional, so a null payload parses
   * without error.
   */
  data class Data(
    val createRank: CreateRank?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], createRank?.marshaller())
    }

    companion object {
      /**
       * The argument map mirrors the input object in QUERY_DOCUMENT; each Variable entry names the
       * variable that fills a server field, for example boardedAt is filled from boardingTime and
       * rank is filled from rnak.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("createRank", "createRank",
            mapOf<String, Any>("input" to mapOf<String, Any>("data" to mapOf<String, Any>("deviceId" to
            mapOf<String, Any>("kind" to "Variable", "variableName" to "deviceId"),
                "provider" to mapOf<String, Any>("kind" to "Variable", "variableName" to
                "provider"), "routeId" to mapOf<String, Any>("kind" to "Variable",
                "variableName" to "routeId"), "busId" to mapOf<String, Any>("kind" to
                "Variable", "variableName" to "busId"), "name" to mapOf<String, Any>("kind" to
                "Variable", "variableName" to "name"), "phone" to mapOf<String, Any>("kind" to
                "Variable", "variableName" to "phone"), "boardedAt" to mapOf<String, Any>("kind" to
                "Variable", "variableName" to "boardingTime"), "cardType" to mapOf<String,
                Any>("kind" to "Variable", "variableName" to "cardType"), "cardNo" to
                mapOf<String, Any>("kind" to "Variable", "variableName" to "cardNo"),
                "ePayType" to mapOf<String, Any>("kind" to "Variable", "variableName" to
                "ePayType"), "ePayAccount" to mapOf<String, Any>("kind" to "Variable",
                "variableName" to "ePayAccount"), "rank" to mapOf<String, Any>("kind" to
                "Variable", "variableName" to "rnak")))), true, null)
      )

      /**
       * readObject returns null when createRank is null in the JSON; otherwise it calls the lambda
       * with a reader scoped to that object.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          createRank = reader.readObject<CreateRank>(RESPONSE_FIELDS[0]) { reader2 ->
            CreateRank(reader2)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * The __typename default only applies to objects built by hand, because invoke always passes the
   * value read from the response.
   */
  data class CreateRank(
    val __typename: String = "createRankPayload",
    val rank: Rank?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], rank?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("rank", "rank", null, true, null)
      )

      /**
       * The !! throws if __typename is missing, which matches its field being declared
       * non-optional, so a malformed payload fails fast.
       */
      operator fun invoke(reader: ResponseReader): CreateRank {
        return CreateRank(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          rank = reader.readObject<Rank>(RESPONSE_FIELDS[1]) { reader2 ->
            Rank(reader2)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<CreateRank> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  data class Rank(
    val __typename: String = "Rank",
    val id: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because writeCustom takes a CustomTypeField; it holds because index 1
      // is built with forCustomType.
      it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
      )

      operator fun invoke(reader: ResponseReader): Rank {
        return Rank(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Rank> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "be1dc74a18bf8009901d40b00094b0ba25f0c9aead8ac26272921fc3a13740f3"

    /**
     * ${"$"} puts a literal dollar sign into the raw string, trimMargin strips the leading |
     * markers, and minify compacts whitespace, so the text sent is one line.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation Evaluation(${"$"}deviceId: String, ${"$"}name: String, ${"$"}phone: String, ${"$"}boardingTime: DateTime, ${"$"}cardType: ENUM_RANK_CARDTYPE, ${"$"}cardNo: String, ${"$"}ePayType: ENUM_RANK_EPAYTYPE, ${"$"}ePayAccount: String, ${"$"}routeId: Int, ${"$"}provider: String, ${"$"}busId: String, ${"$"}rnak: Int) {
        |  createRank(input: {data: {deviceId: ${"$"}deviceId, provider: ${"$"}provider, routeId: ${"$"}routeId, busId: ${"$"}busId, name: ${"$"}name, phone: ${"$"}phone, boardedAt: ${"$"}boardingTime, cardType: ${"$"}cardType, cardNo: ${"$"}cardNo, ePayType: ${"$"}ePayType, ePayAccount: ${"$"}ePayAccount, rank: ${"$"}rnak}}) {
        |    __typename
        |    rank {
        |      __typename
        |      id
        |    }
        |  }
        |}
      """.trimMargin()
    )

    /**
     * The name Evaluation matches the mutation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Evaluation"
    }
  }
}
