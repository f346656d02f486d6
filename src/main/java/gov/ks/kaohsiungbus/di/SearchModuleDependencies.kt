/*
 * Declares provision methods exposing the route repository, the search history repository and
 * analytics to a dependent Dagger component. Of the two maps, only the routes one is included.
 */
package gov.ks.kaohsiungbus.di

import androidx.lifecycle.MutableLiveData
import gov.ks.kaohsiungbus.model.pojo.Analytics
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.repository.RouteRepository
import gov.ks.kaohsiungbus.model.repository.RouteSearchHistoryRepository
import javax.inject.Named

interface SearchModuleDependencies {
    fun routeRepository(): RouteRepository
    fun routeSearchHistoryRepository(): RouteSearchHistoryRepository
    /**
     * The qualifier must match the binding that supplies this map.
     */
    @Named("routes")
    fun routes(): MutableLiveData<Map<Int, BusRoute>>

    fun analytics(): Analytics
}
