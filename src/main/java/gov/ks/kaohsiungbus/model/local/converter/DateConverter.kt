/*
 * Converts Date to epoch milliseconds and back for Room, with null passing straight through.
 */
package gov.ks.kaohsiungbus.model.local.converter

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }


}
