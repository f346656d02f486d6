/*
 * Defines a GraphQL query named Splash, with no variables, that fetches a list of welcome-page
 * entries. Each entry has an id, an optional source object carrying a url, two optional datetimes
 * and an optional display flag. Apollo turns the response into Data through responseFieldMapper or
 * the parse overloads. Data.invoke reads the list and builds each WelcomePageApp through its own
 * invoke, which in turn builds Source. The marshaller methods run the other way, writing each
 * object back field by field. Every nested class keeps a private RESPONSE_FIELDS array, and the
 * indexes used for reading and writing must follow that array's order.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException
import java.util.Date

/**
 * Data serves as both the raw and the wrapped result type, so wrapData returns its argument
 * unchanged.
 */
class SplashQuery : Query<SplashQuery.Data, SplashQuery.Data, Operation.Variables> {
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // The mapper receives the root reader, and Data.invoke walks the response from there down
        // to Source.
        return ResponseFieldMapper { responseReader -> Data(responseReader) }
    }

    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * The other three parse overloads all end up here. ByteString input is first copied into an
     * okio Buffer, and the overloads without an adapters argument pass ScalarTypeAdapters.DEFAULT.
     * The adapters given here are what convert the custom ID and DATETIME scalars.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
        Response<Data> {
        return SimpleOperationResponseParser.parse(
            source,
            this,
            scalarTypeAdapters
        )
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
        Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Passing false and true turns off persisted-query mode and includes the query document, in
     * the parameter order of the three-argument overload below.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            false,
            true,
            scalarTypeAdapters
        )
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            false,
            true,
            ScalarTypeAdapters.DEFAULT
        )
    }

    /**
     * Lets the caller choose persisted-query mode and whether QUERY_DOCUMENT is sent.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * Only __typename and id are non-null, which matches the entries in RESPONSE_FIELDS whose
     * optional flag is false.
     */
    data class WelcomePageApp(
        val __typename: String = "WelcomePageApp",
        val id: String,
        val source: Source?,
        val onShelfAt: Date?,
        val offShelfAt: Date?,
        val isDisplay: Boolean?
    ) {
        /**
         * When source is null, a null marshaller is written, so the field is written as null
         * instead of being skipped.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                // The casts at indexes 1, 3 and 4 hold only because those entries are built with
                // forCustomType. Reordering the array would turn them into ClassCastExceptions.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeObject(
                    RESPONSE_FIELDS[2],
                    source?.marshaller()
                )
                writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, onShelfAt)
                writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, offShelfAt)
                writer.writeBoolean(RESPONSE_FIELDS[5], isDisplay)
            }
        }

        companion object {
            private
            /**
             * Index order is what binds this array to invoke and marshaller: 0 is __typename, 1 is
             * id, 2 is source, 3 is onShelfAt, 4 is offShelfAt and 5 is isDisplay.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forObject("source", "source", null, true, null),
                ResponseField.forCustomType("onShelfAt", "onShelfAt", null, true, CustomType.DATETIME, null),
                ResponseField.forCustomType("offShelfAt", "offShelfAt", null, true, CustomType.DATETIME, null),
                ResponseField.forBoolean("isDisplay", "isDisplay", null, true, null)
            )

            /**
             * The !! operators throw NullPointerException if __typename or id reads as null. The
             * DATETIME values are cast to Date?, so the scalar adapter must yield a Date for them
             * or the cast fails.
             */
            operator fun invoke(reader: ResponseReader): WelcomePageApp =
                WelcomePageApp(
                    reader.readString(RESPONSE_FIELDS[0])!!, reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    reader.readObject(RESPONSE_FIELDS[2]) { reader -> Source(reader) },
                    reader.readCustomType(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField) as Date?,
                    reader.readCustomType(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField) as Date?,
                    reader.readBoolean(RESPONSE_FIELDS[5])
                )

            /**
             * Wraps invoke so the class can be handed to Apollo wherever a ResponseFieldMapper is
             * expected.
             */
            fun Mapper(): ResponseFieldMapper<WelcomePageApp> {
                return ResponseFieldMapper { responseReader -> invoke(responseReader) }
            }
        }
    }

    /**
     * Both fields are required, and their RESPONSE_FIELDS entries are marked non-optional.
     */
    data class Source(
        val __typename: String = "UploadFile",
        val url: String
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeString(RESPONSE_FIELDS[0], this.__typename)
                writer.writeString(RESPONSE_FIELDS[1], url)
            }
        }

        companion object {
            private
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, false, null)
            )

            /**
             * Throws NullPointerException if either __typename or url reads as null.
             */
            operator fun invoke(reader: ResponseReader): Source =
                Source(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])!!
                )

            fun Mapper(): ResponseFieldMapper<Source> {
                return ResponseFieldMapper { responseReader -> invoke(responseReader) }
            }
        }
    }

    /**
     * Both the list and its elements may be null, so a response can hold null entries between real
     * ones.
     */
    data class Data(
        val welcomePageApps: List<WelcomePageApp?>?
    ) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer ->
                writer.writeList(RESPONSE_FIELDS[0], welcomePageApps, { list, listItemWriter ->
                    list?.forEach { welcomePageApp ->
                        listItemWriter.writeObject(welcomePageApp?.marshaller())
                    }
                })
            }
        }

        companion object {
            private
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.forList("welcomePageApps", "welcomePageApps", null, true, null)
            )

            /**
             * Each list item is read as an object and built by WelcomePageApp.invoke. A null item
             * stays null in the resulting list.
             */
            operator fun invoke(reader: ResponseReader): Data =
                Data(
                    reader.readList(RESPONSE_FIELDS[0]) { listItemReader ->
                        listItemReader.readObject<WelcomePageApp> { reader -> WelcomePageApp(reader) }
                    }
                )

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { responseReader -> invoke(responseReader) }
            }
        }
    }

    companion object {
        /**
         * Returned by operationId(). It is a fixed constant and is not derived from QUERY_DOCUMENT
         * at run time.
         */
        const val OPERATION_ID: String =
            "c421fb899bb9566e975fdbb90b1c73fd5318e1300d6f6bfad447c6601b7074a6"

        /**
         * trimMargin removes everything up to each '|', and minify then compacts the whitespace.
         * The selected fields must stay in step with the RESPONSE_FIELDS arrays above, or reads
         * will miss them.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """query Splash {
  |  welcomePageApps {
  |    __typename
  |    id
  |    source {
  |      __typename
  |      url
  |    }
  |    onShelfAt
  |    offShelfAt
  |    isDisplay
  |  }
  |}""".trimMargin()
        )

        /**
         * The name "Splash" matches the operation name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "Splash"
            }
        }
    }
}
