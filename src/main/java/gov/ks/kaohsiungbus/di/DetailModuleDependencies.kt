/*
 * Declares provision methods through which a dependent Dagger component reaches the route, server
 * status and feedback repositories, analytics, and two LiveData maps keyed by Int.
 */
package gov.ks.kaohsiungbus.di

import androidx.lifecycle.MutableLiveData
import gov.ks.kaohsiungbus.model.pojo.Analytics
import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.remote.TBKCFeedbackRepository
import gov.ks.kaohsiungbus.model.repository.RouteRepository
import gov.ks.kaohsiungbus.model.repository.ServerStatusRepository
import javax.inject.Named

interface DetailModuleDependencies {
    fun routeRepository(): RouteRepository
    fun serverStatusRepository(): ServerStatusRepository
    /**
     * Dagger matches these by qualifier as well as by type, so each name must equal the qualifier
     * on the binding that supplies the map. Otherwise the graph fails with a missing binding.
     */
    @Named("routes")
    fun routes(): MutableLiveData<Map<Int, BusRoute>>

    @Named("stations")
    fun stations(): MutableLiveData<Map<Int, BusStation>>

    fun feedbackRepository(): TBKCFeedbackRepository

    fun analytics(): Analytics
}
