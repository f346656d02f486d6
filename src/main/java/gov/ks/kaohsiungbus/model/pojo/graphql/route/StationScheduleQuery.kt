/*
 * Builds the StationSchedule GraphQL query for one route and a list of station IDs. It sends the
 * query's variables, composes the request body, and parses the JSON reply into nested Kotlin
 * objects: Data holds Schedule, Schedule holds Edge, Edge holds Node, and Node holds Fragments,
 * which holds StationTimetable. Parsing runs top-down, with each companion `invoke(reader)`
 * reading its own fields and then calling the next level's `invoke`. Each marshaller writes the
 * same shape back out in the same order. The query text is minified once, in the outer companion,
 * and it is shared by every instance.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route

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
import gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.StationTimetable
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException
import java.util.LinkedHashMap

/**
 * 車站時刻表查詢
 *
 * 查詢路線在指定車站的完整時刻表
 * 返回 TimeTableConnection，包含所有時刻項目
 *
 * @property routeId 路線 ID
 * @property stationIds 車站 ID 列表
 */
data class StationScheduleQuery(
    val routeId: Int,
    val stationIds: List<Int>
) : Query<StationScheduleQuery.Data, StationScheduleQuery.Data, Operation.Variables> {

    /**
     * Built once per query instance, this object reads routeId and stationIds from the enclosing
     * data class. Marked transient, so it is left out of Java serialization of the query.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            // LinkedHashMap keeps insertion order, so routeId=5 and stationIds=[10, 11] come out
            // as {routeId=5, stationIds=[10, 11]}.
            val map = LinkedHashMap<String, Any?>()
            // These keys must match the $routeId and $stationIds names in QUERY_DOCUMENT. The
            // server argument is called xno, but the variable is still routeId.
            map["routeId"] = this@StationScheduleQuery.routeId
            map["stationIds"] = this@StationScheduleQuery.stationIds
            return map
        }

        override fun marshaller(): InputFieldMarshaller {
            // Writes the same two variables with their types. stationIds becomes a JSON array with
            // one writeInt per element, in list order, and an empty list gives an empty array.
            return InputFieldMarshaller.invoke { writer ->
                writer.writeInt("routeId", this@StationScheduleQuery.routeId)
                writer.writeList("stationIds") { listItemWriter ->
                    for (value in this@StationScheduleQuery.stationIds) {
                        listItemWriter.writeInt(value)
                    }
                }
            }
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun name(): OperationName = OPERATION_NAME

    override fun variables(): Operation.Variables = variables

    /**
     * Data(responseReader) does not match Data's primary constructor, so it resolves to the
     * companion's invoke operator, which starts the top-down read.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { responseReader: ResponseReader -> Data(responseReader) }
    }

    /**
     * The query's data type and its wrapped type are both Data, so the value passes through
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * SimpleOperationResponseParser uses responseFieldMapper to build Data. Any IOException from
     * reading the source reaches the caller.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the ByteString into a new Buffer so that it can be read as a BufferedSource along
        // the same path.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        // Uses the default adapters, with no custom scalar mappings registered.
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // The false and true flags turn off automatic persisted queries and include the full query
        // document in the body.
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
        // Passes the caller's two flags through to the composer unchanged.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Root of the response. schedule is nullable because its ResponseField is marked optional, so
     * a null schedule in the reply gives Data(null).
     */
    data class Data(
        val schedule: Schedule?
    ) : Operation.Data {
        /**
         * Writes schedule under RESPONSE_FIELDS[0]. A null schedule writes a null object there.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], schedule?.marshaller())
            }
        }

        companion object {
            /**
             * The argument map connects the server argument xno to the variable routeId, and
             * stationIds to stationIds. The true flag marks the field optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "schedule", "schedule", mapOf(
                        "xno" to mapOf(
                            "kind" to "Variable", "variableName" to "routeId"
                        ),
                        "stationIds" to mapOf(
                            "kind" to "Variable", "variableName" to "stationIds"
                        )
                    ), true, null
                )
            )

            /**
             * readObject yields null when the schedule field is null, and then Schedule.invoke is
             * never called.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(schedule = reader.readObject<Schedule>(RESPONSE_FIELDS[0]) { reader: ResponseReader -> Schedule.invoke(reader) })
            }

            /**
             * Gives an entry point that reads the same way as responseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { responseReader: ResponseReader ->
                    invoke(
                        responseReader
                    )
                }
            }
        }
    }

    /**
     * 時刻表連接
     * 包含多個時刻項目
     */
    data class Schedule(
        val __typename: String = "TimeTableConnection",
        val edges: List<Edge>
    ) {
        /**
         * Writes __typename first, then each edge in list order through that edge's own
         * marshaller.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeList(
                    RESPONSE_FIELDS[1], edges
                ) { list: List<Edge>?, listItemWriter: ResponseWriter.ListItemWriter ->
                    list?.forEach { item ->
                        listItemWriter.writeObject(
                            item.marshaller()
                        )
                    }
                }
            }
        }

        companion object {
            /**
             * Neither field is optional, so the reader treats both as required. The index order
             * here is the order the reader and marshaller use.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("edges", "edges", null, false, null)
            )

            /**
             * The !! on __typename and on the list, together with map { it!! }, makes a missing
             * list or any null edge throw a NullPointerException. No partial Schedule is returned.
             */
            operator fun invoke(reader: ResponseReader): Schedule {
                return Schedule(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    edges = reader.readList<Edge>(RESPONSE_FIELDS[1]) { item: ResponseReader.ListItemReader ->
                        item.readObject<Edge> { reader: ResponseReader ->
                            Edge.invoke(
                                reader
                            )
                        }
                    }!!.map { it!! }
                )
            }

            fun Mapper(): ResponseFieldMapper<Schedule> {
                return ResponseFieldMapper { responseReader: ResponseReader ->
                    invoke(
                        responseReader
                    )
                }
            }
        }
    }

    /**
     * 時刻表邊緣
     * 單個時刻項目
     */
    data class Edge(
        val __typename: String = "TimeTableEdge",
        val node: Node
    ) {
        /**
         * Writes node as a nested object through Node's marshaller, after the edge's own
         * __typename.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], node.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("node", "node", null, false, null)
            )

            /**
             * node is asserted non-null, so an edge whose node is null makes the whole parse fail.
             */
            operator fun invoke(reader: ResponseReader): Edge {
                return Edge(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    node = reader.readObject<Node>(RESPONSE_FIELDS[1]) { reader: ResponseReader ->
                        Node.invoke(reader)
                    }!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Edge> {
                return ResponseFieldMapper { responseReader: ResponseReader ->
                    invoke(
                        responseReader
                    )
                }
            }
        }
    }

    /**
     * 時刻表節點
     */
    data class Node(
        val __typename: String = "TimeTable",
        val fragments: Fragments
    ) {
        /**
         * After its __typename, the fragments write their fields into this same writer. The
         * StationTimetable fields therefore sit directly on the node object, matching the
         * ...stationTimetable spread.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller.invoke { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            /**
             * Only index 0 is read here. The fragment fields are handled by Fragments, not through
             * this array.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * Fragments.invoke gets the same reader as the node, because the spread fragment's
             * fields belong to the node object itself.
             */
            operator fun invoke(reader: ResponseReader): Node {
                return Node(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<Node> {
                return ResponseFieldMapper { responseReader: ResponseReader ->
                    invoke(
                        responseReader
                    )
                }
            }
        }

        /**
         * Fragment 容器
         */
        data class Fragments(
            val stationTimetable: StationTimetable
        ) {
            /**
             * writeFragment writes the StationTimetable fields inline, without a wrapping object.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller.invoke { writer ->
                    writer.writeFragment(stationTimetable.marshaller())
                }
            }

            companion object {
                /**
                 * The fragment entry is keyed on __typename, which the reader uses to locate the
                 * fragment data on the current object.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The result is asserted non-null, so if readFragment produces no
                 * StationTimetable, parsing throws instead of leaving the field empty.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        stationTimetable = reader.readFragment<StationTimetable>(RESPONSE_FIELDS[0]) { reader: ResponseReader ->
                            StationTimetable.invoke(reader)
                        }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { responseReader: ResponseReader ->
                        invoke(
                            responseReader
                        )
                    }
                }
            }
        }
    }

    companion object {
        const val OPERATION_ID = "d416af6da0aed78b991df48f40d7c99c03078e8d98a72629bc2479107df4e49e"
        /**
         * Runs once at class initialization. trimMargin strips everything up to each | margin, and
         * minify then compacts whitespace. ${'$'} inserts a literal $ so that the raw string does
         * not treat $routeId as Kotlin interpolation.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """query StationSchedule(${'$'}routeId:Int!, ${'$'}stationIds:[Int!]!) {
                |  schedule(xno:${'$'}routeId, stationIds:${'$'}stationIds) {
                |    __typename
                |    edges {
                |      __typename
                |      node {
                |        __typename
                |        ...stationTimetable
                |      }
                |    }
                |  }
                |}
                |fragment stationTimetable on TimeTable {
                |  __typename
                |  id
                |  stationId
                |  goBack
                |  orderNo
                |  scheduleTime
                |  type
                |}""".trimMargin()
        )

        /**
         * The returned name must match the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "StationSchedule"
            }
        }
    }
}
