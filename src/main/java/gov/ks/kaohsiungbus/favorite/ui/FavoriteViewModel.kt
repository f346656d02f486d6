/*
 * Backs the favorites screens by reading favorite stations and categories from FavoriteRepository,
 * fetching their arrival estimates from RouteRepository, and joining both with the shared route
 * and station maps. Each exposed list is a switchMap that builds a MediatorLiveData whenever the
 * database list changes. That mediator mutates the same station objects in place (route, station,
 * estimates) and re-emits the list whenever any source fires. Estimates are fetched on
 * Dispatchers.IO when the favorites list changes and on every requestStationEstimate, which the
 * inherited timer triggers through onTimerFinish. Edits run in coroutines and report through
 * _uiState as SUCCESS with one of the codes below or ERROR with the exception text.
 */
package gov.ks.kaohsiungbus.favorite.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations.map
import androidx.lifecycle.Transformations.switchMap
import androidx.lifecycle.viewModelScope

import gov.ks.kaohsiungbus.model.pojo.BusRoute
import gov.ks.kaohsiungbus.model.pojo.BusRouteEstimate
import gov.ks.kaohsiungbus.model.pojo.BusRouteStation
import gov.ks.kaohsiungbus.model.pojo.BusStation
import gov.ks.kaohsiungbus.model.pojo.room.CategoryWithStations
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteCategory
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteCrossRef
import gov.ks.kaohsiungbus.model.pojo.room.FavoriteStation
import gov.ks.kaohsiungbus.model.repository.FavoriteRepository
import gov.ks.kaohsiungbus.model.repository.RouteRepository
import gov.ks.kaohsiungbus.ui.BaseViewModel.UiState
import gov.ks.kaohsiungbus.ui.EstimateViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Result codes sent in UiState.SUCCESS; in these values the first digit separates categories (1)
 * from stations (2) and the second digit marks add (1), update (2) or delete (3).
 */
const val SUCCESS_TO_ADD_FAVORITE_CATEGORY = 1101
const val SUCCESS_TO_UPDATE_FAVORITE_CATEGORY = 1201
const val SUCCESS_TO_DELETE_FAVORITE_CATEGORY = 1301

const val SUCCESS_TO_ADD_FAVORITE_STATION = 2101
const val SUCCESS_TO_DELETE_FAVORITE_STATION = 2301

const val VIEW_STATE_TAB_TAG = "VIEW_STATE_TAB_TAG"

