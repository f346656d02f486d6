/*
 * Converts the Order.Type column to and from ints: 1 is BUS and 2 is TAXI. Every other value reads
 * back as null.
 */
package gov.ks.kaohsiungbus.model.pojo.room

import androidx.room.TypeConverter

class OrderTypeConverters {
    @TypeConverter
    fun IntToType(value: Int?): gov.ks.kaohsiungbus.model.pojo.Order.Type? = when (value) {
        1 -> gov.ks.kaohsiungbus.model.pojo.Order.Type.BUS
        2 -> gov.ks.kaohsiungbus.model.pojo.Order.Type.TAXI
        else -> null
    }

    /**
     * A null type is written as 0, which reads back as null.
     */
    @TypeConverter
    fun TypeToInt(type: gov.ks.kaohsiungbus.model.pojo.Order.Type?): Int = type?.type ?: 0
}
