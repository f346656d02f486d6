/*
 * Declares provision methods exposing local and remote order repositories, the route repository,
 * and two Int-keyed LiveData maps to a dependent Dagger component. Unlike its siblings, it offers
 * no Analytics.
 */
package gov.ks.kaohsiungbus.di

import androidx.lifecycle.MutableLiveData
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.remote.RouteOrderRepository
import gov.ks.kaohsiungbus.model.repository.OrderRepository
import gov.ks.kaohsiungbus.model.repository.RouteRepository
import javax.inject.Named

interface OrderModuleDependencies {
    /**
     * OrderRepository and RouteOrderRepository are distinct types, so both can be exposed without
     * qualifiers.
     */
    fun localOrderRepository(): OrderRepository
    fun remoteOrderRepository(): RouteOrderRepository
    fun routeRepository(): RouteRepository

    /**
     * These qualifiers must match those on the bindings that supply the maps.
     */
    @Named("routes")
    fun routes(): MutableLiveData<Map<Int, BusRoute>>

    @Named("stations")
    fun stations(): MutableLiveData<Map<Int, BusStation>>
}
