/*
 * Defines a GraphQL query with no arguments that fetches the bus type map list, and turns the
 * response into nested Kotlin data classes: a list of BusType entries, each holding Feature
 * entries. Parsing starts in parse and goes through SimpleOperationResponseParser, which uses
 * responseFieldMapper to build Data. Data reads each list item into BusType, and BusType reads
 * each nested item into Feature, through their invoke operators. Each marshaller goes the other
 * way, writing fields back in the order of its RESPONSE_FIELDS array. Request bodies come from
 * OperationRequestBodyComposer, built from the stored query text and empty variables.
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
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.type.ENUM_BUSTYPEMAP_LOWTYPE
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data is both the parsed type and the wrapped result type, so wrapData hands the parsed value
 * through unchanged.
 */
class BusTypeQuery : Query<BusTypeQuery.Data, BusTypeQuery.Data, Operation.Variables> {
    data class Data (
        val busType : List<BusType?>?
    ) : Operation.Data {
        companion object {
            /**
             * "BusType" is the alias used in the query document and "busTypeMaps" is the schema
             * field. Values are looked up by the alias, so the two must change together. The true
             * flag marks the list as optional.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forList("BusType", "busTypeMaps", null, true, null))

            operator fun invoke(reader: ResponseReader) = Data(
                busType = reader.readList(RESPONSE_FIELDS[0]) {
                    listItemReader -> listItemReader.readObject<BusType> { BusType(it) }
                }
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }

        /**
         * writeList still receives a null busType, but the lambda writes items only when the list
         * is present. A null element is written through it?.marshaller() as a null object.
         */
        override fun marshaller() = ResponseFieldMarshaller {
            writer ->
                fun ResponseWriter.ListItemWriter.write(arg : List<BusType?>) {
                    for (it in arg) {
                        this.writeObject(it?.marshaller())
                    }
                }
                writer.writeList(RESPONSE_FIELDS[0], busType) { items, listItemWriter ->
                    if (items != null) listItemWriter.write(items)
                }
        }
    }

    /**
     * __typename has a default, but invoke always fills it from the response.
     */
    data class BusType (
        val __typename : String = "BusTypeMap",
        val raw : String?,
        val type : ENUM_BUSTYPEMAP_LOWTYPE?,
        val name : String?,
        val features : List<Feature?>?
    ) {
        companion object {
            /**
             * invoke and marshaller both index this array by position: 0 typename, 1 raw, 2 type,
             * 3 name, 4 features. Reordering it breaks both. __typename is the only field not
             * marked optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("raw", "rawType", null, true, null),
                ResponseField.forEnum("type", "lowType", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forList("features", "bus_feature_types", null, true, null)
            )

            operator fun invoke(reader: ResponseReader) = BusType(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                raw = reader.readString(RESPONSE_FIELDS[1]),
                type = reader.readString(RESPONSE_FIELDS[2])?.let { ENUM_BUSTYPEMAP_LOWTYPE.safeValueOf(it) },
                name = reader.readString(RESPONSE_FIELDS[3]),
                features = reader.readList(RESPONSE_FIELDS[4]) {
                    listItemReader -> listItemReader.readObject<Feature> { Feature(it) }
                }
            )

            fun Mapper(): ResponseFieldMapper<BusType> = ResponseFieldMapper.invoke { BusType(it) }
        }

        fun marshaller() = ResponseFieldMarshaller {
            writer ->
                fun ResponseWriter.ListItemWriter.write(arg : List<Feature?>) {
                    for (it in arg) {
                        this.writeObject(it?.marshaller())
                    }
                }
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], raw)
                // The enum goes back out as its rawValue string, matching how invoke reads it as a
                // string.
                writer.writeString(RESPONSE_FIELDS[2], type?.rawValue)
                writer.writeString(RESPONSE_FIELDS[3], name)
                writer.writeList(RESPONSE_FIELDS[4], features) { items, listItemWriter ->
                    if (items != null) listItemWriter.write(items)
                }
        }

    }

    data class Feature (
        val __typename: String = "BusFeatureType",
        val feature: String?
    ) {
        companion object {
            /**
             * The alias feature is read from the schema field flag. It must stay in step with the
             * query document below.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("feature", "flag", null, true, null)
            )

            operator fun invoke(reader: ResponseReader) = Feature(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                feature = reader.readString(RESPONSE_FIELDS[1])
            )

            fun Mapper(): ResponseFieldMapper<Feature> = ResponseFieldMapper.invoke { Feature(it) }
        }

        fun marshaller() = ResponseFieldMarshaller {
            writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], feature)
        }
    }

    companion object {
        /**
         * Returned by operationId. The first two composers pass autoPersistQueries = false, so the
         * full document is sent unless the third overload is asked otherwise.
         */
        const val OPERATION_ID: String =
            "c0f7dd772ec8961fd2cba87b3ff91c72abadbd32df58c55f175836db7c1739d7"

        /**
         * The readable text is compacted once, when the companion initializes. Its aliases
         * (BusType, raw, type, features, feature) are the response names that the RESPONSE_FIELDS
         * arrays read.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query BusType {\n" +
            "  BusType: busTypeMaps {\n" +
            "    __typename\n" +
            "    raw: rawType\n" +
            "    type: lowType\n" +
            "    name\n" +
            "    features: bus_feature_types {\n" +
            "      __typename\n" +
            "      feature: flag\n" +
            "    }\n" +
            "  }\n" +
            "}"
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            // Matches the operation name declared in the query document.
            override fun name() = "BusType"
        }
    }

    override fun operationId() = OPERATION_ID

    override fun queryDocument() = QUERY_DOCUMENT

    /**
     * The query declares no arguments, so there are no variables to send.
     */
    override fun variables() = Operation.EMPTY_VARIABLES

    override fun name() = OPERATION_NAME

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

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
     * Sends the full query text and leaves persisted queries off.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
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

    /**
     * This is the only overload that lets a caller turn on persisted queries or leave out the
     * document text.
     */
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

    /**
     * The parsed and wrapped types are the same, so data is returned as is, and null passes
     * through.
     */
    override fun wrapData(data: Data?) = data
}
