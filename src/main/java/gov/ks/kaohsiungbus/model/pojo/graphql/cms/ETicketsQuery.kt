/*
 * Describes a GraphQL query with no variables that fetches the `eTicketServices` list, where each
 * entry carries `__typename` plus the `ETicket` fragment fields `title` and `url`. Responses flow
 * from a `parse` overload into `SimpleOperationResponseParser`, which uses `responseFieldMapper`
 * to build `Data`. `Data` reads the list, and for each element `ETicketService.invoke` reads
 * `__typename` and then hands the same reader to `Fragments` to fill the `ETicket`. The
 * marshallers walk the same tree in the other direction to write a response back out. Requests
 * send the full query text and, by default, no persisted-query hash.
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import gov.ks.kaohsiungbus.model.pojo.graphql.cms.fragment.ETicket

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class ETicketsQuery : Query<ETicketsQuery.Data, ETicketsQuery.Data, Operation.Variables> {

    data class Data(val eTicketServices: List<ETicketService?>?) : Operation.Data {

        /**
         * Writes the whole list through one response field: a null list is written as null, and a
         * null element reaches `writeObject` as a null marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
            writer.writeList(RESPONSE_FIELDS[0], this@Data.eTicketServices) { value, listItemWriter ->
                value?.forEach { service ->
                    listItemWriter.writeObject(service?.marshaller()) } } }

        companion object {
            /**
             * The `true` argument marks `eTicketServices` as nullable, matching the nullable
             * `List` in `Data`.
             */
            private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
                    ResponseField.forList("eTicketServices", "eTicketServices", null, true, null)
            )

            operator fun invoke(reader: ResponseReader) : Data {
                // Each list item is read as a nested object and built by `ETicketService.invoke`,
                // so a list of n JSON objects yields n `ETicketService` entries.
                return Data(reader.readList<ETicketService>(RESPONSE_FIELDS[0]) { listItemReader ->
                    listItemReader.readObject<ETicketService> { reader ->
                        ETicketService.invoke(reader) } } )
            }
            fun Mapper() : ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> { responseReader: ResponseReader -> invoke(responseReader) }
        }
    }

    data class ETicketService(
            val __typename : String = "ETicketService",
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
            writer.writeString(RESPONSE_FIELDS[0], this@ETicketService.__typename)
            // The fragment writes `ETicket`'s fields into this same writer, so the fragment fields
            // sit beside `__typename` at the service level and are not nested under a separate
            // key.
            this@ETicketService.fragments.marshaller().marshal(writer) }

        data class Fragments(val eTicket: ETicket) {

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
                writer.writeFragment(this@Fragments.eTicket.marshaller()) }

            companion object {
                private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader) : Fragments {
                    // The `!!` throws `NullPointerException` if the reader returns no `ETicket`
                    // for the fragment, so an `ETicketService` always holds a non-null fragment.
                    return Fragments(reader.readFragment<ETicket>(RESPONSE_FIELDS[0]) { reader ->
                        ETicket.invoke(reader) }!! ) }
                fun Mapper() : ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke<Fragments> { responseReader: ResponseReader -> invoke(responseReader) }
            }
        }

        companion object {
            /**
             * The `false` argument makes `__typename` non-nullable, which matches the `!!` on the
             * read below.
             */
            private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader) : ETicketService {
                // `__typename` is read first, and then `Fragments` reuses the same reader, so the
                // fragment fields are taken from the same JSON object and not from a child object.
                return ETicketService(reader.readString(RESPONSE_FIELDS[0])!!, Fragments(reader)) }
            fun Mapper() : ResponseFieldMapper<ETicketService> = ResponseFieldMapper.invoke<ETicketService> { responseReader: ResponseReader -> invoke(responseReader) }
        }
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ETickets"
        }
        /**
         * The fragment definition is part of the document so that the server can resolve
         * `...ETicket`. The minifier compacts the whitespace before the text is sent.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query ETickets {\n"+
                "  eTicketServices {\n"+
                "    __typename\n"+
                "    ...ETicket\n"+
                "  }\n"+
                "}\n"+
                "fragment ETicket on ETicketService {\n"+
                "  __typename\n"+
                "  title\n"+
                "  url\n"+
                "}")
        /**
         * This value is returned by `operationId()` and travels with the operation when a request
         * body is composed.
         */
        const val OPERATION_ID: String = "37e44bd4647799e1f832c651b10dbde54e6579567e4f66cfebc28c6eae6a8165"
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * The query's data type and its wrapped type are both `Data`, so wrapping returns the value
     * unchanged.
     */
    override fun wrapData(data: ETicketsQuery.Data?): Data? {
        return data
    }

    /**
     * The query takes no arguments, so it always supplies the empty variables object.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke<Data> { responseReader: ResponseReader -> ETicketsQuery.Data.invoke(responseReader) }
    }

    /**
     * Every other `parse` overload ends here: `ByteString` input is first copied into an Okio
     * `Buffer`, and callers without adapters get `ScalarTypeAdapters.DEFAULT`.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * With `autoPersistQueries` false and `withQueryDocument` true, the body carries the full
     * minified query text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
                    operation = this,
                    autoPersistQueries = false,
                    withQueryDocument = true,
                    scalarTypeAdapters = scalarTypeAdapters)

    /**
     * Gives the same body as the overload above, but with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(
                    operation = this,
                    autoPersistQueries = false,
                    withQueryDocument = true,
                    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

    /**
     * Leaves both flags to the caller, so a request can omit the query text and rely on a
     * persisted query.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
                    operation = this,
                    autoPersistQueries = autoPersistQueries,
                    withQueryDocument = withQueryDocument,
                    scalarTypeAdapters = scalarTypeAdapters)

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }
}
