package gov.ks.kaohsiungbus.model.pojo

import com.norbeno.base.Node
import com.norbeno.base.Sequence

/**
 * 公車路線
 *
 * @see gov.ks.kaohsiungbus.model.factory.GQBusRouteFactory.BaseBusRoute
 */
interface BusRoute : com.norbeno.base.BusRoute, Node<Int>, Sequence {

    /**
     * 循環路線
     */
    val isCycled : Boolean
}