class FavoriteViewModel(
    private val routeRepository: RouteRepository,
    private val favoriteRepository: FavoriteRepository,
    private val routeLiveData: LiveData<Map<Int, BusRoute>>,
    private val stationLiveData: LiveData<Map<Int, BusStation>>
) : EstimateViewModel() {

    private val _allFavoriteStations = favoriteRepository.fetchAllFavoriteStation()
    /**
     * The lambda reads _routeStationEstimate, which is declared further down; this works only
     * because switchMap runs it after construction, once the result is observed, so such reads
     * must stay inside lambdas. Each database emission replaces the mediator, so enrichment always
     * targets the current station objects.
     */
    val allFavoriteStations = switchMap(_allFavoriteStations) { allFavoriteStations ->
        MediatorLiveData<List<BusRouteStation>>().apply {
            addSource(routeLiveData) { routeMap ->
                allFavoriteStations.forEach { busRouteStation ->
                    busRouteStation.route = routeMap[busRouteStation.routeId]
                }
                value = allFavoriteStations
            }
            addSource(stationLiveData) { stationMap ->
                allFavoriteStations.forEach { busRouteStation ->
                    busRouteStation.station = stationMap[busRouteStation.stationId]
                }
                value = allFavoriteStations
            }
            // This source is active only while allFavoriteStations is observed, and that in turn
            // is what makes _routeStationEstimate start fetching.
            addSource(_routeStationEstimate) { routeStationEstimate ->
                // group estimates by "routeId_stationId_direction_0" to match uniqueIdentify
                val estimateMap =
                    routeStationEstimate.map { it.value }.mapNotNull { it.estimates?.values }
                        .flatten()
                        .flatten().groupBy {
                            // Example: routeId 12, stationId 345 and direction ordinal 1 give the
                            // key "12_345_1_0". The estimates map values are collections of lists,
                            // hence the two flatten calls; stations without a matching key keep
                            // their previous estimates.
                            String.format("%d_%d_%d_0", it.routeId, it.stationId, it.direction.ordinal)
                        }
                allFavoriteStations.forEach { busRouteStation ->
                    estimateMap[busRouteStation.uniqueIdentify]?.let { estimates ->
                        busRouteStation.update(estimates)
                    }
                }
                value = allFavoriteStations
            }
        }
    }

    private val _categoriesWithStations = favoriteRepository.fetchCategoryWithStations()
    /**
     * Categories only, ordered ascending by _seq.
     */
    val favoriteCategories =
        map(_categoriesWithStations) { it.map { cat -> cat.category }.sortedBy { it._seq }.toList() }

    /**
     * Same enrichment as allFavoriteStations, except that stations are first gathered from every
     * category with flatten, and the whole category list is re-emitted.
     */
    val categoriesWithStations = switchMap(_categoriesWithStations) {
        MediatorLiveData<List<CategoryWithStations>>().apply {
            addSource(routeLiveData) { routeMap ->
                it.map { it.stations }.flatten().forEach {
                    it.route = routeMap[it.routeId]
                }
                value = it
            }
            addSource(stationLiveData) { stationMap ->
                it.map { it.stations }.flatten().forEach {
                    it.station = stationMap[it.stationId]
                }
                value = it
            }
            addSource(_routeStationEstimate) { routeStationEstimate ->
                // group estimates by "routeId_stationId_direction_0" to match uniqueIdentify
                val estimateMap =
                    routeStationEstimate.map { it.value }.mapNotNull { it.estimates?.values }
                        .flatten()
                        .flatten().groupBy {
                            String.format("%d_%d_%d_0", it.routeId, it.stationId, it.direction.ordinal)
                        }
                it.map { it.stations }.flatten().forEach {
                    estimateMap[it.uniqueIdentify]?.let { estimates -> it.update(estimates) }
                }
                value = it
            }
        }
    }

    /**
     * Acts only as a refetch trigger: the emission matters, and the Int payload is never read by
     * the source callback.
     */
    private val _request = MutableLiveData<Int>()

    private var time = 0

    private val _routeStationEstimate: LiveData<Map<Int, BusRouteEstimate>> =
        MediatorLiveData<Map<Int, BusRouteEstimate>>().apply {
            // A changed favorites list triggers a fetch for exactly that list.
            addSource(_allFavoriteStations) { stations ->
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        val estimates = routeRepository.fetchStationEstimate(stations)
                        // Uses postValue because this runs on an IO thread.
                        this@apply.postValue(estimates)
                        _uiState.postValue(UiState.SUCCESS(""))
                    } catch (e: Exception) {
                        Timber.e(e)
                        _uiState.postValue(UiState.ERROR(e.toString()))
                    }
                }
            }
            // A manual or timer refresh refetches the last loaded list; if none has loaded yet, it
            // returns without posting any state.
            addSource(_request) {
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        val busRouteStations = _allFavoriteStations.value ?: return@launch
                        val estimates = routeRepository.fetchStationEstimate(busRouteStations)
                        this@apply.postValue(estimates)
                        _uiState.postValue(UiState.SUCCESS(""))
                    } catch (e: Exception) {
                        Timber.e(e)
                        _uiState.postValue(UiState.ERROR(e.toString()))
                    }
                }
            }

        }

    /**
     * Called by the inherited timer; requestStationEstimate restarts the timer, so refreshes keep
     * repeating.
     */
    override fun onTimerFinish() {
        requestStationEstimate()
    }

    fun addFavoriteStation(
        favoriteStation: FavoriteStation,
        favoriteCategories: List<FavoriteCategory>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The id returned for the new station links it to each chosen category. With an
                // empty category list the station is saved with no link, and an exception stops
                // the loop and posts ERROR.
                val stationId = favoriteRepository.addFavoriteStation(favoriteStation)
                favoriteCategories.forEach { category ->
                    val favoriteCrossRef = FavoriteCrossRef(
                        categoryId = category._id,
                        favoriteStationId = stationId
                    )
                    favoriteRepository.addFavoriteCrossRef(favoriteCrossRef)
                }
                _uiState.postValue(UiState.SUCCESS(SUCCESS_TO_ADD_FAVORITE_STATION))
            } catch (e: Exception) {
                Timber.e(e)
                _uiState.postValue(UiState.ERROR(e.toString()))
            }
        }
    }

    fun addFavoriteCategory(catName: String) {
        // An empty name returns silently without posting any state; a name made only of spaces
        // still passes.
        if (catName.isEmpty()) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                favoriteRepository.addFavoriteCategory(catName)
                _uiState.postValue(UiState.SUCCESS(SUCCESS_TO_ADD_FAVORITE_CATEGORY))
            } catch (e: Exception) {
                Timber.e(e)
                _uiState.postValue(UiState.ERROR(e.toString()))
            }
        }
    }

    fun updateFavoriteCategory(category: FavoriteCategory) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                favoriteRepository.updateFavoriteCategory(category)
                _uiState.postValue(UiState.SUCCESS(SUCCESS_TO_UPDATE_FAVORITE_CATEGORY))
            } catch (e: Exception) {
                Timber.e(e)
                _uiState.postValue(UiState.ERROR(e.toString()))
            }
        }
    }

    fun updateFavoriteCategories(dataList: List<FavoriteCategory>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                favoriteRepository.updateFavoriteCategories(dataList)
                // Shares the single-update success code, so observers cannot tell the two apart.
                _uiState.postValue(UiState.SUCCESS(SUCCESS_TO_UPDATE_FAVORITE_CATEGORY))
            } catch (e: Exception) {
                Timber.e(e)
                _uiState.postValue(UiState.ERROR(e.toString()))
            }
        }
    }

    fun removeFavoriteCategory(favoriteCategory: FavoriteCategory) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                favoriteRepository.removeFavoriteCategory(favoriteCategory)
                _uiState.postValue(UiState.SUCCESS(SUCCESS_TO_DELETE_FAVORITE_CATEGORY))
            } catch (e: Exception) {
                Timber.e(e)
                _uiState.postValue(UiState.ERROR(e.toString()))
            }
        }
    }

    fun removeFavoriteStationFromCategory(
        favoriteStation: FavoriteStation,
        categoryId: Long
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Only the two ids are needed to identify the link row to delete; the station
                // itself stays saved.
                val favoriteCrossRef = FavoriteCrossRef(
                    categoryId = categoryId,
                    favoriteStationId = favoriteStation._id
                )
                favoriteRepository.removeFavoriteCrossRef(favoriteCrossRef)
                _uiState.postValue(UiState.SUCCESS(SUCCESS_TO_DELETE_FAVORITE_STATION))
            } catch (e: Exception) {
                Timber.e(e)
                _uiState.postValue(UiState.ERROR(e.toString()))
            }
        }
    }

    fun removeFavoriteStation(
        favoriteStation: FavoriteStation
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                favoriteRepository.removeFavoriteStation(favoriteStation)
                _uiState.postValue(UiState.SUCCESS(SUCCESS_TO_DELETE_FAVORITE_STATION))
            } catch (e: Exception) {
                Timber.e(e)
                _uiState.postValue(UiState.ERROR(e.toString()))
            }
        }
    }

    fun requestStationEstimate() {
        // Uses setValue, so this must be called on the main thread.
        _request.value = time++
        restartTimer()
    }
}
