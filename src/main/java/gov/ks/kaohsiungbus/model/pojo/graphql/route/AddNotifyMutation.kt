/*
 * Builds and parses a GraphQL mutation that submits a list of notification inputs and reads back
 * the created results. The instance holds the input list and exposes it through `variables`. The
 * Apollo runtime combines those variables with `QUERY_DOCUMENT` in `composeRequestBody` to form
 * the request. Responses go through `SimpleOperationResponseParser`, which calls
 * `responseFieldMapper` to build `Data`, and `Data` builds each `CreateNotify` entry in turn. Each
 * `marshaller` writes fields back out in the same order and under the same `RESPONSE_FIELDS` that
 * the readers use.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import gov.ks.kaohsiungbus.model.pojo.graphql.route.type.NotifyInput

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class AddNotifyMutation(val notifyInfos: List<NotifyInput>) : Mutation<AddNotifyMutation.Data, AddNotifyMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap() : Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            // The key must match the `$notifyInfos` variable declared in `QUERY_DOCUMENT`, or the
            // server will not bind the argument.
            result["notifyInfos"] = notifyInfos
            return result
        }
        override fun marshaller() : InputFieldMarshaller = InputFieldMarshaller {
            // Each input is written as a nested object through its own marshaller, in list order.
            // An empty list produces an empty array, which the non-null list type
            // `[NotifyInput!]!` still accepts.
            writer -> writer.writeList("notifyInfos") { listItemWriter ->
                notifyInfos.forEach {
                    listItemWriter.writeObject(it.marshaller())
                }
            }
        }
    }
    override fun queryDocument(): String = QUERY_DOCUMENT
    override fun variables(): Operation.Variables = variables
    override fun name(): OperationName = OPERATION_NAME
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader) : Data = Data(responseReader)
    }
    /**
     * The three other `parse` overloads all end here: `ByteString` input is wrapped in an okio
     * `Buffer`, and a missing adapter argument becomes `ScalarTypeAdapters.DEFAULT`.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters) : Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters) : Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    override fun parse(source: BufferedSource) : Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    override fun parse(byteString: ByteString) : Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    /**
     * This overload and the next one send the full query text with automatic persisted queries
     * turned off; only the three-argument overload lets a caller change either flag.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) : ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)
    override fun composeRequestBody() : ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters) : ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = autoPersistQueries, withQueryDocument = withQueryDocument, scalarTypeAdapters = scalarTypeAdapters)
    override fun operationId() : String = OPERATION_ID
    /**
     * The parsed `Data` is returned as is, without any wrapping or conversion.
     */
    override fun wrapData(data: Data?) : Data? = data
    data class Data(
        val createNotify: List<CreateNotify>?
    ) : Operation.Data {
        override fun marshaller() : ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                // When `createNotify` is null, the safe call skips the loop, so no items are
                // written.
                writer -> writer.writeList(RESPONSE_FIELDS[0], createNotify) { it, writer -> it?.forEach {
                    writer.writeObject(it.marshaller())
                }
                }
            }
        }
        companion object {
            /**
             * The `infos` argument takes its value from the `notifyInfos` variable rather than a
             * literal. The `true` flag marks the list itself as nullable.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forList("createNotify", "createNotify", mapOf<String, Any?>("infos" to mapOf<String, Any?>("kind" to "Variable", "variableName" to "notifyInfos")), true, null))

            operator fun invoke(reader: ResponseReader) : AddNotifyMutation.Data {
                return AddNotifyMutation.Data(
                    createNotify = reader.readList(RESPONSE_FIELDS[0]) { it -> it.readObject { it -> CreateNotify(it) } }?.map { it!! }
                )
            }
            fun Mapper(): ResponseFieldMapper<AddNotifyMutation.Data> = ResponseFieldMapper<AddNotifyMutation.Data> {
                responseReader -> AddNotifyMutation.Data(
                    responseReader
                )
            }
        }}
    data class CreateNotify(
        val __typename: String = "NotifyResult",
        val id: String?
    ) {
        fun marshaller() : ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer -> writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], id)
            }
        }
        companion object {
            /**
             * `__typename` is declared non-null and `id` nullable, which matches how the reader
             * below treats each field.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("id", "id", null, true, null))

            operator fun invoke(reader: ResponseReader) : AddNotifyMutation.CreateNotify {
                return AddNotifyMutation.CreateNotify(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    id = reader.readString(RESPONSE_FIELDS[1])
                )
            }
            fun Mapper(): ResponseFieldMapper<AddNotifyMutation.CreateNotify> = ResponseFieldMapper<AddNotifyMutation.CreateNotify> {
                responseReader -> AddNotifyMutation.CreateNotify(
                    responseReader
                )
            }
        }}
    companion object {
        const val OPERATION_ID: String =
            "1c73096289db3111a5ed53a371bc6371dc8cbca1575fadabb60f5dc40b5987b4"
        /**
         * The `${'$'}` sequences produce a literal dollar sign for the GraphQL variable instead of
         * a Kotlin string template. `minify` compacts the whitespace before the text is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
              mutation AddNotify(${'$'}notifyInfos: [NotifyInput!]!) {
                createNotify(infos: ${'$'}notifyInfos) {
                  __typename
                  id
                }
              }
            """
        )
        val OPERATION_NAME = object :  OperationName {
            // This name must equal the operation name `AddNotify` in the query document.
            override fun name() : String = "AddNotify"
        }
    }}
