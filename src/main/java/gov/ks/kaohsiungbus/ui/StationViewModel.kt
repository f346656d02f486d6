/*
 * Starts two independent IO coroutines on creation. One posts all stations, keyed by integer id,
 * into the given LiveData. The other fills the given mutable map of bus types, keyed by raw. A
 * failure in either is logged and reported through the UI state without stopping the other.
 */
package gov.ks.kaohsiungbus.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.pojo.graphql.cms.BusTypeQuery.BusType
import gov.ks.kaohsiungbus.model.repository.RouteRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class StationViewModel(
    private val routeRepository: RouteRepository,
    private val stations: MutableLiveData<Map<Int, BusStation>>,
    private val busTypeMap: MutableMap<String, BusType>
) : BaseViewModel() {

    init {
        requestStation()
        requestBusTypeMap()
    }

    private fun requestBusTypeMap() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val allBusType = routeRepository.fetchBusMap()
                // associateBy keeps the last bus type for each raw value, so duplicates are
                // collapsed before copying.
                val busTypeList: Map<String?, BusType> =
                    (allBusType as List<BusType>).associateBy { it.raw }
                busTypeList.values.forEach { busType ->
                    busType.raw?.let {
                        busTypeMap[it] = busType
                    }
                }
            } catch (e: Exception) {
                _uiState.postValue(UiState.ERROR(e.toString()))
                Timber.e(e)
            }

        }
    }

    fun requestStation() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val allStation = routeRepository.fetchAllStation()
                // If an id repeats, only the last station is kept; postValue is used because this
                // runs off the main thread.
                stations.postValue(
                    allStation.associateBy { it.id.toInt() }
                )
            } catch (e: Exception) {
                _uiState.postValue(UiState.ERROR(e.toString()))
                Timber.e(e)
            }
        }
    }
}
