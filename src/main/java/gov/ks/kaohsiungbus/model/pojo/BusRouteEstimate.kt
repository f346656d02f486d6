/*
 * Carries one round of route estimates: per-station estimate lists, a mutable bus map, and
 * estimates whose arriving bus was not found. supplementMissBus builds an EstateBus for each
 * fetched missing bus from the matching estimate's direction ordinal.
 */
package gov.ks.kaohsiungbus.model.pojo

import gov.ks.kaohsiungbus.model.domain.EstateBus
import gov.ks.kaohsiungbus.model.factory.GQBusFactory
import gov.ks.kaohsiungbus.model.factory.GQEstateBusFactory
import gov.ks.kaohsiungbus.model.pojo.graphql.route.RouteBusesQuery

data class BusRouteEstimate(
        val estateBusFactory: GQEstateBusFactory,
        val estimates: Map<String, List<Estimate>>?,
        val buses: MutableMap<String, EstateBus>?,
        val missesBusEstimates: List<Estimate>?) {

    fun hasMissesBus(): Boolean {
        // True only when the list is non-null and holds at least one estimate.
        return !missesBusEstimates.isNullOrEmpty()
    }

    fun supplementMissBus(missBuses: List<RouteBusesQuery.Bus>?) {
        missBuses?.map { it.fragments.bus }?.forEach { bus ->
            missesBusEstimates?.first { it.comeBusId == bus.id }?.also { estimate ->
                val estateBus = estateBusFactory.create(estimate.direction.ordinal, bus)
                // Only taxi buses are added to the bus map; any other kind built here is dropped.
                if (estateBus.bus is GQBusFactory.TaxiBus) {
                    buses?.put(bus.id, estateBus)
                }
            }
        }
    }
}
