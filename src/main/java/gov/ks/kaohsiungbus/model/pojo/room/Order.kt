/*
 * Defines the Room row for a booking and exposes it through the pojo Order interface. Route and
 * station objects that callers assign are kept in private in-memory fields. Setting a station
 * object also rewrites its id column, which keeps the stored ids in step with the objects.
 * isExpired judges a booking by its boarding time and status together.
 */
package gov.ks.kaohsiungbus.model.pojo.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.norbeno.base.Direction
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusStation
import java.util.Calendar
import java.util.Date

/**
 * The table name `order` is an SQL keyword, so it is backquoted in every statement.
 */
@Entity(tableName = "order")
class Order constructor(
    @PrimaryKey(autoGenerate = true)
    var _id: Long,
    @ColumnInfo(name = "order_id")
    var _orderId: String?,
    @ColumnInfo(name = "route_id")
    val _routeId: Int,
    @ColumnInfo(name = "departure_station_id")
    var _departureStationId: Int,
    @ColumnInfo(name = "destination_station_id")
    var _destinationStationId: Int,
    @ColumnInfo(name = "direction")
    val _direction: Int,
    @ColumnInfo(name = "passengers")
    var _passengers: Int,
    @ColumnInfo(name = "boarding_timestamp", defaultValue = "CURRENT_TIMESTAMP")
    var _boardingTimestamp: Date,
    @ColumnInfo(name = "enable_get_off_notify")
    var _enableGetOffNotify: Boolean = false,
    @ColumnInfo(name = "type")
    val _type: gov.ks.kaohsiungbus.model.pojo.Order.Type,
    @ColumnInfo(name = "status")
    var _status: gov.ks.kaohsiungbus.model.pojo.Order.Status
) : gov.ks.kaohsiungbus.model.pojo.Order {

    override val id: String?
        get() = _orderId

    override val routeID: Int
        get() = _routeId

    /**
     * The route setter does not touch _routeId, which is val, so a route object may differ from
     * the stored id.
     */
    private var _route: BusRoute? = null
    override var route: BusRoute?
        get() = _route
        set(value) {
            _route = value
        }

    override val direction: Direction
        get() = Direction.valueOf(_direction)

    private var _dep_station: BusStation? = null
    override val departureStationID: Int
        get() = _departureStationId
    override var departureStation: BusStation?
        get() = _dep_station
        set(value) {
            _dep_station = value
            // Assigning null clears the cached station but keeps the previous departure id.
            value?.let {
                _departureStationId = it.id.toInt()
            }

        }

    override val destinationStationID: Int
        get() = _destinationStationId

    private var _dest_station: BusStation? = null
    override var destinationStation: BusStation?
        get() = _dest_station
        set(value) {
            _dest_station = value
            // Like the departure setter, a non-null station replaces the stored destination id,
            // and null leaves it unchanged.
            value?.let {
                _destinationStationId = it.id.toInt()
            }
        }

    override var boardingTime: Date
        get() = _boardingTimestamp
        set(value) {
            _boardingTimestamp = value
        }

    override var passengers: Int
        get() = _passengers
        set(value) {
            _passengers = value
        }

    override val status: gov.ks.kaohsiungbus.model.pojo.Order.Status
        get() = _status

    override val type: gov.ks.kaohsiungbus.model.pojo.Order.Type
        get() = _type

    /**
     * As with Notify, _id 0 means Room has not yet assigned a key.
     */
    fun isNewOrder(): Boolean = _id == 0L

    /**
     * Without expiredBy, the current time is used. after is strict, so boarding at 10:00 checked
     * at 10:00 counts as expired. A DELETE status alone does not expire an order, but CANCEL
     * always does.
     */
    override fun isExpired(expiredBy: Date?): Boolean {
        val now = expiredBy ?: Calendar.getInstance().time
        return !boardingTime.after(now) || status is gov.ks.kaohsiungbus.model.pojo.Order.Status.CANCEL
    }
}
