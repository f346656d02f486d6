/*
 * Holds a metro station's id, name and position, plus its latest list of arrival estimates, which
 * update replaces whole and which stays null until first set.
 */
package gov.ks.kaohsiungbus.model.pojo

import com.norbeno.base.Estate
import com.norbeno.base.Node
import com.norbeno.base.Station

open class MetroStation(
    override val id: String,
    override val name: String,
    override val lat: Double,
    override val lng: Double
) : Station, Node<String>, Estate<List<MetroStation.MetroStationEstimate>> {

    var estimate: List<MetroStationEstimate>? = null

    override fun update(est: List<MetroStationEstimate>) {
        estimate = est
    }

    interface MetroStationEstimate {
        val destination: String
        val estimateTime: Int
    }
}
