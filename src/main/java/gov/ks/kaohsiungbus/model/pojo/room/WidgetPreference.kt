package gov.ks.kaohsiungbus.model.pojo.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only is_enable has a default, false; the other fields must be given.
 */
@Entity(tableName = "widget_preference")
data class WidgetPreference(
    @PrimaryKey @ColumnInfo(name = "favorite_station_id")
    val favoriteId: Long,

    @ColumnInfo(name = "enable")
    var is_enable: Boolean = false,

    @ColumnInfo(name = "seq")
    val sort_id: Int
)
