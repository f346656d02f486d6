/*
 * Describes the GraphQL query MapAnnotations, which takes one language string and asks for that
 * locale's map markers with the MapAnnotation fragment fields. On the way out, composeRequestBody
 * sends QUERY_DOCUMENT together with variables built from lang. On the way in, parse hands the
 * response to SimpleOperationResponseParser, which reads it through responseFieldMapper into Data,
 * then each MapMarker, its Fragments and finally MapAnnotation. The marshaller methods write the
 * same tree back in the same field order.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.cms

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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser

import gov.ks.kaohsiungbus.model.pojo.graphql.cms.fragment.MapAnnotation

import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

// Generated form (Apollo 2.5.14 Kotlin codegen), written by hand from its callers.
data class MapAnnotationsQuery(val lang: String) : Query<MapAnnotationsQuery.Data, MapAnnotationsQuery.Data, Operation.Variables> {

    /**
     * Excluded from serialization and from the data class's equals, so two queries compare equal
     * exactly when their lang matches.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The JSON variables map sent with the request; lang fills $lang in the document.
        override fun valueMap(): Map<String, Any?> = mapOf("lang" to lang)

        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeString("lang", this@MapAnnotationsQuery.lang) }
    }

    /**
     * Both the list and its elements are nullable, matching the optional list field declared
     * below.
     */
    data class Data(val mapMarkers: List<MapMarker?>?) : Operation.Data {

        /**
         * A null mapMarkers writes no elements, and a null marker passes a null marshaller to
         * writeObject.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
            writer.writeList(RESPONSE_FIELDS[0], this@Data.mapMarkers) { value, listItemWriter ->
                value?.forEach { marker ->
                    listItemWriter.writeObject(marker?.marshaller()) } } }

        companion object {
            /**
             * The where argument refers to the variable lang, which is read from variables() when
             * the field is resolved; the true flag marks the field as optional.
             */
            private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
                    ResponseField.forList("mapMarkers", "mapMarkers", mapOf("where" to mapOf("locale" to mapOf(
                            "kind" to "Variable", "variableName" to "lang"))), true, null)
            )

            /**
             * Each list item is read as an object and handed to MapMarker.invoke with that item's
             * own reader.
             */
            operator fun invoke(reader: ResponseReader) : Data {
                return Data(reader.readList<MapMarker>(RESPONSE_FIELDS[0]) { listItemReader ->
                    listItemReader.readObject<MapMarker> { reader ->
                        MapMarker.invoke(reader) } } )
            }
            fun Mapper() : ResponseFieldMapper<Data> = ResponseFieldMapper.invoke<Data> { responseReader: ResponseReader -> invoke(responseReader) }
        }
    }

    data class MapMarker(
            val __typename : String = "MapMarker",
            val fragments: Fragments
    ) {
        /**
         * Writes __typename and then the fragment fields into the same writer, so they sit flat in
         * one object, as they arrive.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
            writer.writeString(RESPONSE_FIELDS[0], this@MapMarker.__typename)
            this@MapMarker.fragments.marshaller().marshal(writer) }

        data class Fragments(val mapAnnotation: MapAnnotation) {

            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer: ResponseWriter ->
                writer.writeFragment(this@Fragments.mapAnnotation.marshaller()) }

            companion object {
                private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The null conditions make the fragment apply to every type; the !! throws
                 * NullPointerException if the reader yields no fragment.
                 */
                operator fun invoke(reader: ResponseReader) : Fragments {
                    return Fragments(reader.readFragment<MapAnnotation>(RESPONSE_FIELDS[0]) { reader ->
                        MapAnnotation.invoke(reader) }!! ) }
                fun Mapper() : ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke<Fragments> { responseReader: ResponseReader -> invoke(responseReader) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS : Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Reads the non-null __typename, where the !! throws if it is absent, then passes the
             * same reader to Fragments.invoke, which reads the fragment fields from the same
             * object.
             */
            operator fun invoke(reader: ResponseReader) : MapMarker {
                return MapMarker(reader.readString(RESPONSE_FIELDS[0])!!, Fragments(reader)) }
            fun Mapper() : ResponseFieldMapper<MapMarker> = ResponseFieldMapper.invoke<MapMarker> { responseReader: ResponseReader -> invoke(responseReader) }
        }
    }

    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "MapAnnotations"
        }
        /**
         * Minification collapses the whitespace; the fragment definition travels in the same
         * string, so the server receives both.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query MapAnnotations(\$lang: String!) {\n"+
                "  mapMarkers(where: {locale: \$lang}) {\n"+
                "    __typename\n"+
                "    ...MapAnnotation\n"+
                "  }\n"+
                "}\n"+
                "fragment MapAnnotation on MapMarker {\n"+
                "  __typename\n"+
                "  title\n"+
                "  description\n"+
                "  lat\n"+
                "  lng\n"+
                "  anchor\n"+
                "}")
        /**
         * Returned by operationId() as this operation's identifier.
         */
        const val OPERATION_ID: String = "2ce4937e0ebeb6b4a82c2540b266c2557e8b3b5eb41452a5e7bb3e5017325859"
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Data is both the raw and the wrapped type, so wrapping returns the data unchanged.
     */
    override fun wrapData(data: MapAnnotationsQuery.Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Entry point the response parser uses to turn the data object into Data.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke<Data> { responseReader: ResponseReader -> MapAnnotationsQuery.Data.invoke(responseReader) }
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * A ByteString is copied into an okio Buffer so that it follows the BufferedSource path.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Without explicit adapters, parsing uses ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * With autoPersistQueries off and withQueryDocument on, the body always carries the full query
     * text.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(
                    operation = this,
                    autoPersistQueries = false,
                    withQueryDocument = true,
                    scalarTypeAdapters = scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(
                    operation = this,
                    autoPersistQueries = false,
                    withQueryDocument = true,
                    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

    /**
     * Passes the caller's two flags straight through to the composer.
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
