/*
 * Builds an Apollo GraphQL query that fetches the routeGroupLinesEnabled list for one locale and
 * turns the JSON reply into nested Kotlin data objects. The lang constructor value feeds the
 * request variables, and the $lang placeholder in QUERY_DOCUMENT uses it in the where filter.
 * Parsing runs from the parse overloads into SimpleOperationResponseParser, which calls
 * responseFieldMapper. From there Data.invoke reads the list, each RouteGroupLinesEnabled.invoke
 * reads one line, and Route_group_master.invoke reads each master. The marshaller methods walk the
 * same tree in reverse, using the same RESPONSE_FIELDS indices as the readers.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality, hashing and copy cover only lang, because variables is declared in the body rather
 * than the constructor. Two queries with the same lang therefore compare equal.
 */
data class RouteGroupQuery(
    val lang:String
):Query<RouteGroupQuery.Data,RouteGroupQuery.Data,Operation.Variables>{
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the one object built at construction. Its map and marshaller read lang when they are
     * called, so RouteGroupQuery("en") yields {"lang"="en"}.
     */
    override fun variables(): Operation.Variables = variables

    @Transient
    private val variables:Operation.Variables = object : Operation.Variables(){
        // Builds a new mutable map on every call, so a caller that changes the map does not affect
        // later results.
        override fun valueMap(): MutableMap<String, Any?> {
            val result=mutableMapOf<String,Any?>()
            result["lang"]=lang
            return result
        }

        // Writes the same single variable as valueMap. The name "lang" must match the $lang
        // declared in QUERY_DOCUMENT as a non-null String.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller {
                it.writeString("lang",lang)
            }
        }

    }

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The response parser uses this to build Data from the top-level data object, and it simply
     * delegates to Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object :ResponseFieldMapper<Data>{
        override fun map(responseReader: ResponseReader): Data {
            return Data.invoke(responseReader)
        }
    }


    /**
     * Every other parse overload ends here. The parser reads the JSON reply, builds Data through
     * responseFieldMapper, and wraps the result in a Response.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source,this,scalarTypeAdapters)
    }

    /**
     * Copies the bytes into a new okio Buffer so that the BufferedSource path can be reused.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString),scalarTypeAdapters)
    }

    /**
     * The single-argument overloads fall back to ScalarTypeAdapters.DEFAULT, since the query reads
     * only String and Int fields.
     */
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source,ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString,ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Both fixed overloads send the full query text with persisted-query mode off. Only the
     * three-argument version lets the caller choose these options.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    /**
     * Data is both the raw type and the wrapped type in the Query signature, so nothing is
     * converted here.
     */
    override fun wrapData(data: Data?): Data? = data;

    data class Data(
        val routeGroupLinesEnabled: List<RouteGroupLinesEnabled?>?
    ):Operation.Data{
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                // A null entry is written as writeObject(null), which keeps every position in the
                // list. A null list skips the loop entirely.
                it.writeList(RESPONSE_FIELDS[0],routeGroupLinesEnabled){value,listItemWriter->
                    value?.forEach { routeGroupLinesEnabled->
                        listItemWriter.writeObject(routeGroupLinesEnabled?.marshaller())
                    }
                }
            }
        }

        companion object{
            private val RESPONSE_FIELDS= arrayOf(ResponseField.forList("routeGroupLinesEnabled","routeGroupLinesEnabled", mapOf("where" to "{locale:\$lang}"),true,null))

            operator fun invoke(reader: ResponseReader):Data{
                // readList runs the lambda once for each element, and readObject hands a nested
                // reader to RouteGroupLinesEnabled.invoke.
                return Data(reader.readList(RESPONSE_FIELDS[0]){
                    it.readObject { RouteGroupLinesEnabled.invoke(it) }
                })
            }

            /**
             * Wraps invoke in Apollo's ResponseFieldMapper interface.
             */
            fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
                override fun map(responseReader: ResponseReader): Data {
                    return invoke(responseReader)
                }
            }
        }
    }


    /**
     * The default __typename applies only when an instance is built by hand. invoke always passes
     * whatever value the server sent.
     */
    data class RouteGroupLinesEnabled(
        val __typename:String = "RouteGroupLine",
        val routeGroupId:String,
        val name:String?,
        val seq:Int?,
        val route_group_masters:List<Route_group_master?>?
    ){
        /**
         * The write order and indices match RESPONSE_FIELDS and invoke. Reordering the array
         * without updating both would write values under the wrong field names.
         */
        fun marshaller():ResponseFieldMarshaller= ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0],__typename)
            it.writeString(RESPONSE_FIELDS[1],routeGroupId)
            it.writeString(RESPONSE_FIELDS[2],name)
            it.writeInt(RESPONSE_FIELDS[3],seq)
            it.writeList(RESPONSE_FIELDS[4],route_group_masters){value,listItemWriter->
                value?.forEach {route_group_masters->
                    listItemWriter.writeObject(route_group_masters?.marshaller())
                }
            }
        }

        companion object{
            /**
             * The fourth argument marks a field as optional. It is false for __typename and
             * routeGroupId, matching the !! in invoke, and true for the other three fields.
             */
            private val RESPONSE_FIELDS= arrayOf(
                ResponseField.forString("__typename","__typename", null,false,null),
                ResponseField.forString("routeGroupId","routeGroupId", null,false,null),
                ResponseField.forString("name","name", null,true,null),
                ResponseField.forInt("seq","seq", null,true,null),
                ResponseField.forList("route_group_masters","route_group_masters", null,true,null)
            )
            fun Mapper(): ResponseFieldMapper<RouteGroupLinesEnabled> = object : ResponseFieldMapper<RouteGroupLinesEnabled> {
                override fun map(responseReader: ResponseReader): RouteGroupLinesEnabled {
                    return invoke(responseReader)
                }

            }
            /**
             * The !! on the first two reads throws NullPointerException if the reply lacks
             * __typename or routeGroupId. name, seq and the master list stay null when they are
             * absent.
             */
            operator fun invoke(reader: ResponseReader):RouteGroupLinesEnabled{
                return RouteGroupLinesEnabled(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])!!,
                    reader.readString(RESPONSE_FIELDS[2]),
                    reader.readInt(RESPONSE_FIELDS[3]),
                    reader.readList(RESPONSE_FIELDS[4]){
                        it.readObject { Route_group_master.invoke(it) }
                    }
                )
            }
        }

    }

    data class Route_group_master(
        val __typename: String = "RouteGroupMaster",
        val routeId: Int
    ){
        fun marshaller():ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0],__typename)
            it.writeInt(RESPONSE_FIELDS[1],routeId)
        }
        companion object{
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename","__typename", null,false,null),
                ResponseField.forInt("routeId","routeId", null,false,null)
            )
            fun Mapper(): ResponseFieldMapper<Route_group_master> = object : ResponseFieldMapper<Route_group_master> {
                override fun map(responseReader: ResponseReader): Route_group_master {
                    return invoke(responseReader)
                }

            }
            operator fun invoke(reader: ResponseReader):Route_group_master{
                // Both reads are non-null asserted, so a master without routeId makes the whole
                // parse fail.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val routeId = reader.readInt(RESPONSE_FIELDS[1])!!
                return Route_group_master(__typename, routeId)
            }
        }

    }
    companion object{
        /**
         * The fixed identifier that operationId() returns for this query.
         */
        const val OPERATION_ID: String =
            "c44958d081ee623a8340738b3a79f76d53f5a2a7d9b53e8581a7980c6b241acd"

        /**
         * Minified once, when the companion object loads. ${'$'} produces a literal dollar sign so
         * that $lang reaches the server as a GraphQL variable.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
                query RouteGroup(${'$'}lang:String!) {
                    routeGroupLinesEnabled(where: {locale: ${'$'}lang}) {
                        __typename
                        routeGroupId
                        name
                        seq
                        route_group_masters {
                        __typename
                        routeId
                        }
                    }
                }
            """.trimIndent()
        )

        val OPERATION_NAME: OperationName = object : OperationName {
            // Must match the operation name "RouteGroup" inside QUERY_DOCUMENT.
            override fun name() = "RouteGroup"
        }
    }
}
