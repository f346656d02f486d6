package gov.ks.kaohsiungbus.model.pojo.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.norbeno.base.Direction
import com.norbeno.base.Route
import com.norbeno.base.Station
import timber.log.Timber

/**
 * Deleting an Order deletes its notifies through the cascade. The non-unique _orderId index backs
 * that lookup and lets one order own many notifies.
 */
@Entity(
    tableName = "notifies",
    foreignKeys = [ForeignKey(Order::class, ["_id"], ["_orderId"], onDelete = ForeignKey.CASCADE)],
    indices = [Index(value = ["_orderId"], unique = false)]
)
data class Notify(
    @PrimaryKey(autoGenerate = true)
    val _id: Long,
    val _orderId: Long?,
    var _notifyId: String,
    val _routeId: Int,
    var _stationId: Int,
    val _direction: Int,
    @ColumnInfo(name = "aheadOfTime")
    var _aheadOfTime: Int,
    var _startAt: String? = null,
    var _endAt: String? = null,
    var _dayOfWeek: String? = null,
    var _isEnable: Boolean = true
) : gov.ks.kaohsiungbus.model.pojo.Notify {

    override var route: Route? = null

    override var station: Station? = null

    /**
     * Maps a server notify with _id and _orderId set to 0, so isNewNotify() is true. Days drop
     * nulls and duplicates before joining, e.g. [1, null, 1, 3] becomes "1,3".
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

    /**
     * An _id of 0 means the row has not been inserted yet; autoGenerate assigns the real id on
     * insert.
     */
    fun isNewNotify(): Boolean = _id == 0L

    // _dayOfWeek holds comma-separated day numbers; an unparsable value yields an empty list
    val dayOfWeek: List<Int>
        get() = _dayOfWeek?.takeUnless { it.isEmpty() }?.let {
            try {
                it.split(",").map { it.toInt() }
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        } ?: emptyList()

}

/**
 * Always yields four reminders at the departure stop with aheadOfTime 10, 5, 3 and 1. A fifth, at
 * the destination with 1, is added only when get-off notify is enabled. All have _id 0 and an
 * empty _notifyId.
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
