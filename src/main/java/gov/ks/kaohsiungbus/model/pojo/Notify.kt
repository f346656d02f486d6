/*
 * A notification target: route and station ids with settable resolved objects, plus a direction.
 */
package gov.ks.kaohsiungbus.model.pojo

import com.norbeno.base.Direction
import com.norbeno.base.Route
import com.norbeno.base.Station

interface Notify {

    val routeId: Int
    var route: Route?

    val stationId: Int
    var station: Station?

    val direction: Direction

}
