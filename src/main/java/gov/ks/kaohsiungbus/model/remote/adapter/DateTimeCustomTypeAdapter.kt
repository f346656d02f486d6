/*
 * Converts GraphQL date-time scalars between java.util.Date and UTC strings with milliseconds and
 * a literal Z suffix.
 */
package gov.ks.kaohsiungbus.model.remote.adapter

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class DateTimeCustomTypeAdapter: CustomTypeAdapter<Date> {

    val formatStr = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    val datetimeFormat = SimpleDateFormat(formatStr).apply { timeZone = TimeZone.getTimeZone("UTC") }

    override fun decode(value: CustomTypeValue<*>): Date {
        return try {
            // Any parse exception is rethrown wrapped in a RuntimeException rather than defaulted.
            datetimeFormat.parse(value.value.toString()) ?: Date()
        }
        catch (e: Exception) { throw RuntimeException(e) }
    }

    override fun encode(value: Date): CustomTypeValue<*> {
        return CustomTypeValue.GraphQLString(datetimeFormat.format(value))
    }
}
