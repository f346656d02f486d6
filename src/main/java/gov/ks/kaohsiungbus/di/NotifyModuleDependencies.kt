/*
 * Declares provision methods exposing a route-notify repository, analytics, and two Int-keyed
 * LiveData maps to a dependent Dagger component.
 */
package gov.ks.kaohsiungbus.di

import androidx.lifecycle.MutableLiveData
import gov.ks.kaohsiungbus.model.pojo.Analytics
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.remote.RouteNotifyRepository
import javax.inject.Named

interface NotifyModuleDependencies {
    fun routeNotifyRepository(): RouteNotifyRepository

    /**
     * Each qualifier must equal the one on the binding that supplies the map, or Dagger cannot
     * resolve it.
     */
    @Named("routes")
    fun routes(): MutableLiveData<Map<Int, BusRoute>>

    @Named("stations")
    fun stations(): MutableLiveData<Map<Int, BusStation>>

    fun analytics(): Analytics
}
