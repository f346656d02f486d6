/*
 * Passes an hour-minute GraphQL scalar through unchanged as its string form in both directions,
 * with no parsing or validation; decode wraps any exception in a RuntimeException.
 */
package gov.ks.kaohsiungbus.model.remote.adapter

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue

class HourMinCustomTypeAdapter: CustomTypeAdapter<String> {
    override fun decode(value: CustomTypeValue<*>): String {
        try {
            return value.value.toString()
        }
        catch (e: Exception) { throw RuntimeException(e) }
    }

    override fun encode(value: String): CustomTypeValue<*> {
        return CustomTypeValue.GraphQLString(value)
    }
}
