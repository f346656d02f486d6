/*
 * Sends one GraphQL mutation that creates a ride feedback record, and reads back the new record's
 * id. A caller builds RideFeedbackMutation with optional Input values. The Apollo client then
 * calls variables() to serialize them, composeRequestBody() to build the request from
 * QUERY_DOCUMENT, and parse() or responseFieldMapper() to turn the reply into Data. Reading goes
 * down one nesting level per class: Data.invoke reads createFeedback through
 * CreateFeedback.invoke, which reads feedback through Feedback.invoke. Each companion's
 * RESPONSE_FIELDS array is indexed by both the reader and the marshaller, so its order must match
 * both.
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
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.type.ENUM_FEEDBACK_GOBACK
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.type.ENUM_FEEDBACK_TYPE

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Every argument defaults to Input.absent(), which leaves that variable out of the request
 * entirely. An Input that is defined with a null value is still sent, as an explicit null.
 */
data class RideFeedbackMutation(
    val busId: Input<String> = Input.absent(),
    val routeId: Input<Int> = Input.absent(),
    val stationId: Input<Int> = Input.absent(),
    val directoin: Input<ENUM_FEEDBACK_GOBACK> = Input.absent(),
    val type: Input<ENUM_FEEDBACK_TYPE> = Input.absent(),
    val content: Input<String> = Input.absent()
) : Mutation<RideFeedbackMutation.Data, RideFeedbackMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Only defined inputs become keys. For example, a mutation built with only routeId defined
        // as 12 yields the map routeId to 12. Enum inputs stay enum objects here, while
        // marshaller() writes their rawValue.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            if (this@RideFeedbackMutation.busId.defined) {
                result["busId"] = this@RideFeedbackMutation.busId.value
            }
            if (this@RideFeedbackMutation.routeId.defined) {
                result["routeId"] = this@RideFeedbackMutation.routeId.value
            }
            if (this@RideFeedbackMutation.stationId.defined) {
                result["stationId"] = this@RideFeedbackMutation.stationId.value
            }
            if (this@RideFeedbackMutation.directoin.defined) {
                result["directoin"] = this@RideFeedbackMutation.directoin.value
            }
            if (this@RideFeedbackMutation.type.defined) {
                result["type"] = this@RideFeedbackMutation.type.value
            }
            if (this@RideFeedbackMutation.content.defined) {
                result["content"] = this@RideFeedbackMutation.content.value
            }
            return result
        }

        // Writes the same keys in the same order as valueMap(), choosing the writer by GraphQL
        // type: Int for routeId and stationId, and String for the ids, the text and the enums.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller {
                if (this@RideFeedbackMutation.busId.defined) {
                    it.writeString("busId", this@RideFeedbackMutation.busId.value)
                }
                if (this@RideFeedbackMutation.routeId.defined) {
                    it.writeInt("routeId", this@RideFeedbackMutation.routeId.value)
                }
                if (this@RideFeedbackMutation.stationId.defined) {
                    it.writeInt("stationId", this@RideFeedbackMutation.stationId.value)
                }
                if (this@RideFeedbackMutation.directoin.defined) {
                    // The safe call means a direction that is defined but null is written as a
                    // null string instead of throwing.
                    it.writeString("directoin", this@RideFeedbackMutation.directoin.value?.rawValue)
                }
                if (this@RideFeedbackMutation.type.defined) {
                    it.writeString("type", this@RideFeedbackMutation.type.value?.rawValue)
                }
                if (this@RideFeedbackMutation.content.defined) {
                    it.writeString("content", this@RideFeedbackMutation.content.value)
                }
            }
        }
    }

    /**
     * Returns the single object built at construction, so every call sees the same captured
     * inputs.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Identity mapping, because this operation uses Data both as its raw result and as its wrapped
     * result type.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

    /**
     * Delegates to SimpleOperationResponseParser, which reads the JSON with responseFieldMapper()
     * and resolves field arguments against this operation's variables.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Wraps the bytes in an okio Buffer so they go through the BufferedSource overload above.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses the default scalar adapters, which must be able to read the custom ID scalar in
     * Feedback.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Passing false and true turns off automatic persisted queries and always includes the full
     * query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * With autoPersistQueries true and withQueryDocument false, only OPERATION_ID identifies the
     * operation, so the server must already know it.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)

    companion object {
        // Returned by operationId() and used when a request body is composed with persisted
        // queries.
        const val OPERATION_ID: String = "f7abce88f664075cb1cd3a8329514b28ee91139b189aaee7d665047ef6342168"

        // Minified once, when the companion is initialized. Inside createFeedback's input.data,
        // the client variables busId, stationId and directoin feed the server fields cardNo,
        // stopId and goBack. Only __typename and feedback.id are selected back.
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "mutation RideFeedback(\$busId: String, \$routeId: Int, \$stationId: Int, \$directoin: ENUM_FEEDBACK_GOBACK, \$type: ENUM_FEEDBACK_TYPE, \$content: String) {\n" +
        "  createFeedback(input: {data: {cardNo: \$busId, routeId: \$routeId, stopId: \$stationId, goBack: \$directoin, type: \$type, content: \$content}}) {\n" +
        "    __typename\n" +
        "    feedback {\n" +
        "      __typename\n" +
        "      id\n" +
        "    }\n" +
        "  }\n" +
        "}")

        // Matches the operation name declared in QUERY_DOCUMENT.
        val OPERATION_NAME: OperationName = object: OperationName {
          override fun name(): String = "RideFeedback"
        }
    }

    /**
     * createFeedback is nullable because its ResponseField is declared nullable.
     */
    data class Data(val createFeedback: CreateFeedback?) : Operation.Data {
        /**
         * A null createFeedback is written as a null object rather than being skipped.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                writer -> writer.writeObject(RESPONSE_FIELDS[0], this.createFeedback?.marshaller())
        }

        companion object {
            /**
             * The arguments map mirrors the input literal in QUERY_DOCUMENT, and each leaf names
             * the variable it reads, so the field's arguments can be resolved from variables().
             * Renaming a variable in the document requires the same rename here.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "createFeedback",
                    "createFeedback",
                    mapOf(
                        "input" to mapOf(
                            "data" to mapOf(
                                "cardNo" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "busId"
                                    ),
                                "routeId" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "routeId"
                                    ),
                                "stopId" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "stationId"
                                    ),
                                "goBack" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "directoin"
                                    ),
                                "type" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "type"
                                    ),
                                "content" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "content"
                                    )
                                )
                        )
                    ),
                    true,
                    null
                )
            )

            /**
             * Hands a nested reader to CreateFeedback.invoke. A missing or null createFeedback
             * yields Data(null).
             */
            operator fun invoke(reader: ResponseReader): RideFeedbackMutation.Data = Data(reader.readObject(RESPONSE_FIELDS[0]
                ) { reader1 -> RideFeedbackMutation.CreateFeedback.invoke(reader1)}
            )

            /**
             * Returned by responseFieldMapper(), so every parse of this mutation starts here.
             */
            fun Mapper(): ResponseFieldMapper<RideFeedbackMutation.Data> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    /**
     * The __typename default only applies when the object is built by hand. Parsing always passes
     * the server's value.
     */
    data class CreateFeedback(
        val __typename: String = "createFeedbackPayload",
        val feedback: Feedback?
    ) {
        /**
         * Writes in RESPONSE_FIELDS order: index 0 is __typename and index 1 is feedback.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this.feedback?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("feedback", "feedback", null, true, null)
            )

            /**
             * __typename is declared non-null, so !! throws a NullPointerException if the reply
             * lacks it. A null feedback is allowed and becomes null.
             */
            operator fun invoke(reader: ResponseReader): RideFeedbackMutation.CreateFeedback = CreateFeedback(reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readObject(RESPONSE_FIELDS[1]) {
                        reader1 -> RideFeedbackMutation.Feedback.invoke(reader1) }
            )

            fun Mapper(): ResponseFieldMapper<CreateFeedback> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }

    /**
     * id holds a custom ID scalar, carried as a String.
     */
    data class Feedback(
        val __typename: String = "Feedback",
        val id: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                writer ->
            writer.writeString(RESPONSE_FIELDS[0], this.__typename)
            // The cast holds because index 1 is built with forCustomType, and writeCustom needs a
            // CustomTypeField.
            writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.id)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
            )

            /**
             * readCustomType converts id through the adapter registered for CustomType.ID in the
             * scalar adapters. Both fields are non-null, so !! throws if either is missing.
             */
            operator fun invoke(reader: ResponseReader): RideFeedbackMutation.Feedback = Feedback(reader.readString(RESPONSE_FIELDS[0])!!,
                reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
            )

            /**
             * Lets a Feedback object be read on its own, outside the Data to CreateFeedback chain.
             */
            fun Mapper(): ResponseFieldMapper<Feedback> = ResponseFieldMapper {
                invoke(it)
            }
        }
    }
}
