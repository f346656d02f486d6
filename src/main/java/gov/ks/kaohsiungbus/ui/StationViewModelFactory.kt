/*
 * Passes the shared repository, station LiveData and bus type map into each StationViewModel it
 * creates. Those objects therefore outlive the view model and are shared with whoever built the
 * factory.
 */
package gov.ks.kaohsiungbus.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.BusTypeQuery.BusType
import gov.ks.kaohsiungbus.model.repository.RouteRepository

/**
 * 在創建ViewModel的時候把資料(例如是資料庫、其餘共享用的實體)塞進去ViewModel
 */
class StationViewModelFactory(
    private val routeRepository: RouteRepository,
    private val stations: MutableLiveData<Map<Int, BusStation>>,
    private val busTypeMap: MutableMap<String, BusType>
) :
    ViewModelProvider.Factory {
    /**
     * Builds a StationViewModel for any requested class and casts it to T, so each call starts
     * fresh loads of stations and bus types.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return StationViewModel(
            routeRepository,
            stations,
            busTypeMap
        ) as T
    }
}
