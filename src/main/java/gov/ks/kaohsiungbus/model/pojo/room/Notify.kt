/*
 * Defines the Room row for one arrival notification, which links to an order row through order_id,
 * and an extension that builds an Order's default notifications. Rows built from the GraphQL
 * notify fragment or by genNotify start with _id 0, so Room assigns the key on insert. Until then,
 * isNewNotify reports them as new. The day_of_week string is written as comma-joined day numbers
 * and read back through dayOfWeek.
 */
package gov.ks.kaohsiungbus.model.pojo.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.norbeno.base.Direction
import com.norbeno.base.Route
import com.norbeno.base.Station
import timber.log.Timber

/**
 * _orderId has no foreign key, so deleting an Order leaves its notifies. The notify_id index is not
 * unique.
 */
@Entity(
    tableName = "notify",
    indices = [Index(value = ["notify_id"], unique = false)]
)
data class Notify(
    @PrimaryKey(autoGenerate = true)
    val _id: Long,
    @ColumnInfo(name = "order_id")
    val _orderId: Long?,
    @ColumnInfo(name = "notify_id")
    var _notifyId: String,
    @ColumnInfo(name = "route_id")
    val _routeId: Int,
    @ColumnInfo(name = "station_id")
    var _stationId: Int,
    @ColumnInfo(name = "direction")
    val _direction: Int,
    @ColumnInfo(name = "ahead_of_time")
    var _aheadOfTime: Int,
    @ColumnInfo(name = "start_at")
    var _startAt: String? = null,
    @ColumnInfo(name = "end_at")
    var _endAt: String? = null,
    @ColumnInfo(name = "day_of_week")
    var _dayOfWeek: String? = null,
    @ColumnInfo(name = "enable")
    var _isEnable: Boolean = true
) : gov.ks.kaohsiungbus.model.pojo.Notify {

    override var route: Route? = null

    override var station: Station? = null

    /**
     * Copies a server notify into a new row with _id 0 and order_id 0. goBack becomes direction
     * and earlier becomes aheadOfTime. Null days are dropped and duplicates removed, so [1, null,
     * 1, 3] is stored as "1,3".
     */
    constructor(notify: gov.ks.kaohsiungbus.model.pojo.graphql.route.fragment.Notify) : this(
        0,
        0,
        notify.id,
        notify.routeId,
        notify.stationId,
        notify.goBack,
        notify.earlier,
        notify.startAt,
        notify.endAt,
        notify.day?.filterNotNull()?.distinct()?.joinToString(",")
    )

    override val routeId: Int
        get() = _routeId

    override val stationId: Int
        get() = _stationId

    override val direction: Direction
        get() = Direction.valueOf(_direction)

    fun isNewNotify(): Boolean = _id == 0L

    // _dayOfWeek holds comma-separated day numbers; an unparsable value yields an empty list
    val dayOfWeek: List<Int>
        get() = _dayOfWeek?.takeUnless { it.isEmpty() }?.let {
            // Each part is parsed with toInt and no trimming. "1,3" gives [1, 3], but "1, 3" fails
            // on " 3", so the whole list is discarded rather than returned in part.
            try {
                it.split(",").map { it.toInt() }
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        } ?: emptyList()

}

/**
 * Builds four reminders at the departure station, 10, 5, 3 and 1 ahead, in that order. Each
 * carries this order's _id, so an order still at _id 0 produces notifies with order_id 0. Every
 * one has an empty notify_id and is enabled.
 */
fun Order.genNotify(): List<Notify> {
    val result = mutableListOf<Notify>()
    Notify(
        0,
        _id,
        "",
        _routeId,
        _departureStationId,
        _direction,
        10
    ).also {
        result.add(it)
    }

    Notify(
        0,
        _id,
        "",
        _routeId,
        _departureStationId,
        _direction,
        5
    ).also {
        result.add(it)
    }

    Notify(
        0,
        _id,
        "",
        _routeId,
        _departureStationId,
        _direction,
        3
    ).also {
        result.add(it)
    }

    Notify(
        0,
        _id,
        "",
        _routeId,
        _departureStationId,
        _direction,
        1
    ).also {
        result.add(it)
    }

    // With get-off notify on, a fifth row is added for the destination station at 1 ahead, giving
    // five instead of four.
    if (_enableGetOffNotify) {
        Notify(
            0,
            _id,
            "",
            _routeId,
            _destinationStationId,
            _direction,
            1
        ).also {
            result.add(it)
        }
    }

    return result
}
