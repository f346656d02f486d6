/*
 * Declares provision methods exposing the route repository, analytics, and two Int-keyed LiveData
 * maps to a dependent Dagger component.
 */
package gov.ks.kaohsiungbus.di

import androidx.lifecycle.MutableLiveData
import gov.ks.kaohsiungbus.model.pojo.Analytics
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.repository.RouteRepository
import javax.inject.Named

interface PlanningModuleDependencies {
    fun routeRepository(): RouteRepository
    /**
     * Each name must equal the qualifier on the supplying binding for Dagger to resolve it.
     */
    @Named("routes")
    fun routes(): MutableLiveData<Map<Int, BusRoute>>

    @Named("stations")
    fun stations(): MutableLiveData<Map<Int, BusStation>>

    fun analytics(): Analytics
}
