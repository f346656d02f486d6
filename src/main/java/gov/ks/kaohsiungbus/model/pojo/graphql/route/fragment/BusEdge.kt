/*
 * Converts the busEdge GraphQL fragment on RouteBusEdge between an Apollo response and Kotlin
 * values, in both directions. Reading starts at the companion invoke. It reads the edge's type
 * name and goBack, then goes down through Node.invoke and Fragments.invoke to build the nested
 * Bus. Writing follows the same chain in reverse through the marshaller methods. Each level keeps
 * its own private RESPONSE_FIELDS array, and both reader and writer address it by position, so the
 * order of each array must match the indexes used in its calls.
 */
package gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The default __typename applies only when a BusEdge is built by hand, because invoke always
 * passes the value read from the response.
 */
data class BusEdge(
    val __typename: String = "RouteBusEdge",
    val goBack: Int,
    val node: Node?
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@BusEdge.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this@BusEdge.goBack)
            val `$node` = this@BusEdge.node
            // A null node gives a null marshaller, so the field is written as null;
            // RESPONSE_FIELDS[2] permits this because it is marked optional.
            writer.writeObject(RESPONSE_FIELDS[2], `$node`?.marshaller())
        }
    }

    companion object {
        /**
         * Entries 0 and 1 are non-optional and entry 2 is optional, which matches the nullability
         * of the constructor parameters.
         */
        private val RESPONSE_FIELDS = arrayOf<ResponseField>(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("goBack", "goBack", null, false, null),
            ResponseField.forObject("node", "node", null, true, null)
        )
        val FRAGMENT_DEFINITION = """fragment busEdge on RouteBusEdge {
  __typename
  goBack
  node {
    __typename
    ...bus
  }
}"""

        /**
         * The !! on __typename and goBack throws if the response lacks either value, while a
         * missing node simply becomes null.
         */
        operator fun invoke(reader: ResponseReader): BusEdge {
            return BusEdge(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                goBack = reader.readInt(RESPONSE_FIELDS[1])!!,
                node =
                    reader.readObject<Node>(
                        RESPONSE_FIELDS[2]
                    ) { reader -> Node.invoke(reader) }
            )
        }

        fun Mapper(): ResponseFieldMapper<BusEdge> {
            return ResponseFieldMapper { reader -> invoke(reader) }
        }
    }

    data class Node(
        val __typename: String = "Bus",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], this@Node.__typename)
                // The bus fragment is written into the same writer, so its fields sit beside
                // __typename in the node object instead of in a nested object.
                fragments.marshaller().marshal(writer)            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf<ResponseField>(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Node {
                return Node(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<Node> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }
        }

        data class Fragments(
            val bus: Bus
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer -> writer.writeFragment(bus.marshaller()) }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                /**
                 * The !! throws when no bus fragment can be read for the node, so every Node built
                 * from a response carries a Bus.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        bus = reader.readFragment<Bus>(RESPONSE_FIELDS[0]) { reader -> Bus.invoke(reader) }!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader -> invoke(reader) }
                }
            }
        }
    }
}
