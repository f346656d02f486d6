/*
 * Defines the GraphQL mutation CancelNotify for the Apollo client: it sends an optional list of
 * string ids to the cancelNotify field and reads back a list of results, each holding a type name
 * and an optional id. On the request side, the Apollo request body composer pulls the query text,
 * operation id, name and variables from the outer class. On the response side, the parser asks
 * responseFieldMapper for a mapper, which builds Data, and Data builds one CancelNotify per list
 * item. The only input state is ids. In each nested class, the index into RESPONSE_FIELDS must
 * match the order in which that class reads and writes its fields.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.util.LinkedHashMap
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Input separates "not sent" from "sent as null": the default Input.absent() leaves the ids
 * variable out of the request entirely.
 */
data class CancelNotifyMutation(val ids: Input<List<String>> = Input.absent()) : Mutation<CancelNotifyMutation.Data, CancelNotifyMutation.Data, Operation.Variables> {

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Marked transient so it stays out of JVM serialization of this data class; the anonymous
     * object reads the outer ids property each time it is used rather than copying it.
     */
    @Transient
    private val variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val builder = LinkedHashMap<String, Any?>()
            // With an absent ids, the map stays empty; an Input defined with a null value still
            // puts the key with a null value.
            if (this@CancelNotifyMutation.ids.defined) {
                builder.put("ids", this@CancelNotifyMutation.ids.value)
            }
            return builder
        }

        override fun marshaller() =
                object : InputFieldMarshaller {
                    @Suppress("UNCHECKED_CAST")
                    override fun marshal(writer: InputFieldWriter) {
                        // The same defined check as in valueMap keeps the JSON body consistent
                        // with the variable map; for a null list, the ?.let yields null, so
                        // writeList gets no list writer.
                        if (this@CancelNotifyMutation.ids.defined) {
                            writer.writeList(
                                    "ids",
                                    (this@CancelNotifyMutation.ids.value)?.let { value ->
                                        object : InputFieldWriter.ListWriter {
                                            override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                                                // Items are written in list order, one string each,
                                                // so ["a","b"] becomes a two-element JSON array.
                                                for (item in value) {
                                                    listItemWriter.writeString(item)
                                                }
                                            }
                                        }
                                    }
                            )
                        }
                    }
                }
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * The mutation's data type and its returned view type are the same Data class, so no wrapping
     * is needed.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into an okio Buffer so that byte input goes through the same
        // BufferedSource parser.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Passes false for automatic persisted queries and true for including the query document,
        // so the full mutation text is sent along with the variables.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Lets the caller pick the persisted-query mode and whether the query text goes in the body.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    data class Data(
            val cancelNotify: List<CancelNotify?>?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeList(RESPONSE_FIELDS[0], this@Data.cancelNotify) { value, listItemWriter ->
                    value?.forEach { item ->
                        listItemWriter.writeObject(item?.marshaller())
                    }
                }
            }
        }

        companion object {
            /**
             * The field is declared nullable and takes its ids argument from the operation
             * variable named ids, not from a literal value.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forList("cancelNotify", "cancelNotify", mapOf<String, Any>("ids" to mapOf<String, Any>("kind" to "Variable", "variableName" to "ids")), true, null))

            /**
             * If the response has a null cancelNotify, the result is a null list; within the list,
             * a null item stays null.
             */
            operator fun invoke(`reader`: ResponseReader): Data {
                return Data(cancelNotify = `reader`.readList(RESPONSE_FIELDS[0]) { listItemReader ->
                    listItemReader.readObject<CancelNotify> { `reader` ->
                        CancelNotify.invoke(`reader`)
                    }
                })
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { `reader` ->
                    Data.invoke(`reader`)
                }
            }
        }
    }

    /**
     * The default __typename matters only for direct construction; values read from a response
     * always take the server's type name.
     */
    data class CancelNotify(
            val __typename: String = "NotifyResult",
            val id: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@CancelNotify.__typename)
                writer.writeString(RESPONSE_FIELDS[1], this@CancelNotify.id)
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("id", "id", null, true, null)
            )

            operator fun invoke(`reader`: ResponseReader): CancelNotify {
                // __typename is declared non-optional, so a missing value fails here with a
                // NullPointerException, while a missing id becomes null.
                return CancelNotify(
                        __typename = `reader`.readString(RESPONSE_FIELDS[0])!!,
                        id = `reader`.readString(RESPONSE_FIELDS[1])
                )
            }

            fun Mapper(): ResponseFieldMapper<CancelNotify> {
                return ResponseFieldMapper { `reader` ->
                    CancelNotify.invoke(`reader`)
                }
            }
        }
    }

    companion object {
        const val OPERATION_ID = "081e4ae6e4ca187e3fae428d631eaec6b4cc9b5acadb8cd541040c52e80126d5"

        /**
         * The backslashes stop Kotlin string templating, so $ids reaches the server as a GraphQL
         * variable. The text is minified once, when the companion object is initialized.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation CancelNotify(\$ids: [String!]) {\n  cancelNotify(ids: \$ids) {\n    __typename\n    id\n  }\n}")

        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "CancelNotify"
            }
        }
    }
}
