package gov.ks.kaohsiungbus.model.pojo.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Holds one row per route, since route_id is the primary key. A new row starts at times 1 with the
 * current time.
 */
@Entity(tableName = "route_search_history")
class RouteSearchHistory(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "route_id")
    val routeId: Int,
    @ColumnInfo(name = "update_timestamp", defaultValue = "CURRENT_TIMESTAMP")
    val updateTimestamp: Date,
    @ColumnInfo(defaultValue = "1")
    var times: Int
)
