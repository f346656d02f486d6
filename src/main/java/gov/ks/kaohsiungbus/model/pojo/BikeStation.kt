/*
 * Holds a bike station's id, name and position, plus its latest availability estimate, which
 * update replaces whole and which stays null until first set.
 */
package gov.ks.kaohsiungbus.model.pojo

import com.norbeno.base.BikesStation
import com.norbeno.base.Estate
import com.norbeno.base.Node

open class BikeStation(
    override val id: String,
    override val name: String,
    override val lat: Double,
    override val lng: Double
) : BikesStation, Node<String>, Estate<BikeStation.BikeStationEstimate> {

    open val address: String = ""

    var estimate: BikeStationEstimate? = null

    override fun update(est: BikeStationEstimate) {
        estimate = est
    }

    interface BikeStationEstimate {
        val availableBikes: Int
        val availableSpaces: Int
    }
}
