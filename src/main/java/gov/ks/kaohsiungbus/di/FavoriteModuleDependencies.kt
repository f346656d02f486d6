/*
 * Serves as the dependency contract that FavoriteComponent is built from. Its provision methods
 * hand over the route and favorite repositories, analytics, and two Int-keyed LiveData maps.
 */
package gov.ks.kaohsiungbus.di

import androidx.lifecycle.MutableLiveData
import gov.ks.kaohsiungbus.model.pojo.Analytics
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.repository.FavoriteRepository
import gov.ks.kaohsiungbus.model.repository.RouteRepository
import javax.inject.Named

interface FavoriteModuleDependencies {
    fun routeRepository(): RouteRepository
    fun favoriteRepository(): FavoriteRepository
    /**
     * The qualifiers must match the bindings that supply these maps, because Dagger resolves them
     * by name as well as type.
     */
    @Named("routes")
    fun routes(): MutableLiveData<Map<Int, BusRoute>>

    @Named("stations")
    fun stations(): MutableLiveData<Map<Int, BusStation>>

    fun analytics(): Analytics
}
