/*
 * Builds and runs a GraphQL mutation that creates a counter record from a target string and an
 * action enum, with the platform argument fixed to android. Callers create an AnalyticsMutation,
 * and the Apollo client turns it into a request body through composeRequestBody, which uses
 * QUERY_DOCUMENT and the variables object. The reply goes through parse and responseFieldMapper
 * into Data, whose reader calls CreateCounter.invoke and then Counter.invoke for each nested
 * object. Each level keeps a RESPONSE_FIELDS array that both its reader and its marshaller index,
 * so the read order and the write order stay the same.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms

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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import gov.ks.kaohsiungbus.model.pojo.graphql.cms.type.CustomType
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.type.ENUM_COUNTER_ACTION

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data serves as both the raw and the wrapped result type, because wrapData hands its argument
 * back unchanged.
 */
data class AnalyticsMutation(
        val target: String,
        val action: ENUM_COUNTER_ACTION
    ): Mutation<AnalyticsMutation.Data, AnalyticsMutation.Data, Operation.Variables> {

    // Built once per instance; kept out of equals/hashCode/toString
    @Transient
    private val variables: Operation.Variables = object: Operation.Variables() {
        // The keys must match the $target and $action variable names declared in QUERY_DOCUMENT
        // and referenced by Data's argument map.
        override fun valueMap(): Map<String, Any> {
            return mapOf(
                "target" to target,
                "action" to action

            )
        }

        // The action is written as its rawValue string, so the server receives the GraphQL enum
        // spelling and not the Kotlin constant name.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller {
                writer: InputFieldWriter -> writer.writeString("target", target)
                writer.writeString("action", action.rawValue)
            }
        }
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Identity mapping, so a null Data stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Every other parse overload ends here, and SimpleOperationResponseParser builds Data
        // through responseFieldMapper.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The bytes are copied into a fresh okio Buffer so that the BufferedSource overload does
        // all the parsing.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // Uses the default scalar adapters, which are what readCustomType relies on for the
        // CustomType.ID field.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // false and true mean no automatic persisted query and the full query document included,
        // which matches the no-argument overload below.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    data class Data (
        val createCounter: CreateCounter?
    ): Operation.Data {
        companion object {
            /**
             * The argument map mirrors the createCounter call in QUERY_DOCUMENT: each Variable
             * entry points at an operation variable, and platform is the literal android. The
             * field is nullable, so a missing or null createCounter becomes a null
             * Data.createCounter rather than an error.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject(
                    "createCounter",
                    "createCounter",
                    mapOf(
                        "input" to mapOf(
                            "data" to mapOf(
                                "action" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "action"
                                ),
                                "target" to mapOf(
                                    "kind" to "Variable",
                                    "variableName" to "target"
                                ),
                                "platform" to "android"
                            )
                        )
                    ),
                    true,
                    null
                )
            )
            /**
             * Reads index 0 and passes the nested object's reader to CreateCounter.invoke.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(
                    reader.readObject(RESPONSE_FIELDS[0]) { reader ->
                        CreateCounter.invoke(reader)
                    }
                )
            }

            /**
             * This is the adapter that responseFieldMapper returns for the whole response.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper {
                    responseReader: ResponseReader -> Data.invoke(responseReader)
                }
            }
        }

        /**
         * A null createCounter writes a null object, because the safe call yields no marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer: ResponseWriter ->  writer.writeObject(RESPONSE_FIELDS[0], createCounter?.marshaller())
            }
        }
    }

    data class CreateCounter(
        val __typename: String = "createCounterPayload",
        val counter: Counter?
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("counter", "counter", null, true, null)
            )

            /**
             * Reads must follow RESPONSE_FIELDS order. __typename is declared non-null, so the !!
             * throws NullPointerException if the response leaves it out, while counter may be
             * null.
             */
            operator fun invoke(reader: ResponseReader): CreateCounter {
                return CreateCounter(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readObject(RESPONSE_FIELDS[1]) { reader ->
                        Counter.invoke(reader)
                    }
                )
            }

            fun Mapper(): ResponseFieldMapper<CreateCounter> {
                return ResponseFieldMapper {
                        responseReader: ResponseReader -> CreateCounter.invoke(responseReader)
                }
            }
        }


        /**
         * Writes the same two fields in the same order as invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                    writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], counter?.marshaller())
            }
        }
    }


    data class Counter(
        val __typename: String = "Counter",
        val id: String
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
            )

            /**
             * The id goes through the CustomType.ID adapter as a String. Both !! calls throw if
             * either value is absent. The cast is needed because arrayOf infers plain
             * ResponseField, and readCustomType takes a CustomTypeField.
             */
            operator fun invoke(reader: ResponseReader): Counter {
                return Counter(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Counter> {
                return ResponseFieldMapper {
                        responseReader: ResponseReader -> Counter.invoke(responseReader)
                }
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                    writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The same CustomTypeField cast as the reader, so writeCustom uses the ID adapter.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
            }
        }
    }

    companion object {
        const val OPERATION_ID = "f961edba3bd4cadb3663e54222284a1efc2fbd522ecd2ff39d808225e5c15d20"
        /**
         * Minified once when the companion initialises. The escaped dollar signs keep $target and
         * $action as literal GraphQL variables instead of Kotlin string templates.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "mutation Analytics(\$target:String!, \$action:ENUM_COUNTER_ACTION!) {\n" +
                    "  createCounter(input: {data: {action: \$action, target: \$target, platform: android}}) {\n" +
                    "    __typename\n" +
                    "    counter {\n" +
                    "      __typename\n" +
                    "      id\n" +
                    "    }\n" +
                    "  }\n" +
                    "}"
        )

        /**
         * Returns "Analytics", the same name declared after the mutation keyword in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object: OperationName {
            override fun name() = "Analytics"
        }
    }

}
