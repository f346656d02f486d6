/*
 * Orders near-station estimate edges by ascending distance; both arguments are cast to Edge, so
 * other types throw ClassCastException.
 */
package gov.ks.kaohsiungbus.model.repository

import gov.ks.kaohsiungbus.model.pojo.graphql.route.NearBusStationEstimateQuery

class EdgeDistanceComparator : Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return compareValues(
            (o1 as NearBusStationEstimateQuery.Edge).distance,
            (o2 as NearBusStationEstimateQuery.Edge).distance
        )
    }
}
