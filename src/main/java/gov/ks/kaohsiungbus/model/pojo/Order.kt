/*
 * Contract for a bus or taxi booking. Route and station ids sit beside nullable objects that are
 * resolved later, together with status, time and passenger count.
 */
package gov.ks.kaohsiungbus.model.pojo

import com.norbeno.base.Direction
import java.util.Date

interface Order {

    val id: String?

    val status: Status

    val type: Type

    var boardingTime: Date

    var passengers: Int

    val direction: Direction


    val routeID: Int
    var route: BusRoute?

    val departureStationID: Int
    var departureStation: BusStation?

    val destinationStationID: Int
    var destinationStation: BusStation?

    fun isExpired(expiredBy: Date?): Boolean

    /**
     * Each status carries a numeric code (DELETE 0, NORMAL 1, CANCEL 2), and Type uses BUS 1 and
     * TAXI 2.
     */
    sealed class Status(val status: Int) {
        object DELETE : Status(0)
        object NORMAL : Status(1)
        object CANCEL : Status(2)
    }

    sealed class Type(val type: Int) {
        object BUS : Type(1)
        object TAXI : Type(2)
    }
}
