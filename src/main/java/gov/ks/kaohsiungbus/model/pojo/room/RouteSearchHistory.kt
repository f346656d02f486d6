package gov.ks.kaohsiungbus.model.pojo.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import java.util.Date

/**
 * Holds one row per route, since route_id is both the primary key and a unique index. Deleting the
 * BusRoute removes its history row.
 */
@Entity(
    tableName = "route_history",
    foreignKeys = [
        ForeignKey(
            BusRoute::class,
            ["_id"],
            ["route_id"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = ["route_id"], unique = true)]
)
class RouteSearchHistory(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "route_id")
    val routeId: Int,
    val updateTimestamp: Date,
    var times: Int
)
