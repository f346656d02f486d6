/*
 * Defines a parameterless GraphQL query for route metadata and turns its JSON response into typed
 * Kotlin objects. Parsing runs from the parse overloads through SimpleOperationResponseParser,
 * which calls responseFieldMapper to build Data; Data then builds one RouteAnnotation per list
 * item. Each nested type keeps a private RESPONSE_FIELDS array that its reader (invoke) and its
 * writer (marshaller) both index by position, so the two must stay in the same order. Request
 * bodies are built from the fixed QUERY_DOCUMENT and OPERATION_ID.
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

/**
 * The data type and the wrapped type are both Data, so wrapData can pass its argument straight
 * through.
 */
class RouteAnnotationQuery : Query<RouteAnnotationQuery.Data, RouteAnnotationQuery.Data, Operation.Variables> {
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The parser hands this mapper the root reader, and Data.invoke reads the aliased list from
     * it.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader)
    }

    /**
     * Every other parse overload ends up here, either by turning bytes into a buffer or by adding
     * the default scalar adapters.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer so that the BufferedSource overload can do the
     * parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Builds a body that carries the full query text and doesn't ask for persisted queries, with
     * the caller's scalar adapters; the overload below does the same with the default adapters.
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

    /**
     * Lets the caller choose persisted-query mode and whether the query text is sent, for example
     * a hash-only request with withQueryDocument set to false.
     */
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

    /**
     * No conversion is needed because Data is already the result type.
     */
    override fun wrapData(
        data: Data?
    ): Data? = data

    /**
     * The list and its items may each be null, since the field is optional and the items are read
     * as nullable objects.
     */
    data class Data(
        val routeAnnotation: List<RouteAnnotation?>?
    ) :
        Operation.Data {
        /**
         * Writes each item through its own marshaller; a null item is passed to writeObject as
         * null.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeList(
                field = RESPONSE_FIELDS[0], values = routeAnnotation
            ) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it?.marshaller()) } }
        }

        companion object {
            /**
             * The response key is the alias RouteAnnotation, while fieldName holds the schema
             * field routeMetaData, matching the alias in QUERY_DOCUMENT.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList(
                    responseName = "RouteAnnotation",
                    fieldName = "routeMetaData",
                    arguments = null,
                    optional = true,
                    conditions = null
                )
            )

            /**
             * Reads the aliased list and builds a RouteAnnotation from each object item through
             * that type's invoke.
             */
            operator fun invoke(reader: ResponseReader): Data = Data(
                routeAnnotation = reader.readList(RESPONSE_FIELDS[0]) { listItemReader ->
                    listItemReader.readObject { reader ->
                        RouteAnnotation(reader)
                    }
                }
            )

            /**
             * Returns a mapper that wraps invoke, so callers can get a reader-to-object function
             * without naming the companion.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * The JSON custom scalar is held as Any?, so its runtime shape depends on the scalar adapter
     * that decoded it.
     */
    data class RouteAnnotation(
        val __typename: String = "RouteMetaData",
        val routeId: Int?,
        val isBus: Boolean?,
        val isTaxi: Boolean?,
        val isBusOrder: Boolean?,
        val isTaxiOrder: Boolean?,
        val canOrderStationIds: Any?
    ) {
        /**
         * Writes the fields in the same index order that invoke reads them, 0 for __typename
         * through 6 for canOrderStationIds.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(
                field = RESPONSE_FIELDS[0], value = __typename
            )
            writer.writeInt(
                field = RESPONSE_FIELDS[1], value = routeId
            )
            writer.writeBoolean(
                field = RESPONSE_FIELDS[2], value = isBus
            )
            writer.writeBoolean(
                field = RESPONSE_FIELDS[3], value = isTaxi
            )
            writer.writeBoolean(
                field = RESPONSE_FIELDS[4], value = isBusOrder
            )
            writer.writeBoolean(
                field = RESPONSE_FIELDS[5], value = isTaxiOrder
            )
            // The array is typed as plain ResponseField, so a cast back to CustomTypeField is
            // needed; index 6 is built with forCustomType, so the cast matches.
            writer.writeCustom(
                field = RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, value = canOrderStationIds
            )
        }

        companion object {
            /**
             * Only __typename is marked non-optional; the other six fields may be missing or null
             * in the response.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    responseName = "__typename",
                    fieldName = "__typename",
                    arguments = null,
                    optional = false,
                    conditions = null
                ),
                ResponseField.forInt(
                    responseName = "routeId",
                    fieldName = "routeId",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forBoolean(
                    responseName = "isBus",
                    fieldName = "isBus",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forBoolean(
                    responseName = "isTaxi",
                    fieldName = "isTaxi",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forBoolean(
                    responseName = "isBusOrder",
                    fieldName = "isBusOrder",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forBoolean(
                    responseName = "isTaxiOrder",
                    fieldName = "isTaxiOrder",
                    arguments = null,
                    optional = true,
                    conditions = null
                ),
                ResponseField.forCustomType(
                    responseName = "canOrderStationIds",
                    fieldName = "canOrderStationIds",
                    arguments = null,
                    optional = true,
                    scalarType = CustomType.JSON,
                    conditions = null
                )
            )

            /**
             * A missing or null __typename makes the !! throw, which fails parsing of this object,
             * while the other fields simply become null.
             */
            operator fun invoke(reader: ResponseReader): RouteAnnotation = RouteAnnotation(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                routeId = reader.readInt(RESPONSE_FIELDS[1]),
                isBus = reader.readBoolean(RESPONSE_FIELDS[2]),
                isTaxi = reader.readBoolean(RESPONSE_FIELDS[3]),
                isBusOrder = reader.readBoolean(RESPONSE_FIELDS[4]),
                isTaxiOrder = reader.readBoolean(RESPONSE_FIELDS[5]),
                canOrderStationIds = reader.readCustomType(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)
            )

            fun Mapper(): ResponseFieldMapper<RouteAnnotation> = ResponseFieldMapper { invoke(it) }
        }
    }

    companion object {
        /**
         * A fixed identifier that operationId returns, for use when queries are sent as persisted
         * queries.
         */
        const val OPERATION_ID: String =
            "6e6ac404b21a4016c00505006e4fc933651cc84ffd9085c41b9da787e74c6b59"

        /**
         * The minifier shortens the document before it is sent; the alias RouteAnnotation:
         * routeMetaData is what sets the response key that Data reads.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query RouteAnnotation {\n  RouteAnnotation: routeMetaData {\n    __typename\n    routeId\n    isBus\n    isTaxi\n    isBusOrder\n    isTaxiOrder\n    canOrderStationIds\n  }\n}"
        )

        /**
         * Gives the name RouteAnnotation, the same as the operation name in the query text.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "RouteAnnotation"
        }
    }
}
