/*
 * Loads bike and metro station data from InformationRepository on the IO dispatcher and publishes
 * it through LiveData for observers. Each request method launches its own coroutine in
 * viewModelScope, so work is cancelled when the ViewModel is cleared. Results are sent with
 * postValue because these coroutines run off the main thread. Besides the per-type LiveData,
 * outcomes are also reported through the inherited _uiState, which all four requests share.
 */
package gov.ks.kaohsiungbus.information.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import gov.ks.kaohsiungbus.model.pojo.BikeStation
import gov.ks.kaohsiungbus.model.pojo.MetroStation
import gov.ks.kaohsiungbus.model.repository.InformationRepository
import gov.ks.kaohsiungbus.ui.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class MetroAndBikeViewModel @Inject constructor(private val repository: InformationRepository) : BaseViewModel() {

    private val _bikeStation = MutableLiveData<BikeStation>()
    val bikeStation: LiveData<BikeStation> = _bikeStation

    private val _bikeStationList = MutableLiveData<List<BikeStation>>()
    val bikeStationList: LiveData<List<BikeStation>> = _bikeStationList

    private val _metroStation = MutableLiveData<MetroStation>()
    val metroStation: LiveData<MetroStation> = _metroStation

    private val _metroStationList = MutableLiveData<List<MetroStation>>()
    val metroStationList: LiveData<List<MetroStation>> = _metroStationList

    /**
     * Updates the given station in place with the fetched estimate and republishes the same
     * object. If the repository returns null, SUCCESS is still posted, but bikeStation is not.
     */
    fun requestBikeStationDetail(station: BikeStation) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val bikeEstimate = repository.fetchBikeStationDetail(station)
                bikeEstimate?.let {
                    station.update(it)
                    _bikeStation.postValue(station)
                }
                _uiState.postValue(UiState.SUCCESS(""))
            } catch (e: Exception) {
                Timber.e(e)
                // Still publish the station so observers can show it without live data
                _bikeStation.postValue(station)
                _uiState.postValue(UiState.ERROR(e.toString()))
            }
        }
    }

    /**
     * Both coordinates default to null and are passed to the repository unchanged.
     */
    fun requestBikeStation(centerLat : Double? = null, centerLng : Double? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val bikeStationList = repository.fetchBikeStation(centerLat, centerLng)
                // A null result becomes an empty list, so observers always receive a non-null
                // list.
                _bikeStationList.postValue(bikeStationList ?: emptyList())
                _uiState.postValue(UiState.SUCCESS(""))
            } catch (e: Exception) {
                Timber.e(e)
                _uiState.postValue(UiState.ERROR(e.toString()))
            }
        }
    }

    /**
     * Follows the bike detail flow: the station is mutated with the timetable result and reposted.
     * If the result is null, nothing is posted.
     */
    fun requestMRTStationDetail(station: MetroStation) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val metroTimeList = repository.fetchMRTStationDetail(station)
                metroTimeList?.let {
                    station.update(it)
                    _metroStation.postValue(station)
                }
            } catch (e: Exception) {
                Timber.e(e)
                // Still publish the station so observers can show it without timetable data
                _metroStation.postValue(station)
                _uiState.postValue(UiState.ERROR(e.toString()))
            }
        }
    }

    fun requestMRTStation() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // distinctBy keeps only the first station for each name, in repository order. For
                // example, [A(name=X), B(name=X), C(name=Y)] becomes [A, C].
                _metroStationList.postValue(
                        (repository.fetchMRTStation() ?: emptyList<MetroStation>()).distinctBy { it.name }
                )
                _uiState.postValue(UiState.SUCCESS(""))
            } catch (e: Exception) {
                Timber.e(e)
                _uiState.postValue(UiState.ERROR(e.toString()))
            }
        }
    }
}
