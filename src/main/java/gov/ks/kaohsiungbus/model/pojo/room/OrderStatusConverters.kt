/*
 * Converts the Order.Status column to and from ints: 1 is NORMAL, 2 is CANCEL and 0 is DELETE. Any
 * other stored int reads back as null.
 */
package gov.ks.kaohsiungbus.model.pojo.room

import androidx.room.TypeConverter

class OrderStatusConverters {
    @TypeConverter
    fun IntToStatus(value: Int?): gov.ks.kaohsiungbus.model.pojo.Order.Status? = when (value) {
        1 -> gov.ks.kaohsiungbus.model.pojo.Order.Status.NORMAL
        2 -> gov.ks.kaohsiungbus.model.pojo.Order.Status.CANCEL
        0 -> gov.ks.kaohsiungbus.model.pojo.Order.Status.DELETE
        else -> null
    }

    /**
     * A null status is written as 0, which reads back as DELETE.
     */
    @TypeConverter
    fun StatusToInt(status: gov.ks.kaohsiungbus.model.pojo.Order.Status?): Int = status?.status ?: 0
}
